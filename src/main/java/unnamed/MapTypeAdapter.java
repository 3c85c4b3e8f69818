/*
 * RecyclerView adapter that lists map providers for selection. The item count is the size of
 * mapTypes. Binding sets each row's name and loads its preview drawable through Glide with corners
 * rounded by 4 pixels. Creating a holder inflates the row layout and checks that both child views
 * exist. Clicking a row goes to onMapTypeClick through a DispatchClickListener that also receives
 * the holder.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import telsanix.taxi711.R;

public final class MapTypeAdapter extends RecyclerView.Adapter {
    public final List<Settings.MapProvider> mapTypes;
    public final Function1<Integer, Unit> onMapTypeClick;

    /**
     * The list is stored as given, with no copy made here.
     */
    public MapTypeAdapter(List<? extends Settings.MapProvider> mapTypes, Function1<? super Integer, Unit> function1) {
        Intrinsics.checkNotNullParameter(mapTypes, "mapTypes");
        this.mapTypes = (List<Settings.MapProvider>) mapTypes;
        this.onMapTypeClick = (Function1<Integer, Unit>) function1;
    }

    @Override
    public int getItemCount() {
        return this.mapTypes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        MapTypeViewHolder viewHolder = (MapTypeViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Context context = AppUtilsKt.contextOf(viewHolder);
        Settings.MapProvider mapType = this.mapTypes.get(i);
        // Each case repeats the same Glide chain with a different drawable; the last case reuses
        // the first case's preview image and sets a literal name instead of a string resource.
        switch (mapType) {
            case Google:
                viewHolder.mapName.setText(context.getString(R.string.google_map));
                Glide.with(context).load(R.drawable.google_screen).apply(RequestOptions.bitmapTransform(new RoundedCorners(4))).into(viewHolder.mapImage);
                break;
            case TwoGIS:
                viewHolder.mapName.setText(context.getString(R.string.two_gis));
                Glide.with(context).load(R.drawable.two_gis_screen).apply(RequestOptions.bitmapTransform(new RoundedCorners(4))).into(viewHolder.mapImage);
                break;
            case OSM:
                viewHolder.mapName.setText(context.getString(R.string.osm));
                Glide.with(context).load(R.drawable.osm_screen).apply(RequestOptions.bitmapTransform(new RoundedCorners(4))).into(viewHolder.mapImage);
                break;
            case GoogleHybrid:
                viewHolder.mapName.setText(context.getString(R.string.google_hybrid));
                Glide.with(context).load(R.drawable.google_hybrid_screen).apply(RequestOptions.bitmapTransform(new RoundedCorners(4))).into(viewHolder.mapImage);
                break;
            case Mapbox:
                viewHolder.mapName.setText("ExampleCab Style");
                Glide.with(context).load(R.drawable.google_screen).apply(RequestOptions.bitmapTransform(new RoundedCorners(4))).into(viewHolder.mapImage);
                break;
            // A provider not listed here leaves a recycled row showing whatever the previous bind
            // set.
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        View view = AppUtilsKt.getInflater(viewGroup).inflate(R.layout.recycler_view_map_type, viewGroup, false);
        // missingId tracks the lookup in progress, so the exception names the first view not
        // found: map_image, or map_name if the image was found.
        int missingId = R.id.map_image;
        ImageView mapImage = (ImageView) ViewBindings.findChildViewById(view, R.id.map_image);
        if (mapImage != null) {
            missingId = R.id.map_name;
            TextView mapName = (TextView) ViewBindings.findChildViewById(view, R.id.map_name);
            if (mapName != null) {
                LinearLayout root = (LinearLayout) view;
                RecyclerViewMapTypeBinding binding = new RecyclerViewMapTypeBinding(root, mapImage, mapName);
                return new MapTypeViewHolder(binding, this.onMapTypeClick);
            }
        }
        // Reached only when a child view is missing; otherwise the holder was already returned
        // above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Keeps direct references to the image and name views, so binding needs no lookups, and
     * attaches the row click listener once when the holder is created.
     */
    public final class MapTypeViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VIEW_TYPE = 0;
        public final ImageView mapImage;
        public final TextView mapName;

        public MapTypeViewHolder(RecyclerViewMapTypeBinding recyclerViewMapTypeBinding, Function1<? super Integer, Unit> function1) {
            super(recyclerViewMapTypeBinding.getRoot());
            Intrinsics.checkNotNullParameter(function1, "listener");
            View root = recyclerViewMapTypeBinding.getRoot();
            ImageView imageView = (ImageView) recyclerViewMapTypeBinding.mapImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.mapImage");
            this.mapImage = imageView;
            TextView textView = (TextView) recyclerViewMapTypeBinding.mapName;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.mapName");
            this.mapName = textView;
            // Set once per holder, so a recycled holder keeps the same listener across binds.
            root.setOnClickListener(new DispatchClickListener(function1, this));
        }
    }
}
