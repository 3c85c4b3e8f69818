/*
 * Sizes and positions a scrolling child below an AppBarLayout header in a CoordinatorLayout.
 * onMeasureChild gives a match_parent or wrap_content child the parent's height plus the header's
 * total scroll range minus the header's measured height. layoutChild places the child just under
 * the header's bottom and then lifts it by computeOffset. computeOffset scales maxOffset by how
 * the header's remaining scroll compares with its pre-scroll range. Both methods find the header
 * through the same cast to AppBarLayout.ScrollingViewBehavior, so a concrete subclass must also be
 * one of those or the cast throws.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public abstract class ScrollingHeaderBehavior extends OffsetBehavior<View> {
    /**
     * Scratch rects that every layoutChild call overwrites, so their contents only hold the most
     * recent layout's values.
     */
    public final Rect tmpRect = new Rect();
    public final Rect outRect = new Rect();
    /**
     * Gap between the header's bottom and the child's gravity-placed top before the overlap shift;
     * set on each layout and reset to 0 when no header is found.
     */
    public int offsetY = 0;
    /**
     * Upper bound of the upward overlap; while it stays 0, computeOffset returns 0 and the child
     * sits flush under the header.
     */
    public int maxOffset;

    public ScrollingHeaderBehavior() {
    }

    public ScrollingHeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec,
                                  int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        final int childLpHeight = child.getLayoutParams().height;
        // Any fixed height falls through to return false, and CoordinatorLayout then measures the
        // child itself.
        if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT
                || childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // If the child's height is set to match_parent/wrap_content then measure it
            // with the maximum visible height

            final List<View> dependencies = parent.getDependencies(child);
            final AppBarLayout header = ((AppBarLayout.ScrollingViewBehavior) this).findFirstDependency(dependencies);

            if (header != null) {
                int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                // A size of 0 comes from an unspecified spec, so there is no maximum to build on.
                if (availableHeight > 0) {
                    if (header.getFitsSystemWindows()) {
                        SystemInsets lastInsets = parent.getLastWindowInsets();
                        if (lastInsets != null) {
                            // If we're set to handle insets then add the vertical insets to
                            // the height
                            availableHeight += lastInsets.getTopInset()
                                    + lastInsets.getBottomInset();
                        }
                    }
                } else {
                    // If the maximum height isn't set, use the parent's height
                    availableHeight = parent.getHeight();
                }

                // Example: availableHeight 1000, total scroll range 150 and header height 200 give
                // 950, the height the child can show once the header has scrolled away.
                final int height = availableHeight + header.getTotalScrollRange()
                        - header.getMeasuredHeight();
                // wrap_content may stop short of that height (AT_MOST); match_parent must fill it
                // exactly (EXACTLY).
                final int heightMode = childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT
                        ? View.MeasureSpec.AT_MOST
                        : View.MeasureSpec.EXACTLY;

                // Now measure the child with the visible height
                parent.onMeasureChild(child, parentWidthMeasureSpec,
                        widthUsed, View.MeasureSpec.makeMeasureSpec(height, heightMode),
                        heightUsed);
                return true;
            }
        }

        return false;
    }

    @Override
    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        final List<View> dependencies = parent.getDependencies(child);
        final View header = ((AppBarLayout.ScrollingViewBehavior) this).findFirstDependency(dependencies);
        if (header != null) {

            final CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            final Rect available = tmpRect;
            // The box starts at the header's bottom and is a full parent height tall minus padding
            // and margins, so it reaches past the parent's bottom by as much as the header's
            // bottom.
            available.set(parent.getPaddingLeft() + lp.leftMargin,
                    header.getBottom() + lp.topMargin,
                    parent.getWidth() - parent.getPaddingRight() - lp.rightMargin,
                    header.getBottom() + parent.getHeight() - parent.getPaddingBottom()
                            - lp.bottomMargin);

            final SystemInsets parentInsets = parent.getLastWindowInsets();
            // Only left and right are adjusted here, because the top comes from the header's
            // bottom and the bottom from the parent's height.
            if (parentInsets != null
                    && parent.getFitsSystemWindows()
                    && !child.getFitsSystemWindows()) {
                // If we're set to handle insets but this child isn't, then it has been measured as
                // if there are no insets. We need to lay it out to match horizontally.
                // Top and bottom are already handled in the logic above
                available.left += parentInsets.getLeftInset();
                available.right -= parentInsets.getRightInset();
            }

            final Rect out = outRect;
            // When the child's layout params give NO_GRAVITY, the child is placed at start|top of
            // the box.
            Gravity.apply(lp.c == Gravity.NO_GRAVITY ? Gravity.START | Gravity.TOP : lp.c,
                    child.getMeasuredWidth(), child.getMeasuredHeight(),
                    available, out, layoutDirection);

            final int overlap = computeOffset(header);

            // Top and bottom both move up by the same overlap, so the child keeps its measured
            // height.
            child.layout(out.left, out.top - overlap, out.right, out.bottom - overlap);
            offsetY = out.top - header.getBottom();
        } else {
            // We didn't find a dependency, so clear our offset and let it lay out naturally
            parent.onLayoutChild(child, layoutDirection);
            offsetY = 0;
        }
    }

    public final int computeOffset(View dependency) {
        // Returns early, so maxOffset 0 always means no overlap whatever the header is.
        if (maxOffset == 0) {
            return 0;
        }

        float offsetDy = 0f;
        // A dependency that is not an AppBarLayout leaves offsetDy at 0, so the result is 0.
        if (dependency instanceof AppBarLayout) {
            AppBarLayout header = (AppBarLayout) dependency;
            int availableScrollRange = header.getTotalScrollRange();
            int preScrollRange = header.getDownNestedPreScrollRange();
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) header.getLayoutParams()).a;
            // reservedScroll comes from the header's behavior only when that behavior is an
            // AppBarLayout.BaseBehavior; otherwise it is 0.
            int reservedScroll = behavior instanceof AppBarLayout.BaseBehavior
                    ? ((AppBarLayout.BaseBehavior) behavior).u()
                    : 0;
            // Example: preScrollRange 100, availableScrollRange 80 and reservedScroll 10 give 90,
            // which is at most 100, so there is no offset.
            if ((preScrollRange != 0 && (availableScrollRange + reservedScroll <= preScrollRange))
                    || availableScrollRange == preScrollRange) {
                // No offset when the pre-scroll range covers the remaining scroll
                offsetDy = 0f;
            } else {
                int unusedScroll = availableScrollRange - preScrollRange;
                if (unusedScroll == 0) {
                    offsetDy = 0f;
                } else {
                    // Example: availableScrollRange 300, preScrollRange 100 and reservedScroll
                    // -100 give -100/200 + 1 = 0.5, so a maxOffset of 40 yields 20; reservedScroll
                    // 0 gives 1.0, the full maxOffset.
                    offsetDy = (reservedScroll / (float) unusedScroll) + 1f;
                }
            }
        }

        // The product is truncated to int and then passed to clamp with the bounds 0 and
        // maxOffset.
        return RequireNonNull.clamp((int) (offsetDy * maxOffset), 0, maxOffset);
    }
}
