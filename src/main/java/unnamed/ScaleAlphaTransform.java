/*
 * Maps a progress number onto the binding's middleView: scale falls linearly from 1, while alpha
 * fades out faster and reaches 0 at 0.6.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.widget.ImageView;

public final class ScaleAlphaTransform extends Lambda implements Function1 {
    public final ChooseServiceFragment this$0;

    public ScaleAlphaTransform(ChooseServiceFragment chooseServiceFragment) {
        super(1);
        this.this$0 = chooseServiceFragment;
    }

    @Override
    public Object invoke(Object obj) {
        float floatValue = ((Number) obj).floatValue();
        ChooseServiceFragment.Companion companion = ChooseServiceFragment.Companion;
        ImageView imageView = this.this$0.getBinding().logoImage;
        imageView.setScaleX(1 - (floatValue * 0.8f));
        ImageView imageView2 = this.this$0.getBinding().logoImage;
        imageView2.setScaleY(1 - (floatValue * 0.8f));
        ImageView imageView3 = this.this$0.getBinding().logoImage;
        // For 0.5, scale is 1 - 0.4 = 0.6 and alpha is 1 - 0.5/0.6 ≈ 0.17; from 0.6 up, alpha is
        // clamped to 0.
        imageView3.setAlpha(Math.max(1.0f - (floatValue / 0.6f), 0.0f));
        return Unit.INSTANCE;
    }
}
