/*
 * Starts a Session_ME that reports back to this midlet, and runs NetworkInit on its own thread so
 * startApp returns at once; the callbacks only print what happened.
 */
import javax.microedition.midlet.MIDlet;

public class GameMidlet extends MIDlet {
    protected void startApp() {
        Session_ME session = new Session_ME();
        session.messageHandler = this;
        new Thread(new NetworkInit(session, null)).start();
    }

    protected void pauseApp() { }

    protected void destroyApp(boolean unconditional) { }

    void onConnectOK() { System.out.println("connected"); }

    void onConnectionFail() { System.out.println("connection failed"); }

    void onMessage(Message message) { System.out.println("message " + message.command); }
}
