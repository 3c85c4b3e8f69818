/*
 * An alert the server asks the app to show (showAlert in the bridge code): its text.
 */
package unnamed;

public final class AlertData {
    public final String text;

    public AlertData(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "AlertData(text=" + this.text + ')';
    }
}
