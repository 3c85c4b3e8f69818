/*
 * One-argument callback that, given an alert result, asks the owning fragment's view model to
 * confirm the stored payment method and then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class SubscribeLambda extends Lambda implements Function1 {
   public final PaymentMethodsFragment owner;
   public final PaymentMethod item;

   @Override
   public Object invoke(Object it) {
      // The cast throws ClassCastException for any argument that is not AlertData, and the check
      // rejects null.
      Intrinsics.checkNotNullParameter((YandexLikeAlertFragment.AlertData)it, "it");
      PaymentMethodsFragment fragment = this.owner;
      KProperty[] properties = PaymentMethodsFragment.delegatedProperties;
      fragment.getViewModel().selectPaymentMethod(this.item);
      return Unit.INSTANCE;
   }

   public SubscribeLambda(PaymentMethodsFragment owner, PaymentMethod item) {
      super(1);
      this.owner = owner;
      this.item = item;
   }
}
