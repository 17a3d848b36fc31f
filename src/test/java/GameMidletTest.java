/*
 * Points the server property at a local listening socket, starts the midlet and expects 0xE5 as
 * the first byte received.
 */
import java.net.ServerSocket;

public class GameMidletTest {
    public void testConnectSendsOpeningMessage() throws Exception {
        ServerSocket server = new ServerSocket(0);
        server.setSoTimeout(5000);
        System.setProperty("server", "socket://127.0.0.1:" + server.getLocalPort());
        new GameMidlet().startApp();
        assert server.accept().getInputStream().read() == 0xE5;
    }
}
