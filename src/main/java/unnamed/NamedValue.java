/*
 * Adds nothing to NamedValueBase; it passes name and value straight through.
 */
package unnamed;

public class NamedValue<T> extends NamedValueBase<T> {
    public NamedValue(String name, T t) {
        super(name, t);
    }
}
