/*
 * Holds DEFAULT_INDEX, an interface constant set once to zero by initDefaultIndex.
 */
package unnamed;

public interface DefaultIndexHolder {

    static int initDefaultIndex() {
        return 0;
    }

    int DEFAULT_INDEX = initDefaultIndex();
}
