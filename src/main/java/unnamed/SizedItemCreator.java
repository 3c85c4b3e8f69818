/*
 * Generic contract that combines index lookup, a name, a size and creating a T from an int.
 */
package unnamed;

public interface SizedItemCreator<T> {
    int indexOf(T t);

    String getName();

    int size();

    T newArray(int i);
}
