/*
 * The info window of a marker that has none: it is never shown, so showing or dismissing it
 * changes nothing.
 */
package unnamed;

public final class DefaultInfoWindowAdapter implements InfoWindowAdapter {

    public static final DefaultInfoWindowAdapter INSTANCE = new DefaultInfoWindowAdapter();

    private DefaultInfoWindowAdapter() {
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public void dismiss() {
    }

    @Override
    public void setVisible(boolean visible) {
    }
}
