/*
 * Stand-in for the base class of AbstractHolder (a copy of RxJava's observable base that no file
 * holds); AbstractHolder uses nothing of it.
 */
package unnamed;

public abstract class ReadOnlyProgress<T> {
}
