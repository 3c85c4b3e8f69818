/*
 * A LocationListenerStub subclass that adds no fields or overrides of its own.
 */
package unnamed;

public final class EmptyBlock extends LocationListenerStub {
    public EmptyBlock() {
    }
}
