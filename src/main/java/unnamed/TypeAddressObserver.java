/*
 * Observer shared by the streams of TypeAddressFragment, where type picks the branch. Type 0 shows
 * the addresses suggested near the pickup point, type 4 the address history or the addresses found
 * for the typed text and type 5 the favourite addresses; picking a nearby, found or favourite
 * address passes it to the model (a favourite can also be removed, or added through the favourite
 * address form). Type 1
 * closes the sheet after an address was picked, type 2 closes it without a pick. Type 3 shows the
 * loading state and type 6 an error with its title, text and, when it has one, its retry action
 * (over the existing addresses, the list stays for its entrance row).
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import telsanix.all.ui.main_screen.type_address.type_address_new.TypeAddressMainView;
import telsanix.all.ui.main_screen.type_address.type_address_new.TypeAddressMainViewImpl;

public final class TypeAddressObserver implements Observer {
    public final TypeAddressFragment fragment;
    public final int type;

    public TypeAddressObserver(TypeAddressFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onChanged(Object obj) {
        if (obj == null || this.fragment.getView() == null) {
            return;
        }
        TypeAddressBinding binding = this.fragment.getBinding();
        TypeAddressMainViewImpl mainView = binding.mainView;
        switch (this.type) {
            case 0: {
                final List<? extends Address2> nearest = (List<? extends Address2>) obj;
                mainView.setNearestAddresses(nearest);
                mainView.setNearestAddressSelectListener(index -> select(nearest, index));
                return;
            }
            case 1: {
                KeyboardUtils.hideKeyboard(this.fragment);
                android.os.Bundle args = this.fragment.getArguments();
                this.fragment.dismissSheet(args == null || args.getBoolean("Animated dismiss on point consume", true));
                return;
            }
            case 2: {
                KeyboardUtils.hideKeyboard(this.fragment);
                this.fragment.dismissSheet(true);
                Function1<? super Boolean, Unit> onAnimatedDismiss = this.fragment.onAnimatedDismiss;
                if (onAnimatedDismiss != null) {
                    onAnimatedDismiss.invoke(Boolean.TRUE);
                }
                return;
            }
            case 3: {
                mainView.setProgress((Boolean) obj);
                this.fragment.updateViewState(false);
                return;
            }
            case 4: {
                final List<Address2> found = ((OneRowSearchResult) obj).data;
                mainView.setGeneralAddresses(found);
                // The history (an empty query) is shown as the existing addresses, under the entrance row.
                mainView.setViewingDataType(((OneRowSearchResult) obj).type == OneRowSearchResult.SearchResultType.AddressHistory
                        ? TypeAddressMainView.ViewingDataType.ExistingAddresses : TypeAddressMainView.ViewingDataType.FoundAddresses);
                mainView.generalAddressSelectListener = index -> select(found, index);
                AppUtilsKt.setVisible(binding.errorContainer, false);
                AppUtilsKt.setVisible(mainView, true);
                this.fragment.updateViewState(false);
                return;
            }
            case 5: {
                final List<FavoriteAddress2> favorites = (List<FavoriteAddress2>) obj;
                mainView.setFavoriteAddresses(favorites);
                // A favourite picked is the address picked; its swipe button removes it; the add
                // row closes the search for the favourite address form.
                mainView.setFavoriteAddressSelectListener(index -> {
                    if (index != null && index >= 0 && index < favorites.size() && this.fragment.viewModel != null) {
                        this.fragment.viewModel.select(favorites.get(index).point);
                    }
                    return Unit.INSTANCE;
                });
                mainView.setDeleteFavoriteAddressClickListener(index -> {
                    if (index != null && index >= 0 && index < favorites.size() && this.fragment.viewModel != null) {
                        this.fragment.viewModel.deleteFavoriteAddress(favorites.get(index));
                    }
                    return Unit.INSTANCE;
                });
                mainView.setAddFavoriteAddressClickListener(() -> {
                    if (this.fragment.getActivity() instanceof AuthorizedActivity) {
                        KeyboardUtils.hideKeyboard(this.fragment);
                        this.fragment.dismissSheet(true);
                        FavoriteAddressesFragment.openNewForm((AuthorizedActivity) this.fragment.getActivity());
                    }
                    return Unit.INSTANCE;
                });
                return;
            }
            default: {
                final DialogState state = (DialogState) obj;
                binding.errorTitle.setText(state.title);
                binding.errorSubtitle.setText(state.message);
                final Function0<Unit> retry = state.callback;
                AppUtilsKt.setVisible(binding.errorAction, retry != null);
                binding.errorAction.setOnClickListener(retry == null ? null : (View v) -> {
                    this.fragment.updateViewState(false);
                    retry.invoke();
                });
                this.fragment.updateViewState(true);
                // An empty history hides only the history: the entrance row, the list's first row, stays.
                AppUtilsKt.setVisible(mainView, mainView.entranceEnabled
                        && mainView.getViewingDataType() == TypeAddressMainView.ViewingDataType.ExistingAddresses);
            }
        }
    }

    private Unit select(List<? extends Address2> addresses, Integer index) {
        TypeAddressViewModel viewModel = this.fragment.viewModel;
        if (viewModel != null && index != null && index >= 0 && index < addresses.size()) {
            viewModel.select(addresses.get(index));
        }
        return Unit.INSTANCE;
    }
}
