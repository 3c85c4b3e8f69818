/*
 * Driver management menu, shown as a bottom sheet of the authorized screen (tag
 * "DriverManagementMenu"). Its two buttons open the driver manager's pages: the first opens
 * PagerFragment page 0, the second page 1 (through NavigationClickListener actions 1 and 2).
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DriverManagementFragment extends BaseFragment {
    @Override
    public int getContentLayoutId() {
        return telsanix.taxi711.R.layout.fragment_driver_management;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View content = getContentView();
        content.findViewById(telsanix.taxi711.R.id.driver_management_first_list)
                .setOnClickListener(new NavigationClickListener(requireActivity(), 1));
        content.findViewById(telsanix.taxi711.R.id.driver_management_second_list)
                .setOnClickListener(new NavigationClickListener(requireActivity(), 2));
    }
}
