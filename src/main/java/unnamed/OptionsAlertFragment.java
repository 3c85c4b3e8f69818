/*
 * Bottom sheet shown before an order is created while the order still lacks options the user was
 * asked to look at (message type 8 on the main screen). The screen puts two callbacks under its
 * argument keys: orderClickCallback receives the "don't ask anymore" checkbox state and goes on
 * with the order; openOptionsCallback opens the order options sheet. Either button closes this
 * sheet first.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import telsanix.taxi711.R;

public final class OptionsAlertFragment extends BaseFragment {
    public static final Companion companion = new Companion();

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_options_alert;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View content = getContentView();
        final CheckBox dontAsk = content.findViewById(R.id.options_alert_dont_ask);
        final Function1 orderClickCallback = AppUtilsKt.getArgumentOrNull(this, "OptionsAlertFragment::orderClickCallback");
        final View.OnClickListener openOptionsCallback = AppUtilsKt.getArgumentOrNull(this, "OptionsAlertFragment::openOptionsCallback");
        content.findViewById(R.id.options_alert_order).setOnClickListener(button -> {
            dismissSheet(true);
            if (orderClickCallback != null) {
                orderClickCallback.invoke(dontAsk.isChecked());
            }
        });
        content.findViewById(R.id.options_alert_open_options).setOnClickListener(button -> {
            dismissSheet(true);
            if (openOptionsCallback != null) {
                openOptionsCallback.onClick(button);
            }
        });
    }

    public static final class Companion {
    }
}
