/*
 * ArrayList of jsoup Elements whose clone copies every element and whose toString joins their
 * outer HTML.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.jsoup.internal.StringUtil;

/**
 * A list of {@link org.jsoup.nodes.Element Elements}.
 */
public class ElementList extends ArrayList<org.jsoup.nodes.Element> {
    public ElementList(List<org.jsoup.nodes.Element> copy) {
        super(copy);
    }

    /**
     * Creates a deep copy of these elements.
     *
     * @return a deep copy
     */
    @Override
    public Object clone() {
        // Presized to the current size; each element is cloned, so edits to the copy leave the
        // originals untouched.
        ElementList clone = new ElementList(size());
        for (org.jsoup.nodes.Element e : this) {
            clone.add(e.clone());
        }
        return clone;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringUtil.borrowBuilder();
        for (Iterator<org.jsoup.nodes.Element> iterator = iterator();
                iterator.hasNext(); ) {
            org.jsoup.nodes.Node element = (org.jsoup.nodes.Element) iterator.next();
            // A newline goes only between elements, so one element yields its HTML alone and an
            // empty list an empty string.
            if (sb.length() != 0) {
                sb.append("\n");
            }
            sb.append(element.outerHtml());
        }
        // Returns the built string and gives the borrowed builder back to jsoup's pool.
        return StringUtil.releaseBuilder(sb);
    }

    public ElementList(int initialCapacity) {
        super(initialCapacity);
    }

    public ElementList() {
        super();
    }
}
