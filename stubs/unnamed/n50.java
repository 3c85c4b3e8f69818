/*
 * Stand-in for the minified change payload of the paging library's differ that
 * PlaceholderPaddingCallback sends: no file holds it; the two conversions it names.
 */
package unnamed;

public enum n50 {
    ITEM_TO_PLACEHOLDER,
    PLACEHOLDER_TO_ITEM
}
