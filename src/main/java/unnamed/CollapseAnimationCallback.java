/*
 * Reacts to each app bar fraction report by resizing the title and starting short animations when
 * the state changes. The fragment's appBarCollapsed and titleCollapsed flags are the shared state.
 * Each branch flips its flag before starting an animator, so an animation starts only when a state
 * actually changes, not on every report. Every animator runs from 0 to 1 linearly and is handed to
 * FragmentUtils.track.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Reacts to the app bar's expanded fraction.
 */
public final class CollapseAnimationCallback extends Lambda implements Function1 {
  public final AppBarFragment fragment;
  public final TextView titleView;

  public CollapseAnimationCallback(AppBarFragment fragment, TextView textView) {
    super(1);
    this.fragment = fragment;
    this.titleView = textView;
  }

  @Override
  public Object invoke(Object obj) {
    float floatValue = ((Number) obj).floatValue();
    AppBarFragment host = this.fragment;
    AppBarFragment.Companion companion = AppBarFragment.Companion;
    host.getClass();
    // Only an exact 0 counts as collapsed; any other value, however small, takes the expand
    // branch.
    boolean appBarCollapsed = floatValue == 0.0f;
    if (appBarCollapsed) {
      AppBarFragment host2 = this.fragment;
      if (!host2.appBarCollapsed) {
        host2.appBarCollapsed = true;
        AppBarLayout appBarLayout = host2.getBinding().appbar;
        // Collapse and expand each run for 200 ms, and their update listeners are given the app
        // bar to act on.
        ValueAnimator duration = ObjectAnimator.ofFloat(new float[]{0.0f, 1.0f});
        duration.setInterpolator(new LinearInterpolator());
        duration.addUpdateListener(new AppBarCollapseUpdateListener(appBarLayout));
        duration.addListener(new AppBarCollapseAnimatorListener());
        duration.setDuration(200);
        duration.start();
        FragmentUtils.track(duration);
      }
    } else {
      AppBarFragment host3 = this.fragment;
      if (host3.appBarCollapsed) {
        host3.appBarCollapsed = false;
        AppBarLayout appBarLayout2 = host3.getBinding().appbar;
        ValueAnimator duration2 = ObjectAnimator.ofFloat(new float[]{0.0f, 1.0f});
        duration2.setInterpolator(new LinearInterpolator());
        duration2.addUpdateListener(new AppBarExpandUpdateListener(appBarLayout2));
        duration2.addListener(new AppBarExpandAnimatorListener());
        duration2.setDuration(200);
        duration2.start();
        FragmentUtils.track(duration2);
      }
    }
    // The title height follows the fraction directly: titleHeight 120 at fraction 0.25 gives 30
    // pixels, and it reaches 0 when collapsed.
    this.titleView.setHeight((int) (this.fragment.titleHeight * floatValue));
    // Above half the title fades back in, and at or below half it fades out, each over 150 ms.
    if (floatValue > 0.5d) {
      AppBarFragment host4 = this.fragment;
      if (host4.titleCollapsed) {
        host4.titleCollapsed = false;
        TextView textView = this.titleView;
        // The present alpha is captured so the fade starts from the title's current alpha instead
        // of a fixed value.
        float alpha = textView.getAlpha();
        ValueAnimator duration3 = ObjectAnimator.ofFloat(new float[]{0.0f, 1.0f});
        duration3.setInterpolator(new LinearInterpolator());
        duration3.addUpdateListener(new TitleExpandUpdateListener(textView, alpha));
        duration3.addListener(new TitleExpandAnimatorListener());
        duration3.setDuration(150);
        duration3.start();
        FragmentUtils.track(duration3);
      }
    } else {
      AppBarFragment host5 = this.fragment;
      if (!host5.titleCollapsed) {
        host5.titleCollapsed = true;
        TextView textView2 = this.titleView;
        float alpha2 = textView2.getAlpha();
        ValueAnimator duration4 = ObjectAnimator.ofFloat(new float[]{0.0f, 1.0f});
        duration4.setInterpolator(new LinearInterpolator());
        duration4.addUpdateListener(new TitleCollapseUpdateListener(textView2, alpha2));
        duration4.addListener(new TitleCollapseAnimatorListener());
        duration4.setDuration(150);
        duration4.start();
        FragmentUtils.track(duration4);
      }
    }
    return Unit.INSTANCE;
  }
}
