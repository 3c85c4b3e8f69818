/*
 * Stands in for com.calrarex.viewsset.chupachups.ChupaChupsView (no registry serves it): the
 * lollipop-shaped pin drawn over the map centre, a round head on a thin stick. The head is filled
 * with the main paint and ringed inside with the second paint; callers recolour them and
 * invalidate. getChupaChupsPaddingInternal is the empty space kept below the stick tip, which
 * callers subtract when they set the pin's tip onto the map centre. Written from the project's
 * callers.
 */
package com.calrarex.viewsset.chupachups;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ChupaChupsView extends View {

    public final Paint mainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint secondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public ChupaChupsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.density = context.getResources().getDisplayMetrics().density;
        this.mainPaint.setColor(Color.BLACK);
        this.secondPaint.setColor(Color.WHITE);
    }

    // True while the map under the pin is moving: the pin is lifted until the move ends.
    public boolean picking;

    public void setPicking(boolean picking) {
        this.picking = picking;
        animate().translationY(picking ? -8 * this.density : 0f).setDuration(150L).start();
    }

    public int getChupaChupsPaddingInternal() {
        return Math.round(2 * this.density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.round(32 * this.density);
        int height = Math.round(56 * this.density) + getChupaChupsPaddingInternal();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float radius = Math.min(getWidth() / 2f, 16 * this.density);
        float stickBottom = getHeight() - getChupaChupsPaddingInternal();
        float stickWidth = 2 * this.density;
        canvas.drawRect(centerX - stickWidth / 2f, radius, centerX + stickWidth / 2f, stickBottom, this.mainPaint);
        canvas.drawCircle(centerX, radius, radius, this.mainPaint);
        canvas.drawCircle(centerX, radius, radius / 2.5f, this.secondPaint);
    }
}
