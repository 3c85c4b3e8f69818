/*
 * Appends one element of a joined list to an Appendable, as the complaint mail's recipient list
 * builds it: through transform when given, else a text as it is, a character, or the element's
 * string form.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

public final class AppendableUtils {
    private AppendableUtils() {
    }

    public static void appendElement(Appendable appendable, Object element, Function1<Object, ? extends CharSequence> transform) {
        try {
            if (transform != null) {
                appendable.append(transform.invoke(element));
            } else if (element == null || element instanceof CharSequence) {
                appendable.append((CharSequence) element);
            } else if (element instanceof Character) {
                appendable.append((Character) element);
            } else {
                appendable.append(String.valueOf(element));
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
