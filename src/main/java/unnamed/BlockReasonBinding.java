/*
 * View binding of fragment_block_reason: the root LinearLayout, the close button and the text that
 * tells why the account is blocked.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class BlockReasonBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton blockReasonClose;
    public final TextView blockReasonText;

    public BlockReasonBinding(LinearLayout rootView, MaterialButton blockReasonClose, TextView blockReasonText) {
        this.rootView = rootView;
        this.blockReasonClose = blockReasonClose;
        this.blockReasonText = blockReasonText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
