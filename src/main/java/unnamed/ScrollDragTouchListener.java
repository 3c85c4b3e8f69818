/*
 * Drags an address panel vertically with the finger. Each touch event hides the keyboard and moves
 * the content and background views by the change in raw Y since the last event. The offset is
 * clamped between 0 and maxTranslation, and the remembered position resets when the finger lifts.
 * The remembered Y lives in a shared LayoutState, so it persists between events.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;
import android.view.View;

public final class ScrollDragTouchListener implements View.OnTouchListener {
   public final int maxTranslation;
   public final HostActivity act;
   public final TypeAddressFragment fragment;
   public final TypeAddressFragment.LayoutState scrollCountRememberer;

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      HostActivity act = this.act;
      TypeAddressFragment.LayoutState remembered = this.scrollCountRememberer;
      TypeAddressFragment fragment = this.fragment;
      int maxTranslation = this.maxTranslation;
      TypeAddressFragment.Companion companion = TypeAddressFragment.COMPANION;
      Intrinsics.checkNotNullParameter(act, "$act");
      Intrinsics.checkNotNullParameter(remembered, "$scrollCountRememberer");
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      KeyboardUtils.hideKeyboard(act);
      // Action 1 is ACTION_UP. Storing -1 marks that no previous position is known for the next
      // gesture.
      if (event.getActionMasked() == 1) {
         remembered.state = -1;
      } else {
         // The panel is the sheet: its content is the root BaseFragment inflated (contentView),
         // its background the sheet's background view in parentBinding.
         float translation = fragment.getContentView().getTranslationY();
         int rawY = (int) event.getRawY();
         if (remembered.state == -1) {
            // The first event after a reset records its own Y, so its delta is 0 and the panel
            // does not jump.
            remembered.state = rawY;
         }

         // Example: a last Y of 500 and a current Y of 480 give a delta of 20, so the translation
         // grows by 20 before clamping.
         int delta = remembered.state - rawY;
         remembered.state = rawY;
         translation += delta;
         if (translation < 0.0F) {
            translation = 0.0F;
         }

         float limit = maxTranslation;
         if (translation > limit) {
            translation = limit;
         }

         fragment.getContentView().setTranslationY(translation);
         fragment.getParentBinding().yandexLikeBottomsheetBackground.setTranslationY(translation);
      }

      // Returning false leaves the event to the view's own handling.
      return false;
   }

   public ScrollDragTouchListener(HostActivity act, TypeAddressFragment.LayoutState scrollCountRememberer, TypeAddressFragment fragment, int maxTranslation) {
      this.act = act;
      this.scrollCountRememberer = scrollCountRememberer;
      this.fragment = fragment;
      this.maxTranslation = maxTranslation;
   }
}
