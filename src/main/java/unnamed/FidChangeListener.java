/*
 * A callback that receives the new fid after it has changed.
 */
package unnamed;

public interface FidChangeListener {
    void onFidChanged(String fid);
}
