/*
 * The favourite addresses screen that the navigation menu opens: the client's saved addresses as
 * the favourites service last sent them (FavoriteAddressesViewModel.carState), a hint while there
 * are none, and an add button. The add button and a tap on a row open the add form
 * (FavoriteAddressesAddFormFragment) on the same view model, empty or filled with the row's entry.
 * The view model is kept in the activity's store, where the form finds it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

import kotlin.Unit;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import telsanix.taxi711.R;

public final class FavoriteAddressesFragment extends BaseFragment2 {
    public FavoriteAddressesViewModel viewModel;

    public FavoriteAddressesFragment() {
        super(R.layout.fragment_favorite_addresses);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setOnClickListener(NoOpClickListener.INSTANCE);
        ViewModelProvider.Factory factory = ((AppComponent2.ActivityComponentImpl) AppComponentHolder.getComponent())
                .sessionViewModelFactoryProvider.get();
        this.viewModel = new ViewModelProvider(requireActivity(), factory).get(FavoriteAddressesViewModel.class);
        MaterialToolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        RecyclerView list = view.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        TextView empty = view.findViewById(R.id.empty);
        this.viewModel.carState.observe(getViewLifecycleOwner(), state -> {
            List<FavoriteAddress2> addresses = state.addresses;
            list.setAdapter(new FavoriteAddressAdapter(addresses, position -> {
                FavoriteAddress2 entry = addresses.get(position);
                openForm(new FavoriteAddressForm(entry.id, entry.type, entry.title, entry.point, entry.comment));
                return Unit.INSTANCE;
            }));
            ViewUtils.setVisible(empty, state.isEmpty());
        });
        view.findViewById(R.id.add).setOnClickListener(v -> openForm(new FavoriteAddressForm()));
    }

    /** Opens the add form on this entry (a new one has id -1 and no address yet, and the form asks for it first). */
    public final void openForm(FavoriteAddressForm form) {
        openForm((AuthorizedActivity) requireActivity(), this.viewModel, form);
    }

    /** Opens the add form on this entry over the main screen, with the activity's favourites view model. */
    public static void openForm(AuthorizedActivity activity, FavoriteAddressesViewModel viewModel, FavoriteAddressForm form) {
        viewModel.addressData.setValue(form);
        viewModel.saveResult.setValue(null);
        AuthorizedActivity.openFragment(activity, new FavoriteAddressesAddFormFragment(),
                "FavoriteAddressesAddForm", null, null, null, null, false, 62);
    }

    /** Opens the add form on a new entry, from a screen other than the list (the address search). */
    public static void openNewForm(AuthorizedActivity activity) {
        ViewModelProvider.Factory factory = ((AppComponent2.ActivityComponentImpl) AppComponentHolder.getComponent())
                .sessionViewModelFactoryProvider.get();
        openForm(activity, new ViewModelProvider(activity, factory).get(FavoriteAddressesViewModel.class), new FavoriteAddressForm());
    }
}
