/*
 * Keeps one marker's state (tag, position, icon, info window, visibility) and mirrors it onto two
 * map backends at once: a Google Maps marker and a Mapbox symbol, both reached through a weakly
 * held map fragment and its annotation controller. addToMap removes both backend objects and, when
 * visible, rebuilds them from the current fields; setVisible always goes through it.
 * setupListeners places callbacks on the icon and on a callback-capable info window adapter, so
 * later changes to anchor, image, rotation, opacity or info-window visibility reach whichever
 * backend objects exist at that moment. Nothing appears on a map until mapView is set and addToMap
 * runs.
 */
package unnamed;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.maps.android.ui.IconGenerator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.collection.LongSparseArray;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.maps.android.ui.RotationLayout;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.log.Logger;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class MapMarker implements Marker {

    /**
     * Identifier passed in by the caller; final, so it stays the same however the marker is
     * rebuilt.
     */
    public final String tag;

    /* Map fragment this marker is attached to */
    public WeakReference<UniversalMapViewFragmentImpl> mapView;

    /* Called when the marker is tapped on the map; null when taps are not handled */
    public android.view.View.OnClickListener clickListener;

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * ICON and infoWindow are assigned before setupListeners because it casts ICON and inspects
     * infoWindow; calling it first would fail on a null icon.
     */
    public MapMarker(String tag) {
        this.tag = tag;
        ICON = new DefaultIcon();
        this.visible = true;
        this.position = GeoPoint.DEFAULT;
        this.infoWindow = DefaultInfoWindowAdapter.INSTANCE;
        this.setupListeners();
    }

    @Override
    public String getTag() {
        return tag;
    }

    /**
     * Google Maps marker currently on the map, or null before the first addToMap, while hidden, or
     * when the fragment had no GoogleMap.
     */
    public com.google.android.gms.maps.model.Marker marker;

    /**
     * Starts at GeoPoint.DEFAULT, so a marker added before setPosition is placed there.
     */
    public GeoPoint position;

    @Override
    public GeoPoint getPosition() {
        return this.position;
    }

    /**
     * Moves only an existing Google marker right away. The Mapbox symbol's geometry is written
     * only in addToMap.
     */
    @Override
    public void setPosition(GeoPoint value) {
        this.position = value;
        com.google.android.gms.maps.model.Marker marker = this.marker;
        if (marker != null) {
            LatLng latLng = GeoPointConverter.toLatLng(value);
            marker.setPosition(latLng);
        }
    }

    public InfoWindowAdapter infoWindow;
    
    @Override
    public void setInfoWindow(InfoWindowAdapter infoWindow) {
        this.infoWindow = infoWindow;
        this.setupListeners();
    }

    @Override
    public InfoWindowAdapter getInfoWindow() {
        return infoWindow;
    }

    /**
     * Any value stored here must be an ObservableIcon, because setupListeners casts it and throws
     * ClassCastException otherwise.
     */
    public Icon ICON;

    /**
     * Installs the callbacks on the new icon, but does not rebuild the marker. The new image and
     * anchor reach the map when addToMap runs or when one of the icon's callbacks fires.
     */
    @Override
    public void setIcon(Icon icon) {
        this.ICON = icon;
        this.setupListeners();
    }

    @Override
    public Icon getIcon() {
        return ICON;
    }

    /**
     * Read by addToMap to decide whether to rebuild after removal; set to true in the constructor.
     */
    public boolean visible;

    /**
     * Size callback: copies the icon's anchor onto the Google marker, then refreshes the Mapbox
     * image and size through updateSymbol.
     */
    private final class _a extends Lambda implements Function0 {

        _a() {
            super(0);
        }

        @Override
        public Object invoke() {
            com.google.android.gms.maps.model.Marker marker;
            if ((marker = MapMarker.this.marker) != null) {
                float u = MapMarker.this.ICON.getAnchorU();
                float v = MapMarker.this.ICON.getAnchorV();
                marker.setAnchor(u, v);
            }
            MapMarker.updateSymbol(MapMarker.this);
            return Unit.INSTANCE;
        }

    }

    /**
     * Icon callback: rebuilds the Google bitmap from the icon's current state, updates the Mapbox
     * symbol, then asks the controller to redraw the info window, since its placement can depend
     * on the icon.
     */
    private final class _b extends Lambda implements Function0 {

        private final ObservableIcon icon;

        _b(ObservableIcon icon) {
            super(0);
            this.icon = icon;
        }

        @Override
        public Object invoke() {
            com.google.android.gms.maps.model.Marker marker;
            if ((marker = MapMarker.this.marker) != null) {
                marker.setIcon(MapMarker.this.createBitmapDescriptor(icon));
            }
            MapMarker.updateSymbol(MapMarker.this);
            WeakReference<UniversalMapViewFragmentImpl> mapView = MapMarker.this.mapView;
            UniversalMapViewFragmentImpl fragment;
            if (mapView != null && (fragment = mapView.get()) != null) {
                AnnotationManager markerController = fragment.markerController;
                if (markerController != null) {
                    markerController.updateInfoWindow(MapMarker.this);
                }
            }
            return Unit.INSTANCE;
        }

    }

    /**
     * Rotation callback: writes the same rotation value to both backends, and skips whichever one
     * is null.
     */
    private final class _c extends Lambda implements Function0 {

        private final ObservableIcon icon;

        _c(ObservableIcon icon) {
            super(0);
            this.icon = icon;
        }

        @Override
        public Object invoke() {
            com.google.android.gms.maps.model.Marker marker;
            if ((marker = MapMarker.this.marker) != null) {
                float rotation = icon.rotation;
                marker.setRotation(rotation);
            }
            Symbol symbol;
            if ((symbol = MapMarker.this.symbol) != null) {
                Float rotation2 = icon.rotation;
                symbol.setIconRotate(rotation2);
            }
            return Unit.INSTANCE;
        }

    }

    /**
     * Refresh callback; it runs the same steps as the icon callback (new bitmap, symbol update,
     * info window refresh).
     */
    private final class _d extends Lambda implements Function0 {

        private final ObservableIcon icon;

        _d(ObservableIcon icon) {
            super(0);
            this.icon = icon;
        }

        @Override
        public Object invoke() {
            com.google.android.gms.maps.model.Marker marker;
            if ((marker = MapMarker.this.marker) != null) {
                marker.setIcon(MapMarker.this.createBitmapDescriptor(icon));
            }
            MapMarker.updateSymbol(MapMarker.this);
            WeakReference<UniversalMapViewFragmentImpl> mapView = MapMarker.this.mapView;
            UniversalMapViewFragmentImpl fragment;
            if (mapView != null && (fragment = mapView.get()) != null) {
                AnnotationManager markerController = fragment.markerController;
                if (markerController != null) {
                    markerController.updateInfoWindow(MapMarker.this);
                }
            }
            return Unit.INSTANCE;
        }

    }

    /**
     * Opacity callback: applies icon.opacity as the Google alpha and as the Mapbox icon opacity.
     */
    private final class _e extends Lambda implements Function0 {

        private final ObservableIcon icon;

        _e(ObservableIcon icon) {
            super(0);
            this.icon = icon;
        }

        @Override
        public Object invoke() {
            com.google.android.gms.maps.model.Marker marker;
            if ((marker = MapMarker.this.marker) != null) {
                float opacity = icon.opacity;
                marker.setAlpha(opacity);
            }
            Symbol symbol;
            if ((symbol = MapMarker.this.symbol) != null) {
                Float opacity2 = icon.opacity;
                symbol.setIconOpacity(opacity2);
            }
            return Unit.INSTANCE;
        }

    }

    /**
     * Info-window visibility callback: shows or hides the Google info window to match the adapter,
     * then lets the controller update its own info-window view.
     */
    private final class _f extends Lambda implements Function0 {

        _f() {
            super(0);
        }

        @Override
        public Object invoke() {
            com.google.android.gms.maps.model.Marker marker;
            if (MapMarker.this.infoWindow.isVisible()) {
                if ((marker = MapMarker.this.marker) != null) {
                    marker.showInfoWindow();
                }
            }
            else if ((marker = MapMarker.this.marker) != null) {
                marker.hideInfoWindow();
            }
            WeakReference<UniversalMapViewFragmentImpl> mapView = MapMarker.this.mapView;
            UniversalMapViewFragmentImpl fragment;
            if (mapView != null && (fragment = mapView.get()) != null) {
                AnnotationManager markerController;
                if ((markerController = fragment.markerController) != null) {
                    markerController.updateInfoWindow(MapMarker.this);
                }
            }
            return Unit.INSTANCE;
         }

    }

    /**
     * Each call replaces all five icon callbacks with new instances bound to this marker, which is
     * why the constructor, setIcon and setInfoWindow all call it. The visibility callback is
     * attached only when the adapter is a CallbackInfoWindowAdapter; other adapters get no
     * callback, so their visibility is applied only in addToMap.
     */
    public final void setupListeners() {
        ObservableIcon icon = (ObservableIcon) this.ICON;
        icon.sizeCallback = new _a();
        icon.iconCallback = new _b(icon);
        icon.rotationCallback = new _c(icon);
        icon.iconRefreshCallback = new _d(icon);
        icon.opacityCallback = new _e(icon);
        InfoWindowAdapter infoWindow;
        CallbackInfoWindowAdapter callbackAdapter;
        if ((infoWindow = this.infoWindow) instanceof CallbackInfoWindowAdapter) {
            callbackAdapter = (CallbackInfoWindowAdapter) infoWindow;
        } else {
            callbackAdapter = null;
        }
        if (callbackAdapter != null) {
            callbackAdapter.visibilityCallback = new _f();
        }

    }


    @Override
    public boolean isVisible() {
        return this.visible;
    }

    /**
     * Setting the same value again still removes and re-creates both backend objects.
     */
    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        this.addToMap();
    }

    /**
     * Used to match a Google marker from a map event to this object. Objects.equals makes
     * hasMarker(null) return true whenever this marker has no Google marker.
     */
    public final boolean hasMarker(com.google.android.gms.maps.model.Marker marker) {
        return Objects.equals(marker, this.marker);
    }

    /**
     * Chooses the bitmap by the icon's runtime type, checked in order: default, drawable, text.
     * Any other Icon type raises IllegalArgumentException.
     */
    public final BitmapDescriptor createBitmapDescriptor(Icon icon) {
        if (icon instanceof DefaultIcon) {
            // Hue 0 is BitmapDescriptorFactory.HUE_RED, the red default pin.
            return BitmapDescriptorFactory.defaultMarker(0.0F);
        } else if (icon instanceof DrawableIcon) {
            Bitmap bitmap = AppUtilsKt.toBitmap(((DrawableIcon) icon).drawable);
            // A width or height of -1 keeps the drawable's own pixel size. Otherwise both are
            // multiplied by the scale; for example 24 by 32 at scale 2 becomes 48 by 64 pixels.
            if (icon.getWidth() != -1 && icon.getHeight() != -1) {
                bitmap = scaleBitmap(bitmap, icon.getWidth(), icon.getHeight(), icon.getScale());
            }
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        } else if (icon instanceof TextIcon) {
            Application application = AppContextHolder.application;
            Context context = application.getApplicationContext();
            IconGenerator iconGenerator = new IconGenerator(context);
            TextIcon textIcon = (TextIcon) icon;
            textIcon.getClass();
            throw null;
        } else {
            throw new IllegalArgumentException("Marker icon has an unknown type");
        }
    }

    public Symbol symbol;

    // Removes the marker from both maps and, when visible, adds it again with the current state
    public final void addToMap() {
        // The old Google marker is removed and the field cleared first, so a failure later in the
        // rebuild leaves no reference to a marker that is gone.
        com.google.android.gms.maps.model.Marker oldMarker = this.marker;
        if (oldMarker != null) {
            oldMarker.remove();
        }
        Symbol newSymbol = null;
        this.marker = null;
        Symbol oldSymbol = this.symbol;
        // The old symbol is dropped from the annotation array by id, and updateSource pushes that
        // change to the map; this only happens while the fragment and controller are still
        // reachable.
        if (oldSymbol != null) {
            WeakReference<UniversalMapViewFragmentImpl> map = mapView;
            UniversalMapViewFragmentImpl fragment;
            if (map != null && (fragment = map.get()) != null) {
                AnnotationManager markerController = fragment.markerController;
                if (markerController != null) {
                    SymbolManager mapbox = markerController.symbolManager;
                    mapbox.getAnnotations().remove(oldSymbol.getId());
                    mapbox.updateSource();
                }
            }
        }
        if (this.visible) {
            com.google.android.gms.maps.model.Marker marker;
            WeakReference<UniversalMapViewFragmentImpl> map = mapView;
            UniversalMapViewFragmentImpl fragment;
            // The Google marker is built only when the fragment is alive and its googleMap is set;
            // otherwise this.marker stays null and only the Mapbox path may run.
            if (map != null && (fragment = map.get()) != null && fragment.googleMap != null) {
                com.google.android.gms.maps.GoogleMap googleMap = fragment.googleMap;
                MarkerOptions options = new MarkerOptions();
                // All icon properties are applied through MarkerOptions, so the new marker starts
                // with the same anchor, rotation and opacity the callbacks would otherwise apply
                // one by one.
                options.icon(createBitmapDescriptor(ICON));
                options.position(GeoPointConverter.toLatLng(this.position));
                float anchorU = ICON.getAnchorU();
                float anchorV = ICON.getAnchorV();
                options.anchor(anchorU, anchorV);
                options.rotation(ICON.getRotation());
                options.alpha(ICON.getOpacity());
                marker = googleMap.addMarker(options);
                // A null from addMarker is treated as an error and stops the rebuild with an
                // exception before the Mapbox symbol is created.
                if (marker == null) {
                    throw new IllegalStateException("Something went wrong. Returned marker is null");
                }
            } else {
                marker = null;
            }
            if (marker != null) {
                this.marker = marker;
            }
            map = mapView;
            if (map != null && (fragment = map.get()) != null) {
                AnnotationManager markerController = fragment.markerController;
                if (markerController != null) {
                    SymbolManager mapbox = markerController.symbolManager;
                    SymbolOptions params = new SymbolOptions();
                    com.mapbox.mapboxsdk.geometry.LatLng latLng = MapCoroutinesKt.toLatLng(getPosition());
                    // Mapbox Point takes longitude first, the reverse of LatLng order.
                    params.withGeometry(Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude()));
                    // addIconImage returns the image name the symbol refers to; the same call is
                    // used in updateSymbol, so both paths refer to the icon's image the same way.
                    params.withIconImage(markerController.addIconImage(getIcon()));
                    params.withDraggable(false);
                    params.withIconOpacity(getIcon().getOpacity());
                    params.withIconRotate(getIcon().getRotation());
                    newSymbol = mapbox.create(params);
                }
            }
            // Assigned even when no controller was reachable, leaving symbol null so the callbacks
            // and updateSymbol skip the Mapbox side.
            this.symbol = newSymbol;
            // Info-window visibility is applied after both objects exist, because the Google
            // marker that had it shown was just replaced.
            if (infoWindow.isVisible()) {
                com.google.android.gms.maps.model.Marker current = this.marker;
                if (current != null) {
                    current.showInfoWindow();
                }
            } else {
                com.google.android.gms.maps.model.Marker current = this.marker;
                if (current != null) {
                    current.hideInfoWindow();
                }
            }
            map = mapView;
            if (map != null && (fragment = map.get()) != null) {
                AnnotationManager markerController = fragment.markerController;
                if (markerController != null) {
                    markerController.updateInfoWindow(this);
                }
            }
        }
    }

    /**
     * Math.max keeps each side at least 1 pixel, since createScaledBitmap rejects zero sizes. For
     * example 10 at density 0.05 gives 0.5, truncated to 0 and raised to 1. Filtering is off, so
     * pixels are sampled without smoothing.
     */
    public final Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight, float density) {
        Bitmap output = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (wantedWidth * density)),
                Math.max(1, (int) (wantedHeight * density)), false);
        return output;
    }

    // Writes the current icon image and size into the symbol and refreshes the Mapbox source if the symbol is active
    public static final void updateSymbol(MapMarker mapMarker) {
        Symbol symbol;
        if ((symbol = mapMarker.symbol) != null) {
            WeakReference<UniversalMapViewFragmentImpl> mapView = mapMarker.mapView;
            UniversalMapViewFragmentImpl fragment;
            if (mapView != null && (fragment = mapView.get()) != null) {
                AnnotationManager markerController;
                if ((markerController = fragment.markerController) != null) {
                    // The icon image is registered again through addIconImage on every update, so
                    // a changed icon gets its image into the Mapbox style before the symbol refers
                    // to it.
                    Icon icon = mapMarker.ICON;
                    String iconImage = markerController.addIconImage(icon);
                    symbol.setIconImage(iconImage);
                    Float iconSize = icon.getScale();
                    symbol.setIconSize(iconSize);
                    SymbolManager mapbox = markerController.symbolManager;
                    LongSparseArray annotations = mapbox.getAnnotations();
                    // The symbol is written back and the source refreshed only if the manager
                    // still holds it. A symbol that was removed gets the error log below instead
                    // of being added back.
                    if (annotations.indexOfValue(symbol) >= 0) {
                        annotations.put(symbol.getId(), symbol);
                        mapbox.updateSource();
                        return;
                    }
                    Logger.e("AnnotationManager",
                            new StringBuilder("Can't update annotation: ").append(symbol.toString())
                                    .append(", the annotation isn't active annotation.").toString());
                }
            }
        }
    }

}
