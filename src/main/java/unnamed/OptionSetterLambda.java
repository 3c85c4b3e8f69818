/*
 * Two-argument callback that turns an option position and a checked flag into an onCarOptionChanged call on
 * the fragment's options view model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OptionSetterLambda extends Lambda implements Function2 {
   public final OptionsFragment fragment;

   @Override
   public Object invoke(Object position, Object enabled) {
      int index = ((Number) position).intValue();
      boolean checked = (Boolean) enabled;
      OptionsViewModel viewModel = this.fragment.optionsViewModel;
      if (viewModel == null) {
         // Fails with an uninitialized-property error when the fragment has not assigned its view
         // model yet.
         Intrinsics.throwUninitializedPropertyAccessException("optionsViewModel");
         throw null;
      }
      viewModel.onCarOptionChanged(index, checked);
      return Unit.INSTANCE;
   }

   public OptionSetterLambda(OptionsFragment fragment) {
      super(2);
      this.fragment = fragment;
   }
}
