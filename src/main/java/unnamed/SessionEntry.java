/*
 * SessionBase record adding a code and a timestamp; label goes to the base with 0, while this
 * class's own label field holds the player argument.
 */
package unnamed;

public final class SessionEntry extends SessionBase {
    public final int code;
    public final long timestamp;

    public final String label;

    public SessionEntry(int id, String label, int code, long timestamp, String player) {
        super(id, label, 0);
        this.code = code;
        this.timestamp = timestamp;
        this.label = player;
    }
}
