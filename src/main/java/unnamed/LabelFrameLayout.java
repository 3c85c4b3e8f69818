/*
 * A frame holding one LabelView in the ios_text font and the light text colour. As a
 * TextSizeAware it is told of text size changes and sets the label to the XS size (0 when the
 * map has none).
 */
package unnamed;

import com.google.android.gms.common.util.NumberUtils;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.Map;

import telsanix.taxi711.R;

public final class LabelFrameLayout extends FrameLayout implements TextSizeAware {
    public final LabelView label;

    public LabelFrameLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        LabelView labelView = new LabelView(context);
        labelView.setLayoutParams(new LayoutParams(-2, -2));
        labelView.getTextView().setTypeface(ClientUtilsKt.getFontOrThrow(context, R.font.ios_text));
        labelView.getTextView().setTextColor(ClientUtilsKt.getColorCompat(context, R.color.colorLightBackground));
        this.label = labelView;
        addView(this.label);
    }

    public final LabelView getV() {
        return this.label;
    }

    @Override
    public void onTextSizesChanged(Map<TextSize, Float> sizes) {
        Intrinsics.checkNotNullParameter(sizes, "sizes");
        this.label.getTextView().setTextSize(AppUtilsKt.floatOrZero(sizes.get(TextSize.XS)));
    }
}
