/*
 * Holds the constant START, zero, as an implicitly static final field.
 */
package unnamed;

public interface StartIndex {
    int START = 0;
}
