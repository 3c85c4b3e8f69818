/*
 * Resource that wraps either a fixed object or a byte array, with kind choosing how its class and
 * size are reported; recycle releases nothing.
 */
package unnamed;

public class ConstantDataResource<T> implements Resource<T> {
    // 0 wraps an arbitrary object, 1 wraps a byte array
    public final int kind;
    public final T data;

    /**
     * Overload resolution picks this constructor only when the argument's static type is byte[]. A
     * byte array passed as Object takes the other constructor and gets kind 0, so its size reports
     * 1.
     */
    public ConstantDataResource(byte[] data) {
        kind = 1;
        if (data == null) throw new NullPointerException("Argument must not be null");
        this.data = (T) data;
    }

    public ConstantDataResource(Object data) {
        kind = 0;
        if (data == null) throw new NullPointerException("Argument must not be null");
        this.data = (T) data;
    }

    @Override
    public Class getResourceClass() {
        switch (kind) {
            case 0:
                return data.getClass();
            default:
                return byte[].class;
        }
    }

    @Override
    public T get() {
        switch (kind) {
            case 0:
                return data;
            default:
                return data;
        }
    }

    @Override
    public int getSize() {
        switch (kind) {
            case 0:
                return 1;
            default:
                return ((byte[]) data).length;
        }
    }

    @Override
    public void recycle() {
        // No-op
    }
}
