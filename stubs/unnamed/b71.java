/*
 * Stand-in for the minified list-update callback of the paging library's differ (the copy of
 * RecyclerView's ListUpdateCallback that PlaceholderPaddingCallback implements and forwards to):
 * no file holds it; a inserts, b removes, c moves, d changes a run of positions.
 */
package unnamed;

public interface b71 {
    void a(int position, int count);

    void b(int position, int count);

    void c(int fromPosition, int toPosition);

    void d(int position, int count, Object payload);
}
