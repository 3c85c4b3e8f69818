/*
 * A thin horizontal bar that fills from the left by its progress (0 to 1); CallbackDispatcher
 * (kind 1) sets the progress a ProgressSource reports and calls updateProgress to redraw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public final class ProgressIndicator extends View {
    public float progress;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setColor(0xFF000000);
    }

    public final void updateProgress() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float fraction = Math.max(0.0F, Math.min(1.0F, this.progress));
        canvas.drawRect(0.0F, 0.0F, getWidth() * fraction, getHeight(), this.paint);
    }
}
