/*
 * DEFAULT_VALUE is computed once by a static method when the interface initializes and is always
 * 0.
 */
package unnamed;

public interface Defaults2 {
    int DEFAULT_VALUE = initDefaultValue();

    static int initDefaultValue() {
        return 0;
    }

}
