/*
 * Binds payment-method view model outputs to the payment methods screen. The kind chosen at
 * construction decides how accept reads its argument: 0 toggles the add-card button, 1 switches
 * between loading and idle layouts, and any other value shows a dialog for a view-model event. One
 * fragment can own several observers built with different kinds. Each must be fed only the value
 * type its kind expects, or the cast in accept fails.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import telsanix.taxi711.R;

public final class FragmentObserver implements Observer {
  /**
   * Selects the branch in accept; every value other than 0 and 1 takes the event branch.
   */
  public final int kind;
  public final PaymentMethodsFragment fragment;

  @Override public final void onChanged(Object obj) {
    switch (kind) {
      case 0: {
        final PaymentMethodsFragment owner = fragment;
        final Boolean visible = (Boolean) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Shows or hides the add-card button according to the received flag.
        final MaterialButton materialButton = owner.getBinding().addCard;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.addCard");
        Intrinsics.checkNotNullExpressionValue(visible, "it");
        AppUtilsKt.setVisible(materialButton, visible);
        return;
      }
      case 1: {
        final PaymentMethodsFragment owner = fragment;
        final Boolean loading = (Boolean) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullExpressionValue(loading, "it");
        final FrameLayout.LayoutParams layoutParams;
        // While loading, the button wraps its content in both directions (WRAP_CONTENT, -2) and
        // loses its text, so it shrinks. When idle, it spans the parent width (MATCH_PARENT, -1)
        // and shows credit_card_add. Both layouts keep centre gravity (17) and 16 dp top and
        // bottom margins.
        if (loading) {
          layoutParams = new FrameLayout.LayoutParams(-2, -2);
          layoutParams.gravity = 17;
          layoutParams.bottomMargin = ClientUtilsKt.dpToPx(16);
          layoutParams.topMargin = ClientUtilsKt.dpToPx(16);
        }
        else {
          layoutParams = new FrameLayout.LayoutParams(-1, -2);
          layoutParams.gravity = 17;
          layoutParams.bottomMargin = ClientUtilsKt.dpToPx(16);
          layoutParams.topMargin = ClientUtilsKt.dpToPx(16);
        }
        final String text;
        if (!loading) {
          // The label comes from the shared ResourceManager, which throws if its instance was
          // never set.
          final ResourceManager resourceManager = ResourceManager.Companion.instance;
          if (resourceManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
          }
          text = resourceManager.getString(R.string.credit_card_add);
        }
        else {
          text = "";
        }
        owner.getBinding().addCard.setText(text);
        owner.getBinding().addCard.setLayoutParams(layoutParams);
        final CircularProgressIndicator circularProgressIndicator = owner.getBinding().progress;
        Intrinsics.checkNotNullExpressionValue(circularProgressIndicator, "binding.progress");
        AppUtilsKt.setVisible(circularProgressIndicator, loading);
        return;
      }
      default: {
        final PaymentMethodsFragment owner = fragment;
        final PaymentMethodsSelectionViewModel.Event event = (PaymentMethodsSelectionViewModel.Event) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Events that arrive while z returns null are dropped without showing anything.
        final FragmentActivity act = owner.getActivity();
        if (act != null) {
          // Info events open a web-view sheet with the event text and a CardAddingCompletedTask,
          // and error events open an info dialog with the message. Other event types are ignored.
          if (event instanceof PaymentMethodsSelectionViewModel.Event.Info) {
            final BaseFragment webViewDialog = YandexLikeWebViewDialog.Companion.show$default(YandexLikeWebViewDialog.Companion, act,
                ((PaymentMethodsSelectionViewModel.Event.Info) event).getText(), null, null, null, true, new CardAddingCompletedTask(owner), 28);
            final FragmentManager fragmentManager = act.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "act.supportFragmentManager");
            webViewDialog.showSheet(fragmentManager, R.id.general_view_fragment_container, "YandexLikeWebViewDialog");
          } else if (event instanceof PaymentMethodsSelectionViewModel.Event.Error) {
            final InfoDialogFragment infoDialog = InfoDialogFragment.Companion.newInstance(InfoDialogFragment.Companion,
                ((PaymentMethodsSelectionViewModel.Event.Error) event).getMessage(), false, null, 6);
            final FragmentManager fragmentManager = act.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "act.supportFragmentManager");
            infoDialog.showDialog(fragmentManager, R.id.general_view_fragment_container);
          }
        }
        return;
      }
    }
  }

  public FragmentObserver(final PaymentMethodsFragment fragment, final int kind) {
    super();
    this.kind = kind;
    this.fragment = fragment;
  }
}
