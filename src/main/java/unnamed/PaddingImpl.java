/*
 * A fixed Padding, given in top, left, bottom, right order as MapPaddingController builds it.
 */
package unnamed;

public final class PaddingImpl implements Padding {
    public final int top;
    public final int left;
    public final int bottom;
    public final int right;

    public PaddingImpl(int top, int left, int bottom, int right) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    @Override
    public int getTop() {
        return top;
    }

    @Override
    public int getLeft() {
        return left;
    }

    @Override
    public int getBottom() {
        return bottom;
    }

    @Override
    public int getRight() {
        return right;
    }
}
