/*
 * Stands in for com.jaychang.st.Range (no registry serves it): a span of text, from start
 * (inclusive) to end (exclusive).
 */
package com.jaychang.st;

public class Range {
    public final int start;
    public final int end;

    public Range(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
