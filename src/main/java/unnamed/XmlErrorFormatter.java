/*
 * Builds an error message from the parser's position description followed by the given text.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;

public final class XmlErrorFormatter {

    /**
     * Appends to the given builder and returns all of its contents, including any text it held
     * before.
     */
    public static String describePosition(XmlPullParser parser, StringBuilder builder, String s) {
        builder.append(parser.getPositionDescription());
        builder.append(s);
        return builder.toString();
    }
}
