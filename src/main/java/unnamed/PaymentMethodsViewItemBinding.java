/*
 * View binding of payment_methods_view_item: the row's root LinearLayout, the divider under it and
 * the text view that shows the method's icon, title and check box.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class PaymentMethodsViewItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final View divider;
    public final TextView textView;

    public PaymentMethodsViewItemBinding(LinearLayout root, View divider, TextView textView) {
        this.root = root;
        this.divider = divider;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
