/*
 * Puts the nearest-firms view model's streams on the sheet; kind picks the stream. Kind 0 lists
 * the firms as one section per town (the empty text when there are none), kind 1 shows the loader
 * while they load, kind 2 shows an error in place of the list, and kind 3 closes the sheet once a
 * firm was chosen.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import telsanix.taxi711.R;

/**
 * One observer class serves all four streams of NearestServicesFragment; kind, fixed at
 * construction, decides how the untyped value is cast and which views change.
 */
public final class NearestServicesObserver implements Observer {
    public final NearestServicesFragment fragment;
    public final int kind;

    public NearestServicesObserver(NearestServicesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                Map<String, List<FirmSearchViewModel.FirmInfo>> towns = (Map<String, List<FirmSearchViewModel.FirmInfo>>) value;
                // A new adapter is built on each emission, so the whole list is replaced rather
                // than updated, and sections follow the map's iteration order.
                SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
                for (Map.Entry<String, List<FirmSearchViewModel.FirmInfo>> town : towns.entrySet()) {
                    // The callback gets the town and the row's position within that town's
                    // section, and select looks both up again in the view model's current items.
                    adapter.addSection(new NearestServicesAdapter(town.getKey(), town.getValue(), (title, position) -> {
                        fragment.vm.select(title, position);
                        return Unit.INSTANCE;
                    }));
                }
                fragment.getBinding().list.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
                fragment.getBinding().list.setAdapter(adapter);
                // Only a map with no towns shows the empty text; a town whose list is empty still
                // counts as present.
                fragment.getBinding().emptyList.setVisibility(towns.isEmpty() ? View.VISIBLE : View.GONE);
                return;
            }
            case 1: {
                // A null value counts as not loading.
                boolean loading = Boolean.TRUE.equals(value);
                fragment.getBinding().loader.setVisibility(loading ? View.VISIBLE : View.GONE);
                // INVISIBLE keeps the list group's space, so nothing shifts when loading ends.
                fragment.getBinding().group.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
                return;
            }
            case 2: {
                ErrorInfo error = (ErrorInfo) value;
                fragment.getBinding().error.setVisibility(error != null ? View.VISIBLE : View.GONE);
                fragment.getBinding().group.setVisibility(error != null ? View.INVISIBLE : View.VISIBLE);
                // Both location errors share one text, and the other errors fall through to the
                // server's message or the generic text. A null error leaves the hidden text as it
                // was.
                if (error == FirmSearchViewModel.LocationError.NO_LOCATION || error == FirmSearchViewModel.LocationError.GPS_PERMISSION) {
                    fragment.getBinding().error.setText(fragment.navigator.getString(R.string.nearest_services_no_location));
                } else if (error instanceof ErrorType.BadRequest) {
                    fragment.getBinding().error.setText(((ErrorType.BadRequest) error).getMessage());
                } else if (error != null) {
                    fragment.getBinding().error.setText(fragment.navigator.getString(R.string.nearest_services_error));
                }
                return;
            }
            // Kind 3 and any other kind land here, and only a non-null chosen firm closes the
            // sheet.
            default:
                if (value != null) {
                    fragment.dismissSheet(true);
                }
        }
    }
}
