/*
 * Marker icon whose settings tell the marker that shows it when they change: the marker puts a
 * callback in each slot (MapMarker.setupListeners) and redraws the part that changed.
 * sizeCallback hears the anchor, iconCallback the width and height, iconRefreshCallback the scale,
 * rotationCallback the rotation and opacityCallback the opacity.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ObservableIcon implements Icon {

    public float anchorU = 0.5F;
    public float anchorV = 1.0F;
    public int width = -1;
    public int height = -1;
    public float scale = 1.0F;
    public float rotation;
    public float opacity = 1.0F;

    public Function0 sizeCallback;
    public Function0 iconCallback;
    public Function0 rotationCallback;
    public Function0 iconRefreshCallback;
    public Function0 opacityCallback;

    private static void notify(Function0 callback) {
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public float getAnchorU() {
        return this.anchorU;
    }

    @Override
    public float getAnchorV() {
        return this.anchorV;
    }

    // Puts the anchor at the same fraction on both axes, so 0.5 centres the picture on the point.
    @Override
    public void setAnchor(float anchor) {
        this.anchorU = anchor;
        this.anchorV = anchor;
        notify(this.sizeCallback);
    }

    public void setAnchorV(float anchorV) {
        this.anchorV = anchorV;
        notify(this.sizeCallback);
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    public void setWidth(int width) {
        this.width = width;
        notify(this.iconCallback);
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    public void setHeight(int height) {
        this.height = height;
        notify(this.iconCallback);
    }

    @Override
    public float getScale() {
        return this.scale;
    }

    @Override
    public void setScale(float scale) {
        this.scale = scale;
        notify(this.iconRefreshCallback);
    }

    @Override
    public float getRotation() {
        return this.rotation;
    }

    @Override
    public void setRotation(float rotation) {
        this.rotation = rotation;
        notify(this.rotationCallback);
    }

    @Override
    public float getOpacity() {
        return this.opacity;
    }

    @Override
    public void setOpacity(float opacity) {
        this.opacity = opacity;
        notify(this.opacityCallback);
    }
}
