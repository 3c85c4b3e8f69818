/*
 * Receives list updates as ranges inserted, removed or changed by position and count, and as
 * single-item moves.
 */
package unnamed;

public interface ListChangeListener {
    void onInserted(int position, int count);
    void onRemoved(int position, int count);
    void onMoved(int from, int to);
    void onChanged(int position, int count, Object payload);
}
