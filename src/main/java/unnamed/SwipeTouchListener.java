/*
 * Captures the arguments of one swipe drawing pass. A later touch on a view forwards them,
 * together with that view and event, to SwipeActionCallback.handleTouchUp.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SwipeTouchListener implements View.OnTouchListener {

	public final SwipeActionCallback helper;

	public final Canvas canvas;

	public final RecyclerView recyclerView;

	public final RecyclerView.ViewHolder viewHolder;

	/**
	 * Fixed at creation; later drawing passes create new listeners rather than updating this one.
	 */
	public final float dX;

	public final int actionState;

	public final boolean isCurrentlyActive;

	public SwipeTouchListener(SwipeActionCallback helper, Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, int actionState, boolean isCurrentlyActive) {
		this.helper = helper;
		this.canvas = canvas;
		this.recyclerView = recyclerView;
		this.viewHolder = viewHolder;
		this.dX = dX;
		this.actionState = actionState;
		this.isCurrentlyActive = isCurrentlyActive;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		SwipeActionCallback.handleTouchUp(this.helper, this.canvas, this.recyclerView, this.viewHolder, this.dX, this.actionState, this.isCurrentlyActive, view, motionEvent);
		// Returning false leaves the event unconsumed, so the view's own touch handling still
		// runs.
		return false;
	}
}
