/*
 * Opens a socket connection for a session on a background thread and stores the connection and its
 * data streams on the session. It then starts writer and reader threads, sends an initial message
 * and reports success to the session's message handler. Any exception along the way closes the
 * session and reports failure instead.
 */
import javax.microedition.io.Connector;
import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

public final class NetworkInit implements Runnable{
    final Session_ME session;
    private final String address;
    
    NetworkInit(Session_ME session, String address)
    {
    	// the given address is ignored in favour of the server setting
    	address = System.getProperty("server", "socket://203.0.113.10:14444");
        this.session = session;
        this.address = address;
    }
    

    public final void run() {
        try {
            // The watchdog thread starts before Connector.open, so it is already running while the
            // open call blocks.
            Session_ME.watchdog(session, new Thread(new Watchdog(this)));
            Session_ME.watchdog(session).start();
            session.startedAt = System.currentTimeMillis();
            session.connecting = true;

            session.connected = true;
            session.SC = (SocketConnection) Connector.open(address);
            session.outputStream = ((OutputConnection) session.SC).openDataOutputStream();
            session.inputStream = ((InputConnection) session.SC).openDataInputStream();
            
            // The writer and reader threads are created only after both streams have been stored
            // on the session.
            Session_ME.writer(session, new Thread(Session_ME.sender(session)));
            Session_ME.reader(session, new Thread(Session_ME.receiver(session)));
            Session_ME.writer(session).start();
            Session_ME.reader(session).start();
            
            Session_ME.connectedAt(session, System.currentTimeMillis());
            Session_ME.send(session, new Message((byte)-27));
            // connecting stays true until both threads have started and the first message has been
            // sent.
            session.connecting = false;
            session.messageHandler.onConnectOK();
        
            
        } catch (Exception e) {
            session.close();
            // The session is closed whether or not a handler is set, but failure is reported only
            // when one exists.
            if(session.messageHandler != null)
                session.messageHandler.onConnectionFail();
        }
    }
    
}
