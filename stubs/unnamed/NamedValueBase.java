/*
 * Stand-in for the base of NamedValue (a copy of a library internal that no file holds): it
 * keeps the name and the value given to its constructor.
 */
package unnamed;

public class NamedValueBase<T> {
    public final String name;
    public final T value;

    public NamedValueBase(String name, T value) {
        this.name = name;
        this.value = value;
    }
}
