/*
 * Shows one of four fragment states, chosen by kind: a loading flag, an error, a list of content
 * adapters, or a screen state. Each instance is bound to one NearestServicesFragment and one kind,
 * so the fragment registers a separate observer per stream. Each branch casts the emitted value to
 * that stream's type and changes only views in the fragment's binding. The list branch builds the
 * RecyclerView setup on the first emission and reuses the existing CompositeAdapter after that.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import telsanix.all.ui.extra_views.CardViewProgress;
import telsanix.taxi711.R;

public final class UiStateObserver implements Observer {

    /**
     * Fixed at construction. 0 is loading, 1 is error, 2 is list, and any other value is screen
     * state.
     */
    public final int kind;
    public final NearestServicesFragment host;

    public UiStateObserver(NearestServicesFragment sessionState, int sink) {
        this.kind = sink;
        this.host = sessionState;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2;
        switch (kind) {
            case 0: {
                NearestServicesFragment host = this.host;

                // The loader and the content group are always shown opposite each other: true
                // shows the loader and hides the group.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                NearestServicesFragment.Companion companion = NearestServicesFragment.companion;
                CardViewProgress cardViewProgress = host.getBinding15().loader;
                Intrinsics.checkNotNullExpressionValue(cardViewProgress, "binding.loader");
                AppUtilsKt.setVisible(cardViewProgress, booleanValue);
                Group group = host.getBinding15().group;
                Intrinsics.checkNotNullExpressionValue(group, "binding.group");
                AppUtilsKt.setVisible(group, !booleanValue);
                return;
            }
            case 1: {
                NearestServicesFragment host2 = this.host;
                ErrorType it = (ErrorType) obj;
                NearestServicesFragment.Companion companion = NearestServicesFragment.companion;
                TextView textView = host2.getBinding15().error;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.error");
                // A null error hides the error text; any non-null error shows it.
                AppUtilsKt.setVisible(textView, it != null);
                // Server errors show the text produced by describeError.
                if (it instanceof ServerError) {
                    String describeError = CommonUtils.describeError(it);
                    host2.getBinding15().error.setText(describeError);
                    return;
                }
                // The two location errors are matched by identity and mapped to fixed string
                // resources.
                if (it == FirmSearchViewModel.LocationError.GPS_PERMISSION) {
                    host2.getBinding15().error.setText(host2.getString(R.string.gps_permission_absent));
                    return;
                } else {
                    if (it == FirmSearchViewModel.LocationError.NO_LOCATION) {
                        host2.getBinding15().error.setText(host2.getString(R.string.location_detect_error));
                        return;
                    }
                    // For any other error type the view becomes visible but keeps whatever text it
                    // already had.
                    return;
                }
            }
            case 2: {
                NearestServicesFragment host3 = this.host;
                List<? extends ContentAdapter> list = (List) obj;
                NearestServicesFragment.Companion companion = NearestServicesFragment.companion;
                TextView textView2 = host3.getBinding15().emptyList;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.emptyList");
                // The empty message and the group are shown opposite each other. For example, an
                // empty list shows emptyList and hides group.
                AppUtilsKt.setVisible(textView2, list.isEmpty());
                Group group2 = host3.getBinding15().group;
                Intrinsics.checkNotNullExpressionValue(group2, "binding.group");
                AppUtilsKt.setVisible(group2, !list.isEmpty());
                // No adapter yet means this is the first emission, so the layout manager, divider
                // and composite adapter are set up once here.
                if (host3.getBinding15().recycler.getAdapter() == null) {
                    RecyclerView recyclerView = host3.getBinding15().recycler;
                    recyclerView.setLayoutManager(new LinearLayoutManager(host3.getContext()));
                    recyclerView.addItemDecoration(new DividerItemDecoration(host3.getContext(), 1));
                    CompositeAdapter compositeAdapter = new CompositeAdapter();
                    // Adapters are added in list order, which sets their order on screen.
                    for (ContentAdapter contentAdapter : list) {
                        compositeAdapter.addAdapter(contentAdapter);
                    }
                    recyclerView.setAdapter(compositeAdapter);
                    return;
                }
                RecyclerView.Adapter adapter = host3.getBinding15().recycler.getAdapter();
                // If some other adapter type is installed, obj2 stays null and the branch below
                // ends without touching it.
                if (!(adapter instanceof CompositeAdapter)) {
                    obj2 = null;
                } else {
                    obj2 = adapter;
                }
                CompositeAdapter compositeAdapter2 = (CompositeAdapter) obj2;
                if (compositeAdapter2 != null) {
                    // All four pieces of the composite's bookkeeping are reset together, so the
                    // adapters added next start from an empty, zero-count state.
                    compositeAdapter2.adapters.clear();
                    compositeAdapter2.adapterPositions.clear();
                    compositeAdapter2.viewTypes.clear();
                    compositeAdapter2.itemCount = 0;
                    for (ContentAdapter contentAdapter2 : list) {
                        compositeAdapter2.addAdapter(contentAdapter2);
                    }
                    // The whole list is redrawn because no finer change information is worked out.
                    compositeAdapter2.notifyDataSetChanged();
                    return;
                }
                return;
            }
            default: {
                NearestServicesFragment host4 = this.host;
                HelpListViewModel.ScreenState screenState = (HelpListViewModel.ScreenState) obj;
                NearestServicesFragment.Companion companion = NearestServicesFragment.companion;
                Intrinsics.checkNotNullParameter(host4, "this$0");
                // Only IdleState calls updateFlag; every other screen state is ignored.
                if (screenState instanceof HelpListViewModel.ScreenState.IdleState) {
                    BaseFragment.updateFlag$default(host4, false, 1, null);
                    return;
                }
                return;
            }
        }
    }
}
