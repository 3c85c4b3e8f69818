/*
 * Supplies a single boolean value on request through getBoolean.
 */
package unnamed;

public interface BooleanSource {
    public boolean getBoolean();
}
