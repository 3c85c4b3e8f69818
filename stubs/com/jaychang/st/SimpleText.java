/*
 * Stands in for com.jaychang.st.SimpleText (no registry serves it): a spannable text that keeps
 * the ranges its caller marks, a tag per range, and the colours the marked ranges are drawn in
 * (normal and while pressed).
 */
package com.jaychang.st;

import android.content.Context;
import android.text.SpannableString;

import java.util.ArrayList;
import java.util.HashMap;

public class SimpleText extends SpannableString {
    public final Context context;
    public final ArrayList<Range> ranges = new ArrayList<>();
    public final HashMap<Range, Object> tags = new HashMap<>();
    public int textColor;
    public int pressedTextColor;

    public SimpleText(Context context, CharSequence text) {
        super(text);
        this.context = context;
    }
}
