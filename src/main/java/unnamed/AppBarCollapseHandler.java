/*
 * Fades the firm-choice screen's logo with the app bar: fully shown when the bar is expanded,
 * gone from sight when it is collapsed. Takes the collapsed fraction from AppBarCollapseHelper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppBarCollapseHandler extends Lambda implements Function1 {
    public final ChooseServiceFragment fragment;

    public AppBarCollapseHandler(ChooseServiceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        float collapsed = ((Number) obj).floatValue();
        if (this.fragment.getView() != null) {
            this.fragment.getBinding().logoImage.setAlpha(1.0f - collapsed);
        }
        return Unit.INSTANCE;
    }
}
