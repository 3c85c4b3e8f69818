/*
 * The driver management menu that the drawer's driver row opens (tag DriverManagementMenu): a sheet
 * with the client's two driver lists. A row closes the sheet and opens that list's page
 * (PagerFragment), through NavigationClickListener's actions 1 (favourite drivers) and 2 (blocked
 * drivers).
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import telsanix.taxi711.R;

public final class DriverManagementMenuFragment extends BaseFragment {

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_driver_management_menu;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getContentView().findViewById(R.id.driver_management_menu_favorites).setOnClickListener(row -> openList(row, 1));
        getContentView().findViewById(R.id.driver_management_menu_black_list).setOnClickListener(row -> openList(row, 2));
    }

    private void openList(View row, int action) {
        dismissSheet(true);
        new NavigationClickListener(requireActivity(), action).onClick(row);
    }
}
