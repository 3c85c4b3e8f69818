/*
 * Connects the app's markers and icons to a Mapbox map. It registers icon bitmaps with the map
 * style under ids that include the icon's size. It adds and removes info-window views as markers
 * change visibility, and it turns the map's location component on or off. Shown info windows are
 * kept in shownInfoWindows by marker tag and handed to InfoWindowManager, which registers itself
 * for frame-finished callbacks when its first view is added. The first time location is enabled,
 * the code reads the library's default styled attributes and checks them into
 * LocationStyleOptions. It then wires up the renderer, camera tracker, animators, compass, idle
 * timer and location engine; later calls only switch the component on or off.
 */
package unnamed;

import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.location.LocationComponentOptions;
import kotlin.jvm.internal.Intrinsics;
import com.mapbox.mapboxsdk.style.layers.LayoutPropertyValue;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;
import android.view.View;
import android.view.WindowManager;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

import telsanix.taxi711.R;

public final class AnnotationManager {

    public final SymbolManager symbolManager;
    public final com.mapbox.mapboxsdk.maps.MapboxMap mapboxMap;
    public final MapView mapView;
    public final InfoWindowManager infoWindowManager;
    public final com.mapbox.mapboxsdk.maps.Style style;

    /**
     * Maps marker tag to the positioner for its info window. A present key means updateInfoWindow
     * has already handled showing that marker's window and will not add it again until the entry
     * is removed.
     */
    public final HashMap<String, MarkerViewPositioner> shownInfoWindows;
    /**
     * Image ids already handled by addIconImage, so each id and size pair is converted and added
     * to the style only once.
     */
    public final HashSet<String> addedImageIds;

    public AnnotationManager(
            com.mapbox.mapboxsdk.maps.MapboxMap mapboxMap,
            MapView mapView,
            InfoWindowManager infoWindowManager,
            com.mapbox.mapboxsdk.maps.Style style
    ) {
        this.mapboxMap = mapboxMap;
        this.mapView = mapView;
        this.infoWindowManager = infoWindowManager;
        this.style = style;

        this.shownInfoWindows = new HashMap<>();
        addedImageIds = new HashSet<>();

        // The symbol manager works on the same map, view and style as this class; allowing icon
        // overlap stops symbols that collide from being hidden.
        symbolManager = new SymbolManager(mapView, mapboxMap, style);
        // symbols may overlap each other
        LayoutPropertyValue iconAllowOverlap = new LayoutPropertyValue<>("icon-allow-overlap", Boolean.TRUE);
        // The property is stored in layoutProperties and is also set on the current layer straight
        // away, so it applies without waiting for the layer to be rebuilt.
        symbolManager.setIconAllowOverlap((Boolean) iconAllowOverlap.value);
    }

    public final String addIconImage(Icon icon) {
        // Size is part of the id, so one icon at two sizes gives two style images; for example, id
        // "pin" at 48 by 64 gives "pin_48_64".
        String imageId = icon.getId() + "_" + icon.getWidth() + "_" + icon.getHeight();

        // The id is recorded before the type check, so an icon that is not a DrawableIcon reserves
        // its id without adding an image, and later calls with the same id and size return at
        // once.
        if (!addedImageIds.contains(imageId)) {
            addedImageIds.add(imageId);

            Icon _icon = icon;
            DrawableIcon bitmapIcon = (_icon instanceof DrawableIcon) ? (DrawableIcon) icon : null;

            if (bitmapIcon != null) {
                Drawable bitmapDrawable = bitmapIcon.drawable;
                Bitmap bitmap = AppUtilsKt.toBitmap(bitmapDrawable);
                // The drawable's bitmap is resized to the icon's exact width and height; passing
                // false turns off bilinear filtering during the resize.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, icon.getWidth(), icon.getHeight(), false);

                style.addImage(imageId, scaledBitmap, false);
            }
        }
        // The id is returned whether or not an image was added on this call.
        return imageId;
    }

