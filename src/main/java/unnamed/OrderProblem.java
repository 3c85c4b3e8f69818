/*
 * One problem a rider can report about an order: the text shown in the list and the resource id
 * of its icon.
 */
package unnamed;

public final class OrderProblem {
    public final String text;
    public final int iconResId;

    public OrderProblem(String text, int iconResId) {
        this.text = text;
        this.iconResId = iconResId;
    }
}
