/*
 * A screen whose shown state can be dropped on request (NewsFragment cancels the loading of its
 * news).
 */
package unnamed;

public interface StateClearable {
    void clearState();
}
