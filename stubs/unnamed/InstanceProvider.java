/*
 * Stand-in for the provider type that LazyProviderSet (a copy of a Firebase components internal)
 * implements and reads its instances from: no file holds it; it holds only get.
 */
package unnamed;

public interface InstanceProvider<T> {
    T get();
}
