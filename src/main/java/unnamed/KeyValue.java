/*
 * A mutable pair of a string key and a value; the one-argument constructor leaves the value null.
 */
package unnamed;

public class KeyValue <T> {
    public String key;
    public T value;

    public KeyValue(String key) {
        this.key = key;
        this.value = null;
    }

    public KeyValue(String key, T value) {
        this.key = key;
        this.value = value;
    }

}
