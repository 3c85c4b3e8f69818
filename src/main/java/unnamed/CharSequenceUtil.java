/*
 * Text helpers for Java callers: trim drops the leading and trailing whitespace of a char
 * sequence, as Kotlin's CharSequence.trim() does ("  " trims to an empty sequence).
 */
package unnamed;

import kotlin.text.StringsKt;

public final class CharSequenceUtil {

    private CharSequenceUtil() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
