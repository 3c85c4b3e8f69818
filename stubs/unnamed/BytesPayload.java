/*
 * Stand-in for the parcel holder that ByteArrayParcelCreator builds: the project's copy of a Play services
 * parcelable that no file holds. It keeps the values read from the parcel, nothing more.
 */
package unnamed;

public final class BytesPayload {
    public final byte[] bytes;

    public BytesPayload(byte[] bytes) {
        this.bytes = bytes;
    }
}
