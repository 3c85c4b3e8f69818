/*
 * Stand-in for the observer type that AbstractHolder implements (a copy of RxJava's Observer that
 * no file holds); AbstractHolder uses the type only.
 */
package unnamed;

public interface Observer2<T> {
}
