/*
 * Passes values from several observed streams into one bonus-transfer fragment, and the
 * constructor's kind number picks which stream an instance handles. accept casts the incoming
 * object to the type that kind expects and then updates the fragment's binding views or fragment
 * state. Kinds 0 to 4 take a Double, List, Boolean, Mask or Pair, and any other kind takes a
 * view-model Effect. Giving the wrong object type for the kind throws a ClassCastException at the
 * cast.
 */
package unnamed;

import kotlin.Pair;
import ru.tinkoff.decoro.Mask;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import telsanix.all.ui.extra_views.CardViewProgress;
import telsanix.taxi711.R;

public final class BonusFragmentObserver implements Observer {
  /**
   * Fixed at construction, so one instance always runs the same branch of accept.
   */
  public final int kind;
  public final BonusTransferFragment fragment;

  public BonusFragmentObserver(BonusTransferFragment bonusTransferFragment, int i) {
    super();
    kind = i;
    fragment = bonusTransferFragment;
  }

  @Override
  public final void accept(Object obj) {
    int kind = this.kind;
    final BonusTransferFragment bonusTransferFragment = fragment;

    switch (kind) {
      case 0:
        Double d = (Double) obj;

        // The tag goes on before the text, so it is already in place when the text change happens.
        bonusTransferFragment.getBinding().bonusValue.setTag("ProgrammedChange");
        TextView bonusValueView = bonusTransferFragment.getBinding().bonusValue;
        // The cast truncates toward zero, so 12.9 shows as "12".
        bonusValueView.setText(String.valueOf((int) d.doubleValue()));
        break;

      case 1:
        List list = (List) obj;

        // The new items are stored first and the mask view is then cleared.
        bonusTransferFragment.items = list;
        bonusTransferFragment.getBinding().maskView.clear();
        break;

      case 2:
        Boolean bool = (Boolean) obj;

        View background = bonusTransferFragment.getBinding().background;
        // The background and the progress view are both driven by the same flag, so they always
        // show or hide together.
        AppUtilsKt.setVisible(background, bool);

        telsanix.all.ui.extra_views.CardViewProgress cardViewProgress = bonusTransferFragment.getBinding().progressView;
        AppUtilsKt.setVisible(cardViewProgress, bool);
        break;

      case 3:
        Mask mask = (Mask) obj;

        // A null mask is ignored, and the view keeps its previous mask.
        if (mask != null) {
          bonusTransferFragment.getBinding().maskView.setMask(mask);
        }
        break;

      case 4:
        Pair pair = (Pair) obj;

        TextView availableBonusView = bonusTransferFragment.getBinding().availableBonus;
        // Both pair members are formatted as doubles, so 5 becomes "5.0".
        String availableBonusText = bonusTransferFragment.getString(R.string.bonus_transfer_select_available_bonus,
                String.valueOf(((Number) pair.first).doubleValue()),
                String.valueOf(((Number) pair.second).doubleValue()));
        availableBonusView.setText(availableBonusText);
        break;

      default:
        BonusesTransferViewModel.Effect effect = (BonusesTransferViewModel.Effect) obj;

        if (effect instanceof BonusesTransferViewModel.Effect.InfoMessage) {
          BonusesTransferViewModel.Effect.InfoMessage infoMessage = (BonusesTransferViewModel.Effect.InfoMessage) effect;
          InfoDialogFragment newInstance = InfoDialogFragment.Companion.newInstance$default(InfoDialogFragment.Companion, infoMessage.title, false, null, 6);
          FragmentManager fragmentManager = bonusTransferFragment.requireActivity().getSupportFragmentManager();
          newInstance.showDialog(fragmentManager, R.id.general_view_fragment_container);

        } else if (effect instanceof BonusesTransferViewModel.Effect.Dismiss) {
          // The handler holding the effect is stored before dismissSheet$default runs. Effects
          // that are neither InfoMessage nor Dismiss do nothing.
          bonusTransferFragment.dismissHandler = new ItemClickHandler(bonusTransferFragment, effect);
          BaseFragment.dismissSheet$default(bonusTransferFragment, false, 1, null);
        }
        break;
    }
  }
}
