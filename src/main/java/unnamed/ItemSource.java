/*
 * Describes a source of typed items with header, footer and placeholder counts.
 */
package unnamed;

public interface ItemSource<T> {
    int getItemCount();

    int getHeaderCount();

    int getFooterCount();

    int getPlaceholderCount();

    T getItem(int index);
}
