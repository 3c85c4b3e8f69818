/*
 * One click listener class serving two roles chosen by kind. Kind 0 gives a light vibration and
 * then calls the listener. Any other kind only calls it, as the retry action.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import telsanix.all.ui.extra_views.chip_row.FirstPositionFixedChipRow;

public final class ChipClickDispatcher implements View.OnClickListener {
  public final int kind;

  public final Function0 listener;

  public ChipClickDispatcher(Function0 function0, int i) {
    this.kind = i;
    this.listener = function0;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        Function0 function0 = this.listener;
        int i = FirstPositionFixedChipRow.ZERO_INDEX;
        Intrinsics.checkNotNullParameter(function0, "$listener");
        VibrationIntensity vibrationIntensity = VibrationIntensity.Light;
        // The vibration comes before the listener call, so it happens even if the listener throws.
        vibrationIntensity.vibrate();
        function0.invoke();
        return;
      default:
        Function0 function02 = this.listener;
        Intrinsics.checkNotNullParameter(function02, "$onRetryClick");
        function02.invoke();
        return;
    }
  }
}
