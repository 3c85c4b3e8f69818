/*
 * Dismisses a tariff info sheet after setting what should run once it hides.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackAction extends Lambda implements Function0 {
  public final TariffInfoFragment owner;

  @Override public Object invoke() {
    final TariffInfoFragment fragment = owner;
    // The onHidden hook is set before dismissing, so it is already in place when the sheet hides.
    final ViewModelInitializer onHidden = new ViewModelInitializer(fragment);
    fragment.setOnHidden(onHidden);
    fragment.dismissSheet(true);
    return Unit.INSTANCE;
  }

  public CallbackAction(final TariffInfoFragment owner) {
    super(0);
    this.owner = owner;
  }
}
