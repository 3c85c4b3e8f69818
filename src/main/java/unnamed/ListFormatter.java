/*
 * Last step of a generated toString that ends in a list: appends the list's own text and the
 * closing character to the started builder and returns the finished text.
 */
package unnamed;

import java.util.List;

public final class ListFormatter {
    private ListFormatter() {
    }

    public static String format(StringBuilder builder, List<?> list, char end) {
        builder.append(list);
        builder.append(end);
        return builder.toString();
    }
}
