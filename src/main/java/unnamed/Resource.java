/*
 * Wraps a typed value with its class and a size, and releases it through recycle.
 */
package unnamed;

public interface Resource<Z> {
    Z get();

    Class<Z> getResourceClass();

    int getSize();

    void recycle();
}
