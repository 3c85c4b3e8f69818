/*
 * Stand-in for the items that ItemExtractor returns (a copy of a library internal that no file
 * holds); ItemExtractor uses the type only.
 */
package unnamed;

public class ExtractedItem {
}
