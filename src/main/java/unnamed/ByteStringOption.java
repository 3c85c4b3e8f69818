/*
 * Tagged option whose kind records which constructor made it: 1 for the byte-array form, 0 for the
 * no-argument form.
 */
package unnamed;

public final class ByteStringOption implements Tagged {
    /**
     * Built from null, so it still has kind 1.
     */
    public static final Tagged EMPTY_BYTES = new ByteStringOption(null);
    public static final Tagged EMPTY = new ByteStringOption();

    public final int kind;

    public ByteStringOption(byte[] bytes) {
        this.kind = 1;
    }

    public ByteStringOption() {
        this.kind = 0;
    }
}
