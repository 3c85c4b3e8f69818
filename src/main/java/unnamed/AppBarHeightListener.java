/*
 * One-shot layout listener that waits until the title has been measured, then fixes the title's
 * height with extra padding and attaches the app bar collapse handling.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public final class AppBarHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final AppBarFragment fragment;
  public final TextView titleView;
  public final View rootView;

  public AppBarHeightListener(AppBarFragment fragment, TextView textView, View view) {
    this.fragment = fragment;
    this.titleView = textView;
    this.rootView = view;
  }

  @Override
  public void onGlobalLayout() {
    // The measured height plus 16 dp is stored on the fragment, where CollapseAnimationCallback
    // later scales it.
    this.fragment.titleHeight = this.titleView.getHeight() + ClientUtilsKt.dpToPx(16);
    this.titleView.setHeight(this.fragment.titleHeight);
    new AppBarCollapseHelper(new CollapseAnimationCallback(this.fragment, this.titleView), AppBarCollapseHelper.CollapseMode.EXPANDED_PERCENT).attach(this.fragment.getBinding().appbar);
    ViewTreeObserver viewTreeObserver = this.rootView.getViewTreeObserver();
    if (viewTreeObserver != null) {
      // Removal makes this run once; otherwise the setHeight call would cause later layouts that
      // add another 16 dp and attach another helper.
      viewTreeObserver.removeOnGlobalLayoutListener(this);
    }
  }
}
