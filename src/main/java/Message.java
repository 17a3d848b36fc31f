/**
 * Holds the single command byte that the session writes or reads.
 */
class Message {
    byte command;

    Message(byte command) {
        this.command = command;
    }
}
