/*
 * Handles a (flag, position) pair. When the flag is true, the fragment's recycler view
 * smooth-scrolls to the position, at once if isExpanded is set and after a delay otherwise; a
 * false flag does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderChangeHandler extends Lambda implements Function2 {
    public final WhoInvitedYouFragment viewModel;

    public SliderChangeHandler(WhoInvitedYouFragment viewModel) {
        super(2);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        boolean booleanValue = (Boolean) obj;
        // Example: (true, 3) while not expanded scrolls to position 3 about 250 ms later.
        int intValue = ((Number) obj2).intValue();
        if (booleanValue) {
            WhoInvitedYouFragment fragment = this.viewModel;
            if (!fragment.isExpanded) {
                // The sheet is still opening: the list scrolls once it has had time to expand.
                MainBus.instance.postDelayed(250L, () -> fragment.getBinding().recyclerView.smoothScrollToPosition(intValue));
            } else {
                fragment.getBinding().recyclerView.smoothScrollToPosition(intValue);
            }
        }
        return Unit.INSTANCE;
    }
}
