/*
 * When an animation ends, rebuilds the owner's row of dots from its adapter. It removes all old
 * views, creates, spaces and binds one view per item, then scrolls the owner to the selected dot.
 * The start, cancel and repeat callbacks do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.widget.LinearLayout;

public final class DotsAnimatorListener implements Animator.AnimatorListener {
    public final AdapterScrollView owner;

    public DotsAnimatorListener(AdapterScrollView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AdapterScrollView owner = this.owner;
        owner.container.removeAllViews();
        AdapterScrollView.ItemAdapter dotAdapter = owner.adapter;
        // Without an adapter the container is left empty and no scroll happens.
        if (dotAdapter != null) {
            int count = dotAdapter.getItemCount();
            for (int index = 0; index < count; index++) {
                View dot = (View) dotAdapter.createItem();
                // -1 marks the first dot, 1 the last one, 0 any dot in between
                int position = index == 0 ? -1 : index == dotAdapter.getItemCount() - 1 ? 1 : 0;
                LinearLayout container = owner.container;
                // -2 is WRAP_CONTENT for both width and height.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                // Inner dots get 6dp on each side, so neighbours sit 12dp apart, while the outer
                // edges get none. A single dot counts as first, so it keeps only a right margin.
                params.leftMargin = position == -1 ? 0 : ClientUtilsKt.dpToPx(6);
                params.rightMargin = position == 1 ? 0 : ClientUtilsKt.dpToPx(6);
                dot.setLayoutParams(params);
                dotAdapter.bindItem(dot, index);

                container.addView(dot);
            }
            // This runs only after all dots are added, so the selected one exists when scrolled
            // to.
            owner.scrollToSelected();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
