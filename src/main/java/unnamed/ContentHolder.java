/*
 * The constructor accepts a source and an adapter but stores neither argument.
 */
package unnamed;

public class ContentHolder {
    public ContentHolder(ContentSource other, ContentAdapter contentAdapter) {
    }
}
