/*
 * Handles swiping of RecyclerView rows so that highlighted address rows can be pushed aside to
 * show a fixed-width button, and calls onSwipeAction when a release lands inside that button. e
 * decides which rows may swipe. g, on actionState 1, installs a touch listener whose release
 * handler, handleTouchUp, snaps the row back, removes itself and reports a hit. isRevealed,
 * skipNextMovement, swipeButtonRect and activeViewHolder are shared between drawing and that
 * listener, and all are reset on release.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class SwipeActionCallback extends ItemTouchHelper.Callback {

    /**
     * Receives the value of viewHolder.getAdapterPosition() for the row whose button was hit.
     */
    public final Function1<Integer, Unit> onSwipeAction;

    public boolean skipNextMovement;

    public boolean isRevealed;

    /**
     * Area tested on release; while it is null, no release triggers the action.
     */
    public RectF swipeButtonRect;

    /**
     * Width in pixels from toPx(96); while revealed, the row is drawn at least this far to the
     * left.
     */
    public final int buttonWidth;

    public RecyclerView.ViewHolder activeViewHolder;

    public SwipeActionCallback(Function1<? super Integer, Unit> onSwipeAction) {
        this.onSwipeAction = (Function1<Integer, Unit>) onSwipeAction;
        this.buttonWidth = ClientUtilsKt.dpToPx(96);
    }

    /**
     * Returns 0 for exactly one call after skipNextMovement is set and clears the flag; all other
     * calls defer to super.b.
     */
    @Override
    public final int convertToAbsoluteDirection(int flags, int layoutDirection) {
        if (this.skipNextMovement) {
            this.skipNextMovement = false;
            return 0;
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int i;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        TypeAddressAdapter.AddressViewHolder addressHolder = viewHolder instanceof TypeAddressAdapter.AddressViewHolder ? (TypeAddressAdapter.AddressViewHolder) viewHolder : null;
        // Swiping is offered only for an AddressViewHolder whose highlight is true while nothing
        // is revealed; other holders, or a null highlight, give 0.
        if (Boolean.TRUE.equals(addressHolder != null ? addressHolder.highlight : null) && !this.isRevealed) {
            // Example: i = 4 yields 4 << 8 | 4 = 1028, while i = 0 yields 0 and no swipe.
            i = 4;
        } else {
            i = 0;
        }
        // swipe flags placed in both the idle-state and the swipe-state byte, no drag flags
        return i << 8 | (i | 0) << 0 | 0;
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        if (actionState == 1) {
            if (this.isRevealed) {
                // Math.min keeps the row at least a button width to the left: with a width of 300,
                // dX -100 is drawn at -300, while dX -400 stays at -400.
                super.onChildDraw(canvas, recyclerView, viewHolder, Math.min(dX, -(float) this.buttonWidth), dY, actionState, isCurrentlyActive);
            } else {
                // Each such draw replaces the listener, so only the latest is active, holding this
                // frame's canvas, holder and dY for the release.
                recyclerView.setOnTouchListener((view, event) -> handleTouchUp(this, canvas, recyclerView, viewHolder, dY, actionState, isCurrentlyActive, view, event));
            }
        }
        // When revealed, the clamped call above is the only draw; otherwise the raw dX is drawn.
        if (!this.isRevealed) {
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
        this.activeViewHolder = viewHolder;
    }

    /**
     * Reacts only to action 1, MotionEvent.ACTION_UP, and always returns false, so the
     * RecyclerView still receives the event.
     */
    public static boolean handleTouchUp(SwipeActionCallback callback, Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dY, int actionState, boolean isCurrentlyActive, View view, MotionEvent event) {
        Intrinsics.checkNotNullParameter(callback, "this$0");
        Intrinsics.checkNotNullParameter(canvas, "$c");
        Intrinsics.checkNotNullParameter(recyclerView, "$recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
        if (event.getAction() == 1) {
            // The row is drawn at dX 0 before the listener is removed, which snaps it back into
            // place.
            callback.superDraw(canvas, recyclerView, viewHolder, 0.0f, dY, actionState, isCurrentlyActive);
            recyclerView.setOnTouchListener(NoOpTouchListener.NO_OP_LISTENER);
            callback.setChildrenClickable(recyclerView, true);
            callback.skipNextMovement = false;
            RectF buttonRect = callback.swipeButtonRect;
            // The release point, taken from the event in RecyclerView coordinates, must fall
            // inside swipeButtonRect.
            if (buttonRect != null && buttonRect.contains(event.getX(), event.getY())) {
                callback.onSwipeAction.invoke(viewHolder.getAdapterPosition());
            }
            callback.isRevealed = false;
            callback.activeViewHolder = null;
        }
        return false;
    }

    /**
     * Changes only the children currently attached; with no children nothing happens.
     */
    public final void setChildrenClickable(RecyclerView recyclerView, boolean bool) {
        int n = recyclerView.getChildCount();
        if (n > 0) {
            int i = 0;
            while (true) {
                int n2 = i + 1;
                recyclerView.getChildAt(i).setClickable(bool);
                if (n2 >= n) {
                    break;
                }
                i = n2;
            }
        }
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    /**
     * Gives the static handleTouchUp access to the superclass onChildDraw, which a static method cannot
     * reach through super.
     */
    private void superDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
