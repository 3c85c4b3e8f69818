/*
 * Stands in for com.suke.widget.SwitchButton (no registry serves it): an on/off switch drawn as a
 * rounded track with a knob, toggled by a tap, that reports each change of its checked state to
 * one OnCheckedChangeListener. Written from the project's callers (setChecked, isChecked,
 * setOnCheckedChangeListener, setEnabled); the library's own XML attributes are not read here.
 */
package com.suke.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

public class SwitchButton extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(view -> toggle());
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (this.onCheckedChangeListener != null) {
            this.onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public void toggle() {
        setChecked(!this.checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec), resolveSize((int) (32 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        float width = getWidth();
        this.track.set(0f, 0f, width, height);
        this.paint.setColor(this.checked ? Color.rgb(76, 175, 80) : Color.LTGRAY);
        this.paint.setAlpha(isEnabled() ? 255 : 128);
        canvas.drawRoundRect(this.track, height / 2f, height / 2f, this.paint);
        float radius = height / 2f - 2f;
        this.paint.setColor(Color.WHITE);
        canvas.drawCircle(this.checked ? width - height / 2f : height / 2f, height / 2f, radius, this.paint);
    }
}
