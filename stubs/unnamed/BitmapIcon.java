/*
 * Stand-in for the copy's bitmap descriptor (a copy of a Play services maps class that no file
 * holds) that BitmapDescriptors returns: it keeps the wrapped remote image that the descriptor
 * factory made.
 */
package unnamed;

public final class BitmapIcon {
    public final WrappedObject remote;

    public BitmapIcon(WrappedObject remote) {
        this.remote = remote;
    }
}
