/*
 * One-argument callback that forwards a comment string to the owning fragment's view model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitCallback extends Lambda implements Function1 {
  public final FavoriteAddressesAddFormFragment owner;

  public SubmitCallback(FavoriteAddressesAddFormFragment owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Object invoke(Object obj) {
    String str = (String) obj;
    Intrinsics.checkNotNullParameter(str, "e");
    // viewModel is read at call time; if it is still null, Intrinsics.throwUninitializedPropertyAccessException receives the field name
    // and the throw follows.
    FavoriteAddressesViewModel favoriteAddressesViewModel = this.owner.viewModel;
    if (favoriteAddressesViewModel != null) {
      favoriteAddressesViewModel.updateComment(str);
      return Unit.INSTANCE;
    }
    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    throw null;
  }
}
