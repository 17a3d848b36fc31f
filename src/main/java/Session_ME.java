import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;
import javax.microedition.io.SocketConnection;

class Session_ME implements Runnable {
    GameMidlet messageHandler;
    boolean connected, connecting;
    long j, connectedTime;
    SocketConnection SC;
    DataOutputStream outputStream;
    DataInputStream inputStream;
    private final Vector queue = new Vector();
    private Thread watch, send, collect;

    static void a(Session_ME s, Thread t) { s.watch = t; }
    static Thread b(Session_ME s) { return s.watch; }
    static void b(Session_ME s, Thread t) { s.send = t; }
    static Thread e(Session_ME s) { return s.send; }
    static void c(Session_ME s, Thread t) { s.collect = t; }
    static Thread f(Session_ME s) { return s.collect; }
    static Runnable d(Session_ME s) { return s; }
    static void a(Session_ME s, long time) { s.connectedTime = time; }
    static void a(Session_ME s, Message m) { s.queue.addElement(m); }

    static Runnable sender(final Session_ME s) {
        return new Runnable() {
            public void run() {
                try {
                    while (s.connected)
                        if (s.queue.isEmpty())
                            Thread.sleep(10);
                        else {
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
        connected = connecting = false;
        try {
            SC.close();
        } catch (Exception e) {
        }
    }
}
