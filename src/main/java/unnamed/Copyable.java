package unnamed;

/**
 * Declares one copy operation that returns another Copyable.
 */
public interface Copyable {
    Copyable copy();
}
