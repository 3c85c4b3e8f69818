/*
 * Exposes observable items, index, location and counter values and a clear operation;
 * DEFAULT_VALUE is computed once, as 0.
 */
package unnamed;

public interface LoginSession {

    int DEFAULT_VALUE = createDefaultValue();

    static int createDefaultValue() {
        return 0;
    }

    ObservableValue<AlertData> getItems();

    ObservableValue<Integer> getIndex();

    ObservableValue<BannerModel> getLocation();

    ObservableValue<Integer> getCounter();

    void clear();
}
