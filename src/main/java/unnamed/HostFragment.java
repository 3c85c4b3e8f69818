/*
 * The about screen, opened from the navigation menu's about row (tag "HostFragment"). Its buttons
 * share one DispatchingClickListener by mode: 0 the app's store page, 1 the firm's page
 * (AboutAppCoroutine, through firmsService), 2 the partner registration form, 3 (the toolbar's
 * back arrow) a back press.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import telsanix.taxi711.R;

public final class HostFragment extends Fragment {
    public static final Companion companion = new Companion();
    public AppComponent firmsService;

    public HostFragment() {
        super(R.layout.fragment_about_app);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.firmsService = ((AppComponent2) AppUtils.getComponents(AppUtils.application).getAppGraph()).firmsServiceProvider.get();
        // A tap on the screen's background must not reach the map under it.
        view.setOnClickListener(NoOpClickListener.INSTANCE);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.menu_about_app);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new DispatchingClickListener(this, 3));
        view.findViewById(R.id.about_app_store).setOnClickListener(new DispatchingClickListener(this, 0));
        view.findViewById(R.id.about_app_page).setOnClickListener(new DispatchingClickListener(this, 1));
        view.findViewById(R.id.about_app_partner_register).setOnClickListener(new DispatchingClickListener(this, 2));
    }

    public static final class Companion {
    }
}
