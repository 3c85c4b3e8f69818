package unnamed;

import kotlin.Unit;

public final class SliderChangeHandler extends Lambda implements wp0 {
    public final ScrollPickerFragment viewModel;

    public SliderChangeHandler(ScrollPickerFragment viewModel) {
        super(2);
        this.viewModel = viewModel;
    }

    @Override
    public Object j(Object obj, Object obj2) {
        boolean booleanValue = (Boolean) obj;
        int intValue = ((Number) obj2).intValue();
        if (booleanValue) {
            ScrollPickerFragment fragment = this.viewModel;
            if (fragment.delayScroll) {
                int delayMarker = ResourceIds.value;
                fragment.pendingScroll = MainBus.instance.postDelayed(250L, new DelayedScrollTask(fragment, intValue));
            } else {
                fragment.getBinding().list.k0(intValue);
            }
        }
        return Unit.INSTANCE;
    }
}
