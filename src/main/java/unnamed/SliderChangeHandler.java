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
        int intValue = ((Number) obj2).intValue();
        if (booleanValue) {
            WhoInvitedYouFragment fragment = this.viewModel;
            if (fragment.delayScroll) {
                int delayMarker = ResourceIds.value;
                fragment.pendingScroll = MainBus.instance.postDelayed(250L, new DelayedScrollTask(fragment, intValue));
            } else {
                fragment.getBinding().list.smoothScrollToPosition(intValue);
            }
        }
        return Unit.INSTANCE;
    }
}
