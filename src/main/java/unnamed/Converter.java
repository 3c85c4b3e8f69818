/*
 * Produces a data loader for a type pair from the given loader registry.
 */
package unnamed;

public interface Converter<T, Y> {
    DataLoader<T, Y> convert(LoaderRegistry modelLoaderRegistry);
}
