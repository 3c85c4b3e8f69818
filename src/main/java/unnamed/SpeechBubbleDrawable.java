/*
 * Draws a speech bubble: a rectangle, optionally with rounded corners, plus a triangular tail on
 * the left, right, top or bottom, all placed inside the fixed rect passed in. The constructor
 * builds the outline once with buildPath. buildPath either traces the rounded corners itself or
 * hands off to one of the four add*TailPath helpers for square corners. With a border, two paths
 * come from the same shape: a full-size border path and a fill path inset by borderWidth. draw
 * paints the border first, so the fill leaves a rim of border colour showing. The fields are
 * public, but the paths are not rebuilt when they change, and the drawable's bounds play no part
 * in the geometry.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

@Deprecated
public class SpeechBubbleDrawable extends Drawable {

    //Размеры для рисования/
    public RectF rect;
    //"треугольник"
    public float tailWidth;

    /**
     * For top and bottom tails, how far the tail sticks out from the body; for left and right
     * tails, the tail's span along that edge.
     */
    public float tailHeight;

    /**
     * For top and bottom tails, the distance from rect.left to the tail's base; for left and right
     * tails, the tail's starting y, measured from 0 rather than from rect.top.
     */
    public float tailOffset;

    //радиус округления
    public float cornerRadius;

    //цвет заливки
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    //толщина краёв
    public float borderWidth;

    /**
     * Created only when borderWidth > 0 and null otherwise, which is why draw checks borderWidth
     * before using it.
     */
    public Paint borderPaint;

    /**
     * Fill outline, inset by borderWidth on every side when a border exists.
     */
    public Path path = new Path();
    /**
     * Full-size outline drawn beneath the fill; null unless borderWidth > 0.
     */
    public Path borderPath;

    /**
     * shape.value is read only here: 0 puts the tail on the left, 1 on the right, 2 on top and 3
     * on the bottom. Any other value leaves both paths empty, so nothing is drawn. For example,
     * with borderWidth 2 the fill is built with every edge pulled in by 2 and the border with 0,
     * which leaves a 2-pixel rim.
     */
    public SpeechBubbleDrawable(RectF rect, IntWrapper shape, float tailWidth, float tailHeight, float tailOffset, float cornerRadius, int backgroundColor, float borderWidth, int borderColor) {
        this.rect = rect;
        this.tailWidth = tailWidth;
        this.tailHeight = tailHeight;
        this.tailOffset = tailOffset;
        this.cornerRadius = cornerRadius;
        paint.setColor(backgroundColor);
        this.borderWidth = borderWidth;
        // Both paths come from the same shape, so the border outline and the inset fill keep the
        // same tail and corner placement.
        if(borderWidth > 0) {
            borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setColor(borderColor);
            borderPath = new Path();
            buildPath(shape, path, borderWidth);
            buildPath(shape, borderPath, 0);
        }else {
            buildPath(shape, path, 0);
        }
    }

    /**
     * Square-cornered outline with the tail on top; the body runs from rect.top + tailHeight down
     * to rect.bottom. Example: rect (0,0,100,60), tailWidth 16, tailHeight 10, tailOffset 20,
     * borderWidth 2 gives a tail base from x 21 to 35 at y 12 and an apex at (28, 4). The body
     * corners are (2,12), (98,12), (98,58) and (2,58).
     */
    public final void addTopTailPath(RectF rect, Path path, float borderWidth) {
        path.moveTo(rect.left + tailOffset + borderWidth, rect.top  + tailHeight + borderWidth);
        path.lineTo(rect.left + tailOffset + borderWidth / 2, rect.top  + tailHeight + borderWidth);
        // The apex is inset by 2 * borderWidth while the base points move in only by borderWidth /
        // 2, so the tail is pulled in more at its tip than along its base.
        path.lineTo(rect.left + tailWidth / 2 + tailOffset , rect.top + borderWidth + borderWidth);
        path.lineTo(rect.left + tailWidth + tailOffset - borderWidth / 2, rect.top  + tailHeight + borderWidth);
        path.lineTo(rect.right - borderWidth, rect.top + tailHeight + borderWidth);
        path.lineTo(rect.right - borderWidth, rect.bottom  - borderWidth);
        path.lineTo(rect.left + borderWidth, rect.bottom  - borderWidth);
        path.lineTo(rect.left + borderWidth, rect.top + tailHeight + borderWidth);
        path.lineTo(rect.left + tailOffset + borderWidth, rect.top + tailHeight + borderWidth);
        path.close();
    }

    /**
     * Mirror of addTopTailPath, traced clockwise from the top-left. The body runs from rect.top to
     * rect.bottom - tailHeight, and the apex sits at rect.bottom - 2 * borderWidth.
     */
    public final void addBottomTailPath(RectF rect, Path path, float borderWidth) {
        path.moveTo(rect.left + borderWidth, rect.top + borderWidth);
        path.lineTo(rect.right - borderWidth, rect.top + borderWidth);
        path.lineTo(rect.right - borderWidth, rect.bottom - tailHeight - borderWidth);
        path.lineTo(rect.left + tailWidth + tailOffset - borderWidth / 2, rect.bottom - tailHeight - borderWidth);
        path.lineTo(rect.left + tailOffset + tailWidth / 2, rect.bottom - borderWidth - borderWidth);
        path.lineTo(rect.left + tailOffset + borderWidth / 2, rect.bottom - tailHeight - borderWidth);
        path.lineTo(rect.left + tailOffset + borderWidth, rect.bottom - tailHeight - borderWidth);
        path.lineTo(rect.left + borderWidth, rect.bottom - tailHeight - borderWidth);
        path.lineTo(rect.left + borderWidth, rect.top + borderWidth);
        path.close();
    }

    /**
     * Square-cornered outline with the tail on the left: the body starts at rect.left + tailWidth,
     * and the tail spans y from tailOffset to tailOffset + tailHeight. The apex sits at x
     * rect.left + 2 * borderWidth, y tailOffset + tailHeight / 2. Example with tailOffset 20,
     * tailHeight 16, borderWidth 0: the base runs from y 20 to 36 and the apex is at y 28.
     */
    public final void addLeftTailPath(RectF rect, Path path, float borderWidth) {
        path.moveTo(rect.left + tailWidth + borderWidth, rect.top + borderWidth);
        path.lineTo(rect.width() - borderWidth, rect.top + borderWidth);
        path.lineTo(rect.right - borderWidth, rect.bottom - borderWidth);
        path.lineTo(rect.left + tailWidth + borderWidth, rect.bottom - borderWidth);
        path.lineTo(rect.left + tailWidth + borderWidth, this.tailHeight + tailOffset - borderWidth / 2);
        path.lineTo(rect.left  + borderWidth + borderWidth, this.tailHeight / 2 + tailOffset);
        path.lineTo(rect.left + tailWidth + borderWidth, tailOffset + borderWidth / 2);
        path.lineTo(rect.left + tailWidth + borderWidth, rect.top + borderWidth);
        path.close();
    }

    /**
     * Mirror of addLeftTailPath, traced clockwise from the top-left. The body ends at rect.right -
     * tailWidth, and the apex sits at x rect.right - 2 * borderWidth.
     */
    public final void addRightTailPath(RectF rect, Path path, float borderWidth) {
        path.moveTo(rect.left + borderWidth, rect.top + borderWidth);
        path.lineTo(rect.width() - tailWidth - borderWidth, rect.top + borderWidth);
        path.lineTo(rect.right - tailWidth - borderWidth, tailOffset + borderWidth /2);
        path.lineTo(rect.right - borderWidth - borderWidth, this.tailHeight / 2 +tailOffset);
        path.lineTo(rect.right  - tailWidth - borderWidth, tailOffset + tailHeight - borderWidth / 2);
        path.lineTo(rect.right - tailWidth - borderWidth, rect.bottom - borderWidth);
        path.lineTo(rect.left + borderWidth, rect.bottom - borderWidth);
        path.lineTo(rect.left + borderWidth, rect.top + borderWidth);
        path.close();
    }

    /**
     * Appends the outline for shape.value to resultPath, inset on every side by borderWidth.
     * Rounded corners are traced only when cornerRadius > 0 and borderWidth does not exceed it;
     * otherwise the matching square-cornered helper is used. Each corner oval spans from edge -
     * cornerRadius to edge - borderWidth, so it would have negative size if borderWidth were
     * larger. Example: cornerRadius 8, borderWidth 10 gives square corners, while cornerRadius 8,
     * borderWidth 2 gives arcs in 6-wide ovals.
     */
    public final void buildPath(IntWrapper shape, Path resultPath, float borderWidth) {
        switch (shape.value) {
            // tail on the left
            case 0: {
                if(cornerRadius > 0) {
                    if(borderWidth > 0 && borderWidth > cornerRadius) {
                        addLeftTailPath(rect, resultPath, borderWidth);
                    }else {
                        // Traced clockwise, starting just past the top-left corner of the body,
                        // whose left edge is rect.left + tailWidth.
                        resultPath.moveTo(rect.left + tailWidth + cornerRadius + borderWidth, rect.top + borderWidth);
                        resultPath.lineTo(rect.width() - cornerRadius - borderWidth, rect.top + borderWidth);
                        //top right corner
                        resultPath.arcTo(new RectF(rect.right - cornerRadius, rect.top + borderWidth, rect.right - borderWidth, rect.top + cornerRadius), 270, 90);

                        resultPath.lineTo(rect.right - borderWidth, rect.bottom - cornerRadius - borderWidth);

                        //bottom right corner
                        resultPath.arcTo(new RectF(rect.right - cornerRadius, rect.bottom - cornerRadius, rect.right - borderWidth, rect.bottom - borderWidth), 0, 90);

                        resultPath.lineTo(rect.left + tailWidth + cornerRadius + borderWidth, rect.bottom - borderWidth);

                        //bottom left corner
                        resultPath.arcTo(new RectF(rect.left + tailWidth + borderWidth, rect.bottom - cornerRadius, rect.left + cornerRadius + tailWidth, rect.bottom - borderWidth), 90, 90);

                        //tail
                        resultPath.lineTo(rect.left + tailWidth + borderWidth, tailHeight + tailOffset - borderWidth / 2);
                        // Tail apex: 2 * borderWidth in from rect.left, halfway down the tail's
                        // span; the two base points around it are inset by borderWidth / 2.
                        resultPath.lineTo(rect.left  + borderWidth + borderWidth, tailHeight / 2 + tailOffset);
                        resultPath.lineTo(rect.left + tailWidth + borderWidth, tailOffset + borderWidth / 2);

                        resultPath.lineTo(rect.left + tailWidth + borderWidth, rect.top + cornerRadius + borderWidth);
                        // The last arc sweeps from the left edge (180) back up to the top edge and
                        // ends near the moveTo point, so close adds only a short segment.
                        resultPath.arcTo(new RectF(rect.left + tailWidth + borderWidth, rect.top + borderWidth, rect.left + cornerRadius + tailWidth, rect.top + cornerRadius), 180, 90);

                        resultPath.close();
                    }
                }else {
                    addLeftTailPath(rect, resultPath, borderWidth);
                }
                break;
            }
            // tail on the right
            case 1: {
                // Same scheme with the body ending at rect.right - tailWidth, so the right-hand
                // corner ovals and the tail base all shift left by tailWidth.
                if(cornerRadius > 0) {
                    if(borderWidth > 0 && borderWidth > cornerRadius) {
                        addRightTailPath(rect, resultPath, borderWidth);
                    }else {
                        resultPath.moveTo(rect.left + cornerRadius + borderWidth, rect.top + borderWidth);
                        resultPath.lineTo(rect.width() - cornerRadius - tailWidth - borderWidth, rect.top + borderWidth);

                        //top right corner
                        resultPath.arcTo(new RectF(rect.right -  cornerRadius - tailWidth, rect.top + borderWidth, rect.right - tailWidth - borderWidth, rect.top +  cornerRadius), 270, 90);

                        //tail
                        resultPath.lineTo(rect.right - tailWidth - borderWidth, tailOffset + borderWidth / 2);
                        // Apex at rect.right - 2 * borderWidth, at y tailOffset + tailHeight / 2.
                        resultPath.lineTo(rect.right - borderWidth - borderWidth, tailHeight / 2 +tailOffset);
                        resultPath.lineTo(rect.right  - tailWidth - borderWidth, tailOffset + tailHeight - borderWidth / 2);

                        resultPath.lineTo(rect.right - tailWidth - borderWidth, rect.bottom - cornerRadius - borderWidth);

                        //bottom right corner
                        resultPath.arcTo(new RectF(rect.right -  cornerRadius - tailWidth, rect.bottom - cornerRadius, rect.right - tailWidth - borderWidth, rect.bottom - borderWidth), 0, 90);

                        resultPath.lineTo(rect.left + tailWidth + borderWidth, rect.bottom - borderWidth);

                        //bottom left corner
                        resultPath.arcTo(new RectF(rect.left + borderWidth, rect.bottom - cornerRadius, rect.left + cornerRadius, rect.bottom - borderWidth), 90, 90);

                        //top left corner
                        resultPath.arcTo(new RectF(rect.left + borderWidth, rect.top + borderWidth, rect.left + cornerRadius, rect.top + cornerRadius), 180, 90);
                        resultPath.close();
                    }
                }else {
                    addRightTailPath(rect, resultPath, borderWidth);
                }
            }break;
            // tail on the top
            case 2: {
                if(cornerRadius > 0) {
                    if(borderWidth > 0 && borderWidth > cornerRadius) {
                        addTopTailPath(rect, resultPath, borderWidth);
                    }else {
                        // Starting at min(tailOffset, cornerRadius) keeps the start point left of
                        // the tail base when the tail sits closer to the left edge than the corner
                        // radius. Example: tailOffset 4, cornerRadius 12, borderWidth 0 starts at
                        // x 4, which is the tail's left base point, instead of x 12.
                        resultPath.moveTo(rect.left + Math.min(tailOffset, cornerRadius) + borderWidth, rect.top + tailHeight + borderWidth);
                        //tail
                        resultPath.lineTo(rect.left + tailOffset + borderWidth / 2, rect.top  + tailHeight + borderWidth);
                        // Apex inset 2 * borderWidth from rect.top, as in addTopTailPath.
                        resultPath.lineTo(rect.left + tailWidth / 2 + tailOffset, rect.top + borderWidth + borderWidth);
                        resultPath.lineTo(rect.left + tailWidth + tailOffset - borderWidth / 2, rect.top  + tailHeight + borderWidth);
                        resultPath.lineTo(rect.right - cornerRadius - borderWidth, rect.top + tailHeight + borderWidth);

                        //top right corner
                        resultPath.arcTo(new RectF(rect.right-cornerRadius, rect.top + tailHeight + borderWidth, rect.right-borderWidth, rect.top + cornerRadius + tailHeight), 270, 90);

                        resultPath.lineTo(rect.right - borderWidth, rect.bottom - cornerRadius - borderWidth);

                        //bottom right corner
                        resultPath.arcTo(new RectF(rect.right-cornerRadius, rect.bottom - cornerRadius, rect.right - borderWidth, rect.bottom - borderWidth), 0, 90);

                        resultPath.lineTo(rect.left + cornerRadius + borderWidth, rect.bottom - borderWidth);

                        //bottom left corner
                        resultPath.arcTo(new RectF(rect.left + borderWidth, rect.bottom - cornerRadius, rect.left + cornerRadius, rect.bottom - borderWidth), 90, 90);
                        //top left corner
                        resultPath.lineTo(rect.left + borderWidth, rect.top + tailHeight + cornerRadius + borderWidth);
                        // The top-left oval starts at rect.top + tailHeight, because the body's
                        // top edge is the tail's base line.
                        resultPath.arcTo(new RectF(rect.left + borderWidth, rect.top + tailHeight + borderWidth, rect.left + cornerRadius, rect.top + cornerRadius + tailHeight), 180, 90);

                        resultPath.close();
                    }
                }else {
                    addTopTailPath(rect, resultPath, borderWidth);
                }
            }break;
            // tail on the bottom
            case 3: {
                // The body ends at rect.bottom - tailHeight, so both bottom corner ovals are
                // raised by tailHeight to meet the tail's base line.
                if(cornerRadius > 0) {
                    if(borderWidth > 0 && borderWidth > cornerRadius) {
                        addBottomTailPath(rect, resultPath, borderWidth);
                    }else {
                        resultPath.moveTo(rect.left + cornerRadius + borderWidth, rect.top + borderWidth);
                        resultPath.lineTo(rect.width() - cornerRadius - borderWidth, rect.top + borderWidth);
                        //top right corner
                        resultPath.arcTo(new RectF(rect.right - cornerRadius, rect.top + borderWidth, rect.right - borderWidth, rect.top + cornerRadius), 270, 90);

                        resultPath.lineTo(rect.right - borderWidth, rect.bottom - tailHeight - cornerRadius - borderWidth);

                        //bottom right corner
                        resultPath.arcTo(new RectF(rect.right - cornerRadius, rect.bottom - cornerRadius - tailHeight, rect.right - borderWidth, rect.bottom - tailHeight - borderWidth), 0, 90);

                        //tail
                        resultPath.lineTo(rect.left + tailWidth + tailOffset - borderWidth / 2, rect.bottom - tailHeight - borderWidth);
                        resultPath.lineTo(rect.left + tailOffset + tailWidth / 2, rect.bottom - borderWidth - borderWidth);
                        // After this base point the edge runs left only to min(cornerRadius,
                        // tailOffset), so it never doubles back across the tail when tailOffset <
                        // cornerRadius.
                        resultPath.lineTo(rect.left + tailOffset + borderWidth / 2, rect.bottom - tailHeight - borderWidth);

                        //bottom left corner
                        resultPath.lineTo(rect.left + Math.min(cornerRadius, tailOffset)+ borderWidth, rect.bottom - tailHeight - borderWidth);
                        resultPath.arcTo(new RectF(rect.left + borderWidth, rect.bottom - cornerRadius - tailHeight, rect.left + cornerRadius, rect.bottom - tailHeight - borderWidth), 90, 90);
                        //top left corner
                        resultPath.lineTo(rect.left + borderWidth, rect.top + cornerRadius + borderWidth);
                        // Top-left arc, sweeping from the left edge to the top edge, ending near
                        // the moveTo point before close.
                        resultPath.arcTo(new RectF(rect.left + borderWidth, rect.top + borderWidth, rect.left + cornerRadius, rect.top + cornerRadius), 180, 90);

                        resultPath.close();
                    }
                }else {
                    addBottomTailPath(rect, resultPath, borderWidth);
                }
            }break;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Border first, fill second: the fill is inset by borderWidth, so only a borderWidth-wide
        // rim of borderPaint stays visible.
        if(borderWidth > 0) {
            canvas.drawPath(borderPath, borderPaint);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int i) {
        // Only the fill paint takes the alpha; the border paint keeps its own.
        paint.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The filter likewise reaches only the fill paint, not borderPaint.
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the area around the bubble and its tail is left
        // unpainted.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        // Bounds changes go only to the base class; the paths stay in the coordinates of rect.
        super.onBoundsChange(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        // Intrinsic size comes from rect, truncated toward zero: a width of 99.7 gives 99.
        return (int) rect.width();
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) rect.height();
    }
}
