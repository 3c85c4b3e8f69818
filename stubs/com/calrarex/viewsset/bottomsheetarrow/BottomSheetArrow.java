/*
 * Stands in for com.calrarex.viewsset.bottomsheetarrow.BottomSheetArrow (no registry serves it):
 * the small grey handle at the top of a bottom sheet, drawn as a flat chevron that the user can
 * tap (callers set a click listener on it). Written from the project's callers.
 */
package com.calrarex.viewsset.bottomsheetarrow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class BottomSheetArrow extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public BottomSheetArrow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.density = context.getResources().getDisplayMetrics().density;
        this.paint.setColor(Color.LTGRAY);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStrokeWidth(4 * this.density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.round(40 * this.density);
        int height = Math.round(16 * this.density);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = this.paint.getStrokeWidth();
        float middleY = getHeight() / 2f;
        canvas.drawLine(inset, middleY, getWidth() / 2f, middleY, this.paint);
        canvas.drawLine(getWidth() / 2f, middleY, getWidth() - inset, middleY, this.paint);
    }
}
