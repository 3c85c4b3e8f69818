/*
 * Exposes a shared constant index, which defaultIndex sets to 0.
 */
package unnamed;

public interface FavoriteAddressesApiClient {
    public static final int DEFAULT_INDEX = defaultIndex();

    static int defaultIndex() {
        return 0;
    }
}
