/*
 * Helpers for text editing: a surrogate check on one char, and a writer that stores surrounding
 * text and selection bounds in EditorInfo extras.
 */
package unnamed;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.EditorInfo;

public final class TextEditorUtils {
    public static final String[] EMPTY_STRINGS = new String[0];

    public static boolean isSurrogateAt(CharSequence str, int i, int state) {
        // State 0 tests for a low surrogate and 1 for a high one; any other state returns false
        // without reading the string.
        if (state == 0) {
            return Character.isLowSurrogate(str.charAt(i));
        }
        if (state != 1) {
            return false;
        }
        return Character.isHighSurrogate(str.charAt(i + 0));
    }

    public static void setSurroundingText(EditorInfo editorInfo, CharSequence article, int head, int end) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        // The text is copied into a SpannableStringBuilder, and a null article stores null under
        // the key.
        SpannableStringBuilder spannableStringBuilder = article != null ? new SpannableStringBuilder(article) : null;
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", spannableStringBuilder);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", head);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", end);
    }

}
