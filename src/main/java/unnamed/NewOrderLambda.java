/*
 * One-argument callback that saves a tariff option's selected count as a note through the
 * fragment's NewOrderService.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewOrderLambda extends Lambda implements Function1 {
   public final ExpandedTariffInfoFragment owner;
   public final CarClass.Option params;

   @Override
   public Object invoke(Object value) {
      // Any Number is accepted and truncated by intValue; for example, 2.7 becomes 2.
      int position = ((Number)value).intValue();
      NewOrderService newOrderService = this.owner.injectedService;
      String note = null;
      // newOrderService is a late-initialized property, so reaching here before it is set throws
      // instead of saving.
      if (newOrderService == null) {
         Intrinsics.throwUninitializedPropertyAccessException("newOrderService");
         throw null;
      }
      CarClass.Option option = this.params;
      // A zero count on an optional entry clears the note.
      newOrderService.setSelectedCarClassOption(option.getOptionId(), position != 0 || !option.isRequired() ? String.valueOf(position) : note);
      return Unit.INSTANCE;
   }

   public NewOrderLambda(ExpandedTariffInfoFragment owner, CarClass.Option params) {
      super(1);
      this.owner = owner;
      this.params = params;
   }
}
