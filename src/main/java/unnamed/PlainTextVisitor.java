/*
 * Appends the text of visited nodes to a shared StringBuilder. Text nodes add their normalised
 * text, and some elements add a single space so that words from neighbouring elements do not run
 * together.
 */
package unnamed;

import org.jsoup.select.NodeVisitor;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

public class PlainTextVisitor implements NodeVisitor {
    public final StringBuilder builder;

    public PlainTextVisitor(Element element, StringBuilder stringBuilder) {
        builder = stringBuilder;
    }

    @Override
    public void a(Node node, int i) {
        if (node instanceof TextNode) {
            Element.appendNormalisedText(builder, (TextNode) node);
        } else if (node instanceof Element) {
            // No space is added at the start of the builder or after existing whitespace, so "foo"
            // followed by a br element becomes "foo " once.
            if (this.builder.length() > 0) {
                if ((((Element) node).j.j || ((Element) node).j.h.equals("br")) && !TextNode.lastCharIsWhitespace(this.builder)) {
                    builder.append(' ');
                }
            }
        }
    }

    @Override
    public void b(Node node, int i) {
        if (node instanceof Element) {
            if (((Element) node).j.j) {
                // A space is added only when s() gives a TextNode and the builder does not already
                // end in whitespace.
                if ((node.s() instanceof TextNode) && !TextNode.lastCharIsWhitespace(this.builder)) {
                    builder.append(' ');
                }
            }
        }
    }
}
