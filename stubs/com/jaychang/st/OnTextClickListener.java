/*
 * Stands in for com.jaychang.st.OnTextClickListener (no registry serves it): told which linked
 * part of a text was tapped.
 */
package com.jaychang.st;

public interface OnTextClickListener {
    void onClicked(CharSequence text, Range range, Object tag);
}
