/*
 * Exposes START_VALUE, computed once from startValue and always 0.
 */
package unnamed;

public interface LocationDefaults {

    int START_VALUE = startValue();

    static int startValue() {
        return 0;
    }
}
