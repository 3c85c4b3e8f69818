/*
 * On each draw pass, reads the active view holder from the shared SwipeActionCallback. It paints a
 * red rounded button with the localized delete label at the holder's right edge. It then writes
 * the button rectangle back into that callback, so the decoration and the callback share state in
 * both directions.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import telsanix.client.core.CoreInitializer;
import telsanix.taxi711.R;

/**
 * Decorator that draws a swipe-to-delete button over the revealed area of a swiped item view holder.
 */
public final class DeleteSwipeDecoration extends RecyclerView.ItemDecoration {
    /**
     * Read for activeViewHolder, buttonWidth and isRevealed, and written for swipeButtonRect.
     */
    public final SwipeActionCallback swipeState;

    public DeleteSwipeDecoration(SwipeActionCallback swipeState) {
        this.swipeState = swipeState;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder viewHolder = swipeState.activeViewHolder;
        if (viewHolder != null) {
            // The button is 20px narrower than buttonWidth and inset 2dp from the right, top and
            // bottom. For example, with buttonWidth 200 and right 1080, the left edge is at 900
            // and the right edge at 1080 minus 2dp.
            float buttonSize = swipeState.buttonWidth - 20.0F;
            View itemView = viewHolder.itemView;
            Paint paint = new Paint();
            paint.setColor(Color.BLUE);
            RectF buttonRect = new RectF(
                    ((float) AppUtilsKt.intOrZero(itemView == null ? null : Integer.valueOf(itemView.getRight())) - buttonSize),
                    ((float) AppUtilsKt.intOrZero(itemView == null ? null : Integer.valueOf(itemView.getTop())) + ClientUtilsKt.dpToPx(2)),
                    ((float) AppUtilsKt.intOrZero(itemView == null ? null : Integer.valueOf(itemView.getRight())) - ClientUtilsKt.dpToPx(2)),
                    ((float) AppUtilsKt.intOrZero(itemView == null ? null : Integer.valueOf(itemView.getBottom())) - ClientUtilsKt.dpToPx(2))
            );
            paint.setColor(ClientUtilsKt.getColorCompat(CoreInitializer.getAppContext(), R.color.colorRed));
            c.drawRoundRect(buttonRect, 16.0F, 16.0F, paint);
            String buttonText = CoreInitializer.getAppContext().getString(R.string.delete);
            float textSize = (float) CoreInitializer.getAppContext().getResources().getDimension(R.dimen.text_size_s);
            paint.setColor(ClientUtilsKt.getColorCompat(CoreInitializer.getAppContext(), R.color.colorLightBackground));
            paint.setAntiAlias(true);
            paint.setTextSize(textSize);
            paint.setTypeface(ClientUtilsKt.getFontOrThrow(CoreInitializer.getAppContext(), R.font.ios_text));
            // The measured width centers the label horizontally. Putting the baseline half a text
            // size below centerY roughly centers it vertically.
            float textWidth = paint.measureText(buttonText);
            c.drawText(buttonText, buttonRect.centerX() - textWidth / 2.0F, buttonRect.centerY() + textSize / 2.0F, paint);
            // Cleared on every pass and set again only while revealed, so a button that is no
            // longer revealed leaves no stale rectangle behind.
            swipeState.swipeButtonRect = null;
            if (swipeState.isRevealed) {
                swipeState.swipeButtonRect = buttonRect;
            }
        }
    }
}