    /**
     * Removes info window views from the map.
     */
    public final void clearInfoWindows() {
        // Each view is detached through the manager first; clearing the map afterwards lets
        // updateInfoWindow show those windows again later.
        for (MarkerViewPositioner positioner : shownInfoWindows.values()) {
            infoWindowManager.removeMarker(positioner);
        }
        shownInfoWindows.clear();
    }

    public final void updateInfoWindow(Marker marker) {
        // Only MapMarker is supported here; any other Marker implementation throws
        // ClassCastException at this cast.
        MapMarker _marker = (MapMarker) marker;
        boolean visible = _marker.visible;
        boolean infoWindowShown = _marker.infoWindow.isVisible();

        InfoWindowAdapter infoWindow = _marker.infoWindow;
        // The view stays null when the adapter is not a ViewInfoWindow or when its weak reference
        // has been cleared, and a null view blocks the show branch below.
        View view = null;
        ViewInfoWindow viewInfoWindow = (infoWindow instanceof ViewInfoWindow)
                ? (ViewInfoWindow) infoWindow
                : null;
        if (viewInfoWindow != null) {
            WeakReference<View> viewRef = viewInfoWindow.viewRef;
            if (viewRef != null) {
                view = viewRef.get();
            }
        }

        // Shows the window only when the marker is visible, its info window is marked visible, it
        // is not already tracked, and a live view exists.
        if (visible && infoWindowShown && !shownInfoWindows.containsKey(_marker.tag) && view != null) {
            MarkerViewPositioner positioner =
                    new MarkerViewPositioner(
                            MapCoroutinesKt.toLatLng(_marker.position), view);
            InfoWindowManager manager = infoWindowManager;
            // the view is added only once; the first one also registers the manager for frame updates
            if (!manager.mapView.isDestroyed() && !manager.markers.contains(positioner)) {
                if (!manager.initialised) {
                    manager.initialised = true;
                    manager.mapView.addOnDidFinishRenderingFrameListener(manager);
                }
                positioner.projection = manager.mapboxMap.getProjection();
                manager.mapView.addView(view);
                manager.markers.add(positioner);
                positioner.updatePosition();
            }
            // The positioner is recorded even when the guard above skipped adding the view, for
            // example on a destroyed map view, so the marker counts as shown either way.
            shownInfoWindows.put(_marker.tag, positioner);
        } else if ((!visible || !infoWindowShown) && shownInfoWindows.containsKey(_marker.tag)) {
            MarkerViewPositioner positioner = shownInfoWindows.get(_marker.tag);
            if (positioner != null) {
                infoWindowManager.removeMarker(positioner);
            }
            shownInfoWindows.remove(_marker.tag);
        }
    }

