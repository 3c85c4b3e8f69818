/*
 * Screen of the authorized activity where the user adds an e-mail address (argument "itk" 0) or
 * changes the one set (1). The activity's MainViewModel does the update: the save button sends the
 * typed address through ClickHandler3, and the back button returns to the previous screen.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import telsanix.taxi711.R;

public final class AddEmailFragment extends Fragment {
    public static final Companion companion = new Companion(null);
    public MainViewModel viewModel;
    public FragmentAddEmailBinding binding;

    public AddEmailFragment() {
        super(R.layout.fragment_add_email);
    }

    public final FragmentAddEmailBinding getBinding() {
        FragmentAddEmailBinding binding = this.binding;
        if (binding == null) {
            binding = FragmentAddEmailBinding.bind(requireView());
            this.binding = binding;
        }
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity activity = requireActivity();
        this.viewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        Bundle arguments = getArguments();
        boolean confirmation = arguments != null && arguments.getInt("itk") == 1;
        getBinding().title.setText(confirmation ? R.string.user_profile_change_email : R.string.user_profile_add_email);
        Account account = this.viewModel.getUserProfileData().getValue();
        if (confirmation && account != null && account.email != null) {
            getBinding().input.setText(account.email);
        }
        getBinding().back.setOnClickListener(new ClickHandler3(this, 0));
        getBinding().save.setOnClickListener(new ClickHandler3(this, 2));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
