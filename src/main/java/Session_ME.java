/*
 * Runs one socket session as two loops. The sender drains the shared queue into the output stream,
 * and the session's own run reads single bytes and passes each to the midlet as a Message. Both
 * loops run only while connected is true, and both call close when they stop.
 */
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;
import javax.microedition.io.SocketConnection;

class Session_ME implements Runnable {
    GameMidlet messageHandler;
    boolean connected, connecting;
    long startedAt, connectedAt;
    SocketConnection SC;
    DataOutputStream outputStream;
    DataInputStream inputStream;
    private final Vector queue = new Vector();
    private Thread watch, writer, reader;

    static void watchdog(Session_ME s, Thread t) { s.watch = t; }
    static Thread watchdog(Session_ME s) { return s.watch; }
    static void writer(Session_ME s, Thread t) { s.writer = t; }
    static Thread writer(Session_ME s) { return s.writer; }
    static void reader(Session_ME s, Thread t) { s.reader = t; }
    static Thread reader(Session_ME s) { return s.reader; }
    static Runnable receiver(Session_ME s) { return s; }
    static void connectedAt(Session_ME s, long time) { s.connectedAt = time; }
    static void send(Session_ME s, Message m) { s.queue.addElement(m); }

    static Runnable sender(final Session_ME s) {
        return new Runnable() {
            public void run() {
                try {
                    while (s.connected)
                        if (s.queue.isEmpty())
                            Thread.sleep(10);
                        else {
                            // The byte is written before the message is removed, so a message
                            // leaves the queue only after its write has succeeded.
                            s.outputStream.writeByte(((Message) s.queue.elementAt(0)).command);
                            s.queue.removeElementAt(0);
                        }
                } catch (Exception e) {
                }
                s.close();
            }
        };
    }

    public void run() {
        try {
            while (connected)
                messageHandler.onMessage(new Message(inputStream.readByte()));
        } catch (Exception e) {
        }
        close();
    }

    void close() {
        // Clearing both flags ends the sender's loop and stops Watchdog from reporting a failure.
        // Errors from closing the socket, including a second close, are ignored.
        connected = connecting = false;
        try {
            SC.close();
        } catch (Exception e) {
        }
    }
}