    /**
     * Init and activate/deactivate location component
     */
    @SuppressLint("MissingPermission")
    public final void toggleLocationComponent(boolean enable) {

        if (enable) {
            LocationComponent locationComponent = mapboxMap.getLocationComponent();
            // Setup runs only while the component is uninitialised; after that, enabling only
            // switches the component on and sets its modes.
            if (!locationComponent.isLocationComponentActivated()) {

                Context context = mapView.getContext();
                // The context and style are checked before any attribute is read: a null context
                // or style throws NullPointerException, and a style that is not fully loaded
                // throws IllegalArgumentException.
                if (context == null) {
                    throw new NullPointerException(
                            "Context in LocationComponentActivationOptions is null.");
                } else if (style == null) {
                    throw new NullPointerException(
                            "Style in LocationComponentActivationOptions is null. "
                                    + "Make sure the Style object isn't null. "
                                    + "Wait for the map to fully load before "
                                    + "passing the Style object "
                                    + "to LocationComponentActivationOptions."
                    );
                } else if (!style.isFullyLoaded()) {
                    throw new IllegalArgumentException(
                            "Style in LocationComponentActivationOptions isn't fully loaded. "
                                    + "Wait for the map to fully load before "
                                    + "passing the Style object "
                                    + "to LocationComponentActivationOptions."
                    );
                }

                // Create location component options from the default style
                TypedArray array = context.obtainStyledAttributes(
                        R.style.mapbox_LocationComponent, R.styleable.mapbox_LocationComponent);
                // Stale-state handling defaults to on with a timeout of 30000; either value is
                // replaced only when its attribute is present.
                Boolean enableStaleState = Boolean.TRUE;
                Long staleStateTimeout = 30000L;
                // The integer indices are positions in R.styleable.mapbox_LocationComponent.
                // getResourceId returns -1 for an absent drawable, while an absent tint colour
                // stays null rather than becoming a colour value.
                Integer foregroundDrawable = array.getResourceId(12, -1);
                Integer foregroundTintColor = array.hasValue(15) ? Integer.valueOf(array.getColor(15, -1)) : null;
                Integer backgroundDrawable = array.getResourceId(3, -1);
                Integer backgroundTintColor = array.hasValue(6) ? Integer.valueOf(array.getColor(6, -1)) : null;
                Integer foregroundDrawableStale = array.getResourceId(13, -1);
                Integer foregroundStaleTintColor = array.hasValue(14) ? Integer.valueOf(array.getColor(14, -1)) : null;
                Integer backgroundDrawableStale = array.getResourceId(4, -1);
                Integer backgroundStaleTintColor = array.hasValue(5) ? Integer.valueOf(array.getColor(5, -1)) : null;
                Integer bearingDrawable = array.getResourceId(7, -1);
                Integer bearingTintColor = array.hasValue(8) ? Integer.valueOf(array.getColor(8, -1)) : null;
                if (array.hasValue(11)) {
                    enableStaleState = array.getBoolean(11, true);
                }
                if (array.hasValue(32)) {
                    staleStateTimeout = (long) array.getInteger(32, 30000);
                }
                Integer gpsDrawable = array.getResourceId(16, -1);
                float elevationDimension = array.getDimension(10, 0.0F);
                Integer accuracyColor = array.getColor(2, -1);
                Float accuracyAlpha = array.getFloat(0, 0.15F);
                Float elevation = elevationDimension;
                Boolean trackingGesturesManagement = array.getBoolean(34, false);
                // The two tracking move thresholds fall back to the library's dimension resources
                // when their attributes are absent.
                Float trackingInitialMoveThreshold = array.getDimension(35,
                        context.getResources()
                                .getDimension(R.dimen.mapbox_locationComponentTrackingInitialMoveThreshold));
                Float trackingMultiFingerMoveThreshold = array.getDimension(36,
                        context.getResources()
                                .getDimension(R.dimen.mapbox_locationComponentTrackingMultiFingerMoveThreshold));
                // The four padding values are read in the order shown and default to 0 each.
                int[] padding = {array.getInt(18, 0), array.getInt(20, 0), array.getInt(19, 0), array.getInt(17, 0)};
                String layerAbove = array.getString(21);
                String layerBelow = array.getString(22);
                float minZoomScale = array.getFloat(24, 0.6F);
                float maxZoomScale = array.getFloat(23, 1.0F);
                Float minZoomIconScale = minZoomScale;
                Float maxZoomIconScale = maxZoomScale;
                Float trackingAnimationDurationMultiplier = array.getFloat(33, 1.1F);
                Boolean compassAnimationEnabled = array.getBoolean(9, true);
                Boolean accuracyAnimationEnabled = array.getBoolean(1, true);
                Boolean pulseEnabled = array.getBoolean(28, false);
                Boolean pulseFadeEnabled = array.getBoolean(29, true);
                // An absent pulse colour becomes 0, not null.
                Integer pulseColor = array.hasValue(26) ? array.getColor(26, -1) : 0;
                float pulseSingleDuration = array.getFloat(27, 2300.0F);
                float pulseMaxRadius = array.getFloat(31, 35.0F);
                float pulseAlpha = array.getFloat(25, 1.0F);
                // The TypedArray is recycled after the last read, so no attribute may be read from
                // it after this point.
                array.recycle();

                // Each required value that is null adds its name with a leading space. For
                // example, if only gpsDrawable were null, the exception message would be "Missing
                // required properties: gpsDrawable".
                String missingPulse = "";
                String missing;
                if (accuracyAlpha == null) {
                    missing = " accuracyAlpha";
                } else {
                    missing = "";
                }
                if (accuracyColor == null) {
                    missing = Intrinsics.stringPlus(missing, " accuracyColor");
                }
                if (backgroundDrawableStale == null) {
                    missing = Intrinsics.stringPlus(missing, " backgroundDrawableStale");
                }
                if (foregroundDrawableStale == null) {
                    missing = Intrinsics.stringPlus(missing, " foregroundDrawableStale");
                }
                if (gpsDrawable == null) {
                    missing = Intrinsics.stringPlus(missing, " gpsDrawable");
                }
                if (foregroundDrawable == null) {
                    missing = Intrinsics.stringPlus(missing, " foregroundDrawable");
                }
                if (backgroundDrawable == null) {
                    missing = Intrinsics.stringPlus(missing, " backgroundDrawable");
                }
                if (bearingDrawable == null) {
                    missing = Intrinsics.stringPlus(missing, " bearingDrawable");
                }
                if (elevation == null) {
                    missing = Intrinsics.stringPlus(missing, " elevation");
                }
                if (enableStaleState == null) {
                    missing = Intrinsics.stringPlus(missing, " enableStaleState");
                }
                if (staleStateTimeout == null) {
                    missing = Intrinsics.stringPlus(missing, " staleStateTimeout");
                }
                if (maxZoomIconScale == null) {
                    missing = Intrinsics.stringPlus(missing, " maxZoomIconScale");
                }
                if (minZoomIconScale == null) {
                    missing = Intrinsics.stringPlus(missing, " minZoomIconScale");
                }
                if (trackingGesturesManagement == null) {
                    missing = Intrinsics.stringPlus(missing, " trackingGesturesManagement");
                }
                if (trackingInitialMoveThreshold == null) {
                    missing = Intrinsics.stringPlus(missing, " trackingInitialMoveThreshold");
                }
                if (trackingMultiFingerMoveThreshold == null) {
                    missing = Intrinsics.stringPlus(missing, " trackingMultiFingerMoveThreshold");
                }
                if (trackingAnimationDurationMultiplier == null) {
                    missing = Intrinsics.stringPlus(missing, " trackingAnimationDurationMultiplier");
                }
                if (!missing.isEmpty()) {
                    String message = Intrinsics.stringPlus("Missing required properties:", missing);
                    throw new IllegalStateException(message);
                }

                // Both values are unboxed here; the null checks above ensure neither is null at
                // this point.
                float alpha = accuracyAlpha;
                float shadowSize = elevation;
                // Null arguments fill option slots this code does not configure. The range checks
                // below run against the built options before the component uses them.
                LocationComponentOptions options = LocationComponentOptions.builder(context).accuracyAlpha(alpha).accuracyColor(accuracyColor)
                        .backgroundDrawableStale(backgroundDrawableStale).foregroundDrawableStale(foregroundDrawableStale).gpsDrawable(gpsDrawable)
                        .foregroundDrawable(foregroundDrawable).backgroundDrawable(backgroundDrawable).bearingDrawable(bearingDrawable)
                        .bearingTintColor(bearingTintColor).foregroundTintColor(foregroundTintColor).backgroundTintColor(backgroundTintColor).foregroundStaleTintColor(foregroundStaleTintColor)
                        .backgroundStaleTintColor(backgroundStaleTintColor).elevation(shadowSize).enableStaleState(enableStaleState).staleStateTimeout(staleStateTimeout).padding(padding)
                        .maxZoomIconScale(maxZoomIconScale).minZoomIconScale(minZoomIconScale).trackingGesturesManagement(trackingGesturesManagement)
                        .trackingInitialMoveThreshold(trackingInitialMoveThreshold).trackingMultiFingerMoveThreshold(trackingMultiFingerMoveThreshold).layerAbove(layerAbove)
                        .layerBelow(layerBelow).trackingAnimationDurationMultiplier(trackingAnimationDurationMultiplier).compassAnimationEnabled(compassAnimationEnabled)
                        .accuracyAnimationEnabled(accuracyAnimationEnabled).pulseEnabled(pulseEnabled).pulseFadeEnabled(pulseFadeEnabled).pulseColor(pulseColor)
                        .pulseSingleDuration(pulseSingleDuration).pulseMaxRadius(pulseMaxRadius).pulseAlpha(pulseAlpha).build();
                // The default accuracy alpha of 0.15 passes; a styled value such as 1.2 throws.
                if (alpha < 0.0F || alpha > 1.0F) {
                    throw new IllegalArgumentException("Accuracy alpha value must be between 0.0 and 1.0.");
                }
                // The shadow size comes from a dimension attribute that defaults to 0, so only a
                // negative styled value fails.
                if (shadowSize < 0.0F) {
                    String message = new StringBuilder("Invalid shadow size ")
                            .append(options.elevation()).append(". Must be >= 0").toString();
                    throw new IllegalArgumentException(message);
                }
                // getString returns null for an absent attribute, so this check fails only when
                // both layer anchors are styled.
                if (layerAbove != null && layerBelow != null) {
                    throw new IllegalArgumentException("You cannot set both layerAbove and layerBelow options. Choose one or the other.");
                }
                if (pulseEnabled == null) {
                    if (pulseFadeEnabled != null) {
                        missingPulse = " pulseFadeEnabled";
                    }
                    if (pulseColor != null) {
                        missingPulse = Intrinsics.stringPlus(missingPulse, " pulseColor");
                    }
                    if (options.pulseSingleDuration() > 0.0F) {
                        missingPulse = Intrinsics.stringPlus(missingPulse, " pulseSingleDuration");
                    }
                    if (options.pulseMaxRadius() > 0.0F) {
                        missingPulse = Intrinsics.stringPlus(missingPulse, " pulseMaxRadius");
                    }
                    float optionsPulseAlpha = options.pulseAlpha();
                    if (optionsPulseAlpha >= 0.0F && optionsPulseAlpha <= 1.0F) {
                        missingPulse = Intrinsics.stringPlus(missingPulse, " pulseAlpha");
                    }
                    if (options.pulseInterpolator() != null) {
                        missingPulse = Intrinsics.stringPlus(missingPulse, " pulseInterpolator");
                    }
                    if (!missingPulse.isEmpty()) {
                        String message = "You've set up the following pulsing circle options but have not enabled the pulsing circle via the LocationComponentOptions builder:"
                                + missingPulse + ". Enable the pulsing circle if you're going to set pulsing options.";
                        throw new IllegalStateException(message);
                    }
                }

                // Activate with options
                if (!locationComponent.isLocationComponentActivated()) {
                    locationComponent.activateLocationComponent(
                            LocationComponentActivationOptions.builder(context, style)
                                    .locationComponentOptions(options)
                                    .useDefaultLocationEngine(false)
                                    .build());
                }

                // Options are pushed into the renderer, camera tracker, idle timer and animators
                // only when the map reports a current style.
                locationComponent.applyStyle(options);

                // replace the current location engine with the best available one; the current
                // listener is detached from the old engine first
                locationComponent.setLocationEngine(LocationEngineProvider.getBestLocationEngine(context));
            }

            // Set components
            mapboxMap.getLocationComponent().setLocationComponentEnabled(true);
            mapboxMap.getLocationComponent().setCameraMode(24);
            mapboxMap.getLocationComponent().setRenderMode(4);
        } else {
            // Disabling leaves the component initialised, so the next enable skips setup and only
            // switches it back on.
            mapboxMap.getLocationComponent().setLocationComponentEnabled(false);
        }
    }
}
