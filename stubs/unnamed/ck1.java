/*
 * Stand-in for the minified placeholder-padded list of the paging library that
 * PlaceholderPaddingCallback compares: no file holds it; b is the count of stored items, c and d
 * the placeholders before and after them.
 */
package unnamed;

public interface ck1<T> {
    int b();

    int c();

    int d();
}
