/*
 * Wraps a SpannableString with the Context it was built for, plus a list and a map keyed by
 * SpanRange and a start and end index for the spans.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;

import androidx.collection.ArrayMap;

import java.util.ArrayList;

public class StyledText extends SpannableString {
    public Context context;
    public ArrayList<SpanRange> spans = new ArrayList<>();
    public ArrayMap<SpanRange, Object> spanMap = new ArrayMap<>();

    public int spanStart;
    public int spanEnd;

    public StyledText(Context context, CharSequence text) {
        super(text);
        this.context = context;
    }

}
