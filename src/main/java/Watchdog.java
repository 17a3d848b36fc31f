/**
 * Waits twenty seconds and then, if the session is still connecting, closes it and reports the
 * connection failure to the midlet.
 */
final class Watchdog implements Runnable {
    private final NetworkInit init;

    Watchdog(NetworkInit init) {
        this.init = init;
    }

    public void run() {
        try {
            Thread.sleep(20000);
        } catch (InterruptedException e) {
        }
        if (init.session.connecting) {
            init.session.close();
            init.session.messageHandler.onConnectionFail();
        }
    }
}
