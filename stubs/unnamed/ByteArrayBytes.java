/*
 * Stand-in for the byte-string type that Defaults3 shares (a copy of a library internal that no
 * file holds): it keeps the bytes it is given.
 */
package unnamed;

public final class ByteArrayBytes {
    public final byte[] bytes;

    public ByteArrayBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
