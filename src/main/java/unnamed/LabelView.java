/*
 * A short text label: a FrameLayout holding one text view, centred. The owner styles and fills the
 * text view through getTextView (LabelFrameLayout sets its font, colour and size).
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public final class LabelView extends FrameLayout {
    private final TextView textView;

    public LabelView(Context context) {
        super(context);
        this.textView = new AppCompatTextView(context);
        // -2 is WRAP_CONTENT: the label is as large as its text.
        LayoutParams params = new LayoutParams(-2, -2);
        params.gravity = Gravity.CENTER;
        this.textView.setLayoutParams(params);
        addView(this.textView);
    }

    public final TextView getTextView() {
        return this.textView;
    }
}
