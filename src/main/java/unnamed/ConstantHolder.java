/*
 * DEFAULT_VALUE is 0, computed by initDefaultValue when the interface is initialized.
 */
package unnamed;

public interface ConstantHolder {
    int DEFAULT_VALUE = initDefaultValue();

    static int initDefaultValue() {
        return 0;
    }
}
