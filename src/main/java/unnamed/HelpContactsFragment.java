/*
 * Help screen with the support phone. The phone comes from the settings service; the call button
 * goes through ClickDispatcher, which opens the dialer with that number.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import telsanix.taxi711.R;

/**
 * Work is split across two callbacks: onCreateView only inflates the layout, and onViewCreated
 * binds it and fills it in.
 */
public final class HelpContactsFragment extends Fragment {
    public static final Companion companion = new Companion();
    public SettingsService settingsService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_help_contacts, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The settings service is fetched from the app component each time the view is created,
        // before the phone text below reads it.
        this.settingsService = ((AppComponent2.ActivityComponentImpl) AppComponentHolder.get()).appComponent.settingsServiceProvider.get();
        FragmentHelpContactsBinding binding = FragmentHelpContactsBinding.bind(view);
        // Shows the support phone's value at the moment the view is created. This code registers
        // no observer, so later changes to the value are not shown.
        binding.helpContactsPhone.setText(this.settingsService.getSupportPhone().getValue());
        binding.helpContactsCall.setOnClickListener(new ClickDispatcher(this));
    }

    public static final class Companion {
    }
}
