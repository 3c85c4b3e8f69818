/*
 * Something that reports progress values, each tagged with the index of the value that moved
 * (a source may carry several); its listener is told every change.
 */
package unnamed;

public interface ProgressSource {

    void setOnValueChangedListener(OnValueChangedListener listener);

    interface OnValueChangedListener {
        void onValueChanged(ProgressSource source, int index, float value);
    }
}
