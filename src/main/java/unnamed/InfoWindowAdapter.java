/*
 * Contract for something that can be shown, hidden and dismissed.
 */
package unnamed;

public interface InfoWindowAdapter {
    boolean isVisible();
    void dismiss();

    void setVisible(boolean visible);
}
