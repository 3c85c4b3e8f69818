/*
 * One-argument callback that the entrance screen opened from the favorite-address form's entrance
 * field calls with the entered string; like SubmitCallback it forwards the string to the owning
 * fragment's view model, which rewrites the edited entry's point with it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitCallback2 extends Lambda implements Function1 {
  public final FavoriteAddressesAddFormFragment owner;

  public SubmitCallback2(FavoriteAddressesAddFormFragment owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Object invoke(Object obj) {
    String str = (String) obj;
    Intrinsics.checkNotNullParameter(str, "e");
    // viewModel is read at call time; a view model not yet assigned throws.
    FavoriteAddressesViewModel favoriteAddressesViewModel = this.owner.viewModel;
    if (favoriteAddressesViewModel != null) {
      favoriteAddressesViewModel.updateComment(str);
      return Unit.INSTANCE;
    }
    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    throw null;
  }
}
