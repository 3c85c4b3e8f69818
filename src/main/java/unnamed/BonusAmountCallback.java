/*
 * When invoked, computes the bonus to report: the entered amount times the selected option's rate,
 * passed to a callback stored in the fragment arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BonusAmountCallback extends Lambda implements Function0 {
  public final BonusesBottomSheet fragment;

  public BonusAmountCallback(BonusesBottomSheet bonusesBottomSheet) {
    super(0);
    this.fragment = bonusesBottomSheet;
  }

  @Override
  public Object invoke() {
    Function1 function1 = (Function1) AppUtilsKt.getArgumentOrNull(this.fragment, "BonusesBottomSheet::callback");
    if (function1 != null) {
      BonusesBottomSheet bonusesBottomSheet = this.fragment;
      BonusesBottomSheet.BonusOption selectedOption = bonusesBottomSheet.selectedOption;
      // Nothing is reported when no callback argument exists or no option is selected; amount 200
      // at rate 0.5 reports 100.0.
      if (selectedOption != null) {
        double doubleValue = bonusesBottomSheet.getViewModel().amount.getValue();
        double d = selectedOption.rate;
        Double.isNaN(doubleValue);
        Double.isNaN(doubleValue);
        function1.invoke(doubleValue * d);
      }
    }
    return Unit.INSTANCE;
  }
}
