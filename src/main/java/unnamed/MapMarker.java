package unnamed;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.maps.android.ui.BubbleDrawable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.internal.Symbol;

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
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.maps.android.ui.RotationLayout;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.log.Logger;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class MapMarker implements Marker {

    public final String tag;

    /* Map fragment this marker is attached to */
    public WeakReference<UniversalMapFragment> mapView;

    public MapMarker(String tag) {
        this.tag = tag;
        Defaults defaults = Defaults.INSTANCE;
        ICON = Defaults.ICON;
        this.visible = true;
        this.position = GeoPoint.DEFAULT;
        this.infoWindow = DefaultInfoWindowAdapter.INSTANCE;
        this.setupListeners();
    }

    @Override
    public String getTag() {
        return tag;
    }

    public RemoteObjectWrapper marker;

    public GeoPoint position;

    @Override
    public GeoPoint getPosition() {
        return this.position;
    }

    @Override
    public void setPosition(GeoPoint value) {
        this.position = value;
        RemoteObjectWrapper marker = this.marker;
        if (marker != null) {
            LatLng latLng = GeoPointConverter.toLatLng(value);
            try {
                marker.delegate.setPosition(latLng);
            }
            catch (RemoteException ex) { throw new RuntimeRemoteException(ex); }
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

    public Icon ICON;

    @Override
    public void setIcon(Icon icon) {
        this.ICON = icon;
        this.setupListeners();
    }

    @Override
    public Icon getIcon() {
        return ICON;
    }

    public boolean visible;

    private final class _a extends Lambda implements Function0 {

        _a() {
            super(0);
        }

        @Override
        public Object invoke() {
            RemoteObjectWrapper marker;
            if ((marker = MapMarker.this.marker) != null) {
                float u = MapMarker.this.ICON.getAnchorU();
                float v = MapMarker.this.ICON.getAnchorV();
                try {
                    marker.delegate.setAnchor(u, v);
                }
                catch (RemoteException ex) { throw new RuntimeRemoteException(ex); }
            }
            MapMarker.updateSymbol(MapMarker.this);
            return Unit.INSTANCE;
        }

    }

    private final class _b extends Lambda implements Function0 {

        private final ObservableIcon icon;

        _b(ObservableIcon icon) {
            super(0);
            this.icon = icon;
        }

        @Override
        public Object invoke() {
            RemoteObjectWrapper marker;
            if ((marker = MapMarker.this.marker) != null) {
                marker.applyUpdate(MapMarker.this.createBitmapDescriptor(icon));
            }
            MapMarker.updateSymbol(MapMarker.this);
            WeakReference<UniversalMapFragment> mapView = MapMarker.this.mapView;
            UniversalMapFragment fragment;
            if (mapView != null && (fragment = mapView.get()) != null) {
                MarkerController markerController = fragment.markerController;
                if (markerController != null) {
                    markerController.onMarkerChanged(MapMarker.this);
                }
            }
            return Unit.INSTANCE;
        }

    }

    private final class _c extends Lambda implements Function0 {

        private final ObservableIcon icon;

        _c(ObservableIcon icon) {
            super(0);
            this.icon = icon;
        }

        @Override
        public Object invoke() {
            RemoteObjectWrapper marker;
            if ((marker = MapMarker.this.marker) != null) {
                float rotation = icon.rotation;
                try {
                    marker.delegate.setRotation(rotation);
                }
                catch (RemoteException ex) { throw new RuntimeRemoteException(ex); }
            }
            SymbolData symbol;
            if ((symbol = MapMarker.this.symbol) != null) {
                Float rotation2 = icon.rotation;
                symbol.data.addProperty("icon-rotate", rotation2);
            }
            return Unit.INSTANCE;
        }

    }

    private final class _d extends Lambda implements Function0 {

        private final ObservableIcon icon;

        _d(ObservableIcon icon) {
            super(0);
            this.icon = icon;
        }

        @Override
        public Object invoke() {
            RemoteObjectWrapper marker;
            if ((marker = MapMarker.this.marker) != null) {
                marker.applyUpdate(MapMarker.this.createBitmapDescriptor(icon));
            }
            MapMarker.updateSymbol(MapMarker.this);
            WeakReference<UniversalMapFragment> mapView = MapMarker.this.mapView;
            UniversalMapFragment fragment;
            if (mapView != null && (fragment = mapView.get()) != null) {
                MarkerController markerController = fragment.markerController;
                if (markerController != null) {
                    markerController.onMarkerChanged(MapMarker.this);
                }
            }
            return Unit.INSTANCE;
        }

    }

    private final class _e extends Lambda implements Function0 {

        private final ObservableIcon icon;

        _e(ObservableIcon icon) {
            super(0);
            this.icon = icon;
        }

        @Override
        public Object invoke() {
            RemoteObjectWrapper marker;
            if ((marker = MapMarker.this.marker) != null) {
                float opacity = icon.opacity;
                try {
                    marker.delegate.setAlpha(opacity);
                }
                catch (RemoteException ex) { throw new RuntimeRemoteException(ex); }
            }
            SymbolData symbol;
            if ((symbol = MapMarker.this.symbol) != null) {
                Float opacity2 = icon.opacity;
                symbol.data.addProperty("icon-opacity", opacity2);
            }
            return Unit.INSTANCE;
        }

    }

    private final class _f extends Lambda implements Function0 {

        _f() {
            super(0);
        }

        @Override
        public Object invoke() {
            RemoteObjectWrapper marker;
            if (MapMarker.this.infoWindow.isVisible()) {
                if ((marker = MapMarker.this.marker) != null) {
                    try {
                        marker.delegate.showInfoWindow();
                    }
                    catch (RemoteException ex) { throw new RuntimeRemoteException(ex); }
                }
            }
            else if ((marker = MapMarker.this.marker) != null) {
                try {
                    marker.delegate.hideInfoWindow();
                }
                catch (RemoteException ex) { throw new RuntimeRemoteException(ex); }
            }
            WeakReference<UniversalMapFragment> mapView = MapMarker.this.mapView;
            UniversalMapFragment fragment;
            if (mapView != null && (fragment = mapView.get()) != null) {
                MarkerController markerController;
                if ((markerController = fragment.markerController) != null) {
                    markerController.onMarkerChanged(MapMarker.this);
                }
            }
            return Unit.INSTANCE;
         }

    }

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

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        this.addToMap();
    }

    public final boolean hasMarker(RemoteObjectWrapper marker) {
        return Objects.equals(marker, this.marker);
    }

    public final BitmapDescriptor createBitmapDescriptor(Icon icon) {
        if (icon instanceof DefaultIcon) {
            try {
                DescriptorFactoryDelegate factory = BitmapDescriptorFactory.factory;
                com.google.android.gms.common.internal.Preconditions.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized");
                DescriptorHandle handle = factory.defaultMarker(0.0F);
                return new BitmapDescriptor(handle);
            }
            catch (RemoteException ex) { throw new RuntimeRemoteException(ex); }
        } else if (icon instanceof DrawableIcon) {
            Bitmap bitmap = ViewUtils.toBitmap(((DrawableIcon) icon).drawable);
            if (icon.getWidth() != -1 && icon.getHeight() != -1) {
                bitmap = scaleBitmap(bitmap, icon.getWidth(), icon.getHeight(), icon.getScale());
            }
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        } else if (icon instanceof TextIcon) {
            Application application = AppContextHolder.application;
            Context context = application.getApplicationContext();
            BubbleDrawable bubbleDrawable = new BubbleDrawable(context);
            ViewGroup bubble = (ViewGroup) LayoutInflater.from(context).inflate(telsanix.taxi711.R.layout.amu_text_bubble, (ViewGroup) null);
            RotationLayout rotationLayout = (RotationLayout) bubble.getChildAt(0);
            TextView textView = (TextView) rotationLayout.findViewById(telsanix.taxi711.R.id.amu_text);
            bubbleDrawable.mColor = -1;
            bubble.setBackgroundDrawable(bubbleDrawable);
            Rect padding = new Rect();
            bubbleDrawable.getPadding(padding);
            bubble.setPadding(padding.left, padding.top, padding.right, padding.bottom);
            if (textView != null) {
                textView.setTextAppearance(context, telsanix.taxi711.R.style.amu_Bubble_TextAppearance_Dark);
            }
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
        RemoteObjectWrapper oldMarker = this.marker;
        if (oldMarker != null) {
            try {
                oldMarker.delegate.remove();
            }
            catch (RemoteException ex) { throw new RuntimeRemoteException(ex); }
        }
        Symbol newSymbol = null;
        this.marker = null;
        SymbolData oldSymbol = this.symbol;
        if (oldSymbol != null) {
            WeakReference<UniversalMapFragment> map = mapView;
            UniversalMapFragment fragment;
            if (map != null && (fragment = map.get()) != null) {
                MarkerController markerController = fragment.markerController;
                if (markerController != null) {
                    AnnotationManager mapbox = markerController.mapbox;
                    mapbox.annotations.remove(oldSymbol.getId());
                    mapbox.updateSource();
                }
            }
        }
        if (this.visible) {
            RemoteObjectWrapper marker;
            WeakReference<UniversalMapFragment> map = mapView;
            UniversalMapFragment fragment;
            if (map != null && (fragment = map.get()) != null && fragment.googleMap != null) {
                GoogleMapHandle googleMap = fragment.googleMap;
                GoogleMarkerOptions options = new GoogleMarkerOptions();
                options.icon = createBitmapDescriptor(ICON);
                options.position = GeoPointConverter.toLatLng(this.position);
                float anchorU = ICON.getAnchorU();
                float anchorV = ICON.getAnchorV();
                options.anchorU = anchorU;
                options.anchorV = anchorV;
                options.rotation = ICON.getRotation();
                options.alpha = ICON.getOpacity();
                try {
                    com.google.android.gms.common.internal.Preconditions.checkNotNull(options, "MarkerOptions must not be null.");
                    MarkerDelegate delegate = googleMap.delegate.addMarker(options);
                    if (delegate != null) {
                        marker = new RemoteObjectWrapper(delegate);
                    } else {
                        marker = null;
                    }
                }
                catch (RemoteException ex) { throw new RuntimeRemoteException(ex); }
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
                MarkerController markerController = fragment.markerController;
                if (markerController != null) {
                    AnnotationManager mapbox = markerController.mapbox;
                    SymbolParams params = new SymbolParams();
                    com.mapbox.mapboxsdk.geometry.LatLng latLng = MapboxConverters.toLatLng(getPosition());
                    params.geometry = Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude());
                    params.iconImage = markerController.getIconImageId(getIcon());
                    params.draggable = false;
                    params.iconOpacity = getIcon().getOpacity();
                    params.iconRotate = getIcon().getRotation();
                    newSymbol = (Symbol) mapbox.create(params);
                }
            }
            this.symbol = newSymbol;
            if (infoWindow.isVisible()) {
                RemoteObjectWrapper current = this.marker;
                if (current != null) {
                    try {
                        current.delegate.showInfoWindow();
                    }
                    catch (RemoteException ex) { throw new RuntimeRemoteException(ex); }
                }
            } else {
                RemoteObjectWrapper current = this.marker;
                if (current != null) {
                    try {
                        current.delegate.hideInfoWindow();
                    }
                    catch (RemoteException ex) { throw new RuntimeRemoteException(ex); }
                }
            }
            map = mapView;
            if (map != null && (fragment = map.get()) != null) {
                MarkerController markerController = fragment.markerController;
                if (markerController != null) {
                    markerController.onMarkerChanged(this);
                }
            }
        }
    }

    public final Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight, float density) {
        Bitmap output = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (wantedWidth * density)),
                Math.max(1, (int) (wantedHeight * density)), false);
        return output;
    }

    // Writes the current icon image and size into the symbol and refreshes the Mapbox source if the symbol is active
    public static final void updateSymbol(MapMarker mapMarker) {
        SymbolData symbol;
        if ((symbol = mapMarker.symbol) != null) {
            WeakReference<UniversalMapFragment> mapView = mapMarker.mapView;
            UniversalMapFragment fragment;
            if (mapView != null && (fragment = mapView.get()) != null) {
                MarkerController markerController;
                if ((markerController = fragment.markerController) != null) {
                    Icon icon = mapMarker.ICON;
                    String iconImage = markerController.getIconImageId(icon);
                    symbol.data.addProperty("icon-image", iconImage);
                    Float iconSize = icon.getScale();
                    symbol.data.addProperty("icon-size", iconSize);
                    AnnotationManager mapbox = markerController.mapbox;
                    LongSparseArray annotations = mapbox.annotations;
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
