/*
 * Runs on every layout pass until chupaChups has a nonzero height, then sets its bottom margin
 * once and unregisters itself.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.calrarex.viewsset.chupachups.ChupaChupsView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ChupaChupsCenterListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CustomAddressFragment this$0;

    public ChupaChupsCenterListener(CustomAddressFragment customAddressFragment) {
        this.this$0 = customAddressFragment;
    }

    @Override
    public void onGlobalLayout() {
        CustomAddressFragment customAddressFragment = this.this$0;
        KProperty[] kPropertyArr = CustomAddressFragment.$$delegatedProperties;
        ChupaChupsView chupaChupsView = customAddressFragment.getBinding().chupaChups;
        Intrinsics.checkNotNullExpressionValue(chupaChupsView, "binding.chupaChups");
        int height = chupaChupsView.getHeight();
        // A height of zero means the view has not been measured yet, so the listener stays
        // registered and tries again on the next pass.
        if (height == 0) {
            return;
        }
        // Example: height 200 and internal padding 20 give a bottom margin of 80.
        AppUtilsKt.setBottomMargin(chupaChupsView, (height / 2) - chupaChupsView.getChupaChupsPaddingInternal());
        chupaChupsView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
