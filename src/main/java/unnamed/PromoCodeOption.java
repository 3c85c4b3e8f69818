/*
 * One way of naming who invited the user, as listed on the who-invited-you screen: the title shown
 * on the row, the input type of its text field, whether the row can be opened, and the key that
 * says which request the entered text goes to ("fr" for a friend's promo code, "dr" for a
 * driver's car number).
 */
package unnamed;

public final class PromoCodeOption {
    public final String title;
    public final int inputType;
    public final boolean enabled;
    public final String key;

    public PromoCodeOption(String title, int inputType, boolean enabled, String key) {
        this.title = title;
        this.inputType = inputType;
        this.enabled = enabled;
        this.key = key;
    }
}
