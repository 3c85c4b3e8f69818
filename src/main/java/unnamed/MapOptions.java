/*
 * Holds display settings for a Mapbox map view: camera, compass, logo and attribution placement,
 * zoom and pitch limits, gesture switches, style and text options. fromAttributes fills a fresh
 * instance from styled XML attributes and keeps a default wherever an attribute is absent.
 * writeToParcel and the Parcel constructor write and read every field in one fixed order, so an
 * instance can be passed through a Parcel and rebuilt. equals and hashCode compare the options
 * field by field, and arrays are compared by content.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import com.mapbox.mapboxsdk.camera.CameraPosition;

import java.util.Arrays;

/**
 * Options to customise the map view.
 */
public class MapOptions implements Parcelable {

  /**
   * Null unless fromAttributes or the Parcel constructor sets it. It is written through its own
   * Parcelable form.
   */
  public CameraPosition cameraPosition;
  /**
   * fromAttributes never reads this, so it stays false there. Only the parcel or a direct
   * assignment changes it.
   */
  public boolean cameraLocked;
  public boolean compassEnabled = true;
  public int compassGravity = Gravity.TOP | Gravity.END; // Top right
  /**
   * Four pixel values in the order left, top, right, bottom. Null until fromAttributes or the
   * parcel fills it.
   */
  public int[] compassMargins;
  public boolean compassFadeFacingNorth = true;
  /**
   * When parceled, this becomes a Bitmap and comes back as a new BitmapDrawable, so after a round
   * trip it is not the original object.
   */
  public Drawable compassImage;
  /**
   * Read as a plain int attribute. fromAttributes falls back to the mapbox_compass_icon drawable
   * id, not to this field's 0.
   */
  public int compassImageResId;
  public int logoGravity = Gravity.BOTTOM | Gravity.START; // Bottom left
  public boolean logoEnabled = true;
  /**
   * Stored in the order left, right, top, bottom, which differs from compassMargins.
   */
  public int[] logoMargins;
  /**
   * Same order as logoMargins: left, right, top, bottom.
   */
  public int[] attributionMargins;
  public int attributionTintColor = -1;
  public int attributionGravity = Gravity.BOTTOM | Gravity.START;  // Bottom left
  public boolean attributionEnabled = true;
  /**
   * fromAttributes reads the zoom and pitch bounds as floats, so those values pass through float
   * precision before being widened to double.
   */
  public double minZoom = 0.0;
  public double maxZoom = 25.5;
  public double minPitch = 0.0;
  public double maxPitch = 60d;
  public boolean zoomGesturesEnabled = true;
  public boolean scrollGesturesEnabled = true;
  public boolean rotateGesturesEnabled = true;
  public boolean tiltGesturesEnabled = true;
  public boolean doubleTapGesturesEnabled = true;
  public boolean flingGesturesEnabled = true;
  public boolean quickZoomGesturesEnabled = true;
  public String styleUrl;

  public boolean textAllowOverlap;
  public boolean textIgnorePlacement;
  public boolean scaleBarEnabled = true;
  public int textSpacing = 4;
  public boolean debugEnabled = false;
  public boolean compassFadeOnNorth = true;
  public String fontFamily;
  public com.mapbox.mapboxsdk.maps.c localIdeographMode = com.mapbox.mapboxsdk.maps.c.IDEOGRAPHS_RASTERIZED_LOCALLY;
  /**
   * fromAttributes never fills this. It is parceled as a string array and may be null.
   */
  public String[] fontFamilies;
  public float textHaloWidth;
  public int textColor;
  public boolean textEnabled = true;

  /**
   * Creates a map options instance
   *
   * @param context Context from which to obtain styled attributes
   * @param attrs AttributeSet which contains the styled attributes
   * @return MapOptions instance with user defined values
   */
  public static MapOptions fromAttributes(Context context, AttributeSet
    attrs) {
    // Attributes are read by index into MapStyleables.ATTRIBUTES. Most reads pass a default equal
    // to the field's initializer, so a missing attribute leaves that default in place.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, MapStyleables.ATTRIBUTES, 0, 0);
    MapOptions mapOptions = new MapOptions();
    // Density turns the dp defaults below into pixels.
    float screenDensity = context.getResources().getDisplayMetrics().density;
    try {
      mapOptions.cameraPosition = new CameraPosition.Builder(typedArray).build();
      // Index 1 supplies the style URL. A non-empty value at index 0 replaces it, while an empty
      // string there counts as absent.
      mapOptions.styleUrl = typedArray.getString(1);
      String override = typedArray.getString(0);
      if (!TextUtils.isEmpty(override)){
        mapOptions.styleUrl = override;
      }

      // Gestures
      mapOptions.doubleTapGesturesEnabled
        = typedArray.getBoolean(51, true);
      mapOptions.scrollGesturesEnabled
        = typedArray.getBoolean(49, true);
      mapOptions.rotateGesturesEnabled
        = typedArray.getBoolean(40, true);
      mapOptions.zoomGesturesEnabled
        = typedArray.getBoolean(48, true);
      mapOptions.tiltGesturesEnabled
        = typedArray.getBoolean(50, true);
      mapOptions.flingGesturesEnabled
        = typedArray.getBoolean(39, true);
      mapOptions.quickZoomGesturesEnabled
        = typedArray.getBoolean(47, true);
      // Constraints
      mapOptions.maxZoom = typedArray.getFloat(9, 25.5F);
      mapOptions.minZoom = typedArray.getFloat(10, 0.0F);
      mapOptions.maxPitch = typedArray.getFloat(3, 60.0F);
      mapOptions.minPitch = typedArray.getFloat(4, 0.0F);

      // Compass
      mapOptions.compassEnabled = typedArray.getBoolean(30, true);
      mapOptions.compassGravity = typedArray.getInt(34, Gravity.TOP | Gravity.END);
      // 4 dp in pixels, for example 8.0 at density 2.0. The margins below are truncated to int, so
      // at density 1.33 the 5.32 default becomes 5.
      float compassMarginDefault = 4.0F * screenDensity;

      int compassMarginLeft = (int) typedArray
        .getDimension(36, compassMarginDefault);
      int compassMarginTop = (int) typedArray
        .getDimension(38, compassMarginDefault);
      int compassMarginRight = (int) typedArray
        .getDimension(37, compassMarginDefault);
      int compassMarginBottom = (int) typedArray
        .getDimension(35, compassMarginDefault);
      // Kept in the order left, top, right, bottom.
      mapOptions.compassMargins
        = new int[] {compassMarginLeft, compassMarginTop, compassMarginRight, compassMarginBottom};

      mapOptions.compassFadeFacingNorth
        = typedArray.getBoolean(33, true);
      // Null when the attribute is not defined. The resource id below is read on its own and does
      // not depend on this value.
      mapOptions.compassImage = typedArray.getDrawable(31);
      mapOptions.compassImageResId = typedArray.getInt(32,
          telsanix.taxi711.R.drawable.mapbox_compass_icon);

      // Logo
      mapOptions.logoEnabled = typedArray.getBoolean(41, true);
      mapOptions.logoGravity = typedArray.getInt(
        42, Gravity.BOTTOM | Gravity.START);

      // Logo margins share the 4 dp compass default.
      float logoMarginDefault = compassMarginDefault;
      int logoMarginLeft = (int) typedArray
        .getDimension(44, logoMarginDefault);
      int logoMarginRight = (int) typedArray
        .getDimension(46, logoMarginDefault);
      int logoMarginTop = (int) typedArray
        .getDimension(45, logoMarginDefault);
      int logoMarginBottom = (int) typedArray
        .getDimension(43, logoMarginDefault);
      // The logo array is built as left, right, top, bottom, not in the compass order.
      mapOptions.logoMargins
        = new int[] {logoMarginLeft, logoMarginRight, logoMarginTop, logoMarginBottom};

      // Attribution
      mapOptions.attributionTintColor
        = typedArray.getColor(29, -1);
      mapOptions.attributionEnabled
        = typedArray.getBoolean(23, true);
      mapOptions.attributionGravity = typedArray.getInt(
        24, Gravity.BOTTOM | Gravity.START);
      // 92 dp in pixels for the left attribution margin, for example 184 at density 2.0. The other
      // three sides use the 4 dp default.
      float defaultAttributionMarginLeft = screenDensity * 92.0F;
      int attributionMarginLeft = (int) typedArray
        .getDimension(26, defaultAttributionMarginLeft);
      float logoMarginBottomDefault = compassMarginDefault;
      int attributionMarginRight = (int) typedArray
        .getDimension(28, logoMarginBottomDefault);
      int attributionMarginTop = (int) typedArray
        .getDimension(27, logoMarginBottomDefault);
      int attributionMarginBottom = (int) typedArray
        .getDimension(25, logoMarginBottomDefault);
      mapOptions.attributionMargins = new int[]
        {attributionMarginLeft, attributionMarginRight, attributionMarginTop, attributionMarginBottom};

      // Text
      mapOptions.textAllowOverlap = typedArray.getBoolean(21, false);
      mapOptions.textIgnorePlacement = typedArray.getBoolean(22, false);

      // ScaleBar
      mapOptions.scaleBarEnabled = typedArray.getBoolean(12, true);

      mapOptions.textSpacing = typedArray.getInt(20, 4);
      mapOptions.debugEnabled = typedArray.getBoolean(13, false);
      mapOptions.compassFadeOnNorth = typedArray.getBoolean(16, true);
      // A font array resource takes precedence over the single font string, and with neither
      // present sans-serif is used. getResourceId returns 0 when the attribute is absent, which
      // selects the string path.
      int familiesId = typedArray.getResourceId(17, 0);
      if (familiesId != 0) {
        mapOptions.fontFamily = FontFamilyUtils.toFontFamily(context.getResources().getStringArray(familiesId));
      } else {
        String fontFamily = "sans-serif";
        String fontFamilies = typedArray.getString(18);
        if (fontFamilies != null) {
          fontFamily = fontFamilies;
        }
        mapOptions.fontFamily = FontFamilyUtils.toFontFamily(fontFamily);
      }

      mapOptions.localIdeographMode = com.mapbox.mapboxsdk.maps.c.valueOf(typedArray.getInt(15, 0));
      mapOptions.textHaloWidth = typedArray.getFloat(19, 0.0F);
      mapOptions.textColor = typedArray.getInt(14, -988703);
      mapOptions.textEnabled = typedArray.getBoolean(11, true);
    } finally {
      // Recycled in finally, so the typed array is released even if one of the reads throws.
      typedArray.recycle();
    }
    return mapOptions;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  // Parcelable

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Parcel values carry no names, so this order must match the Parcel constructor exactly. A new
    // field has to go in at the same position in both methods.
    dest.writeParcelable(cameraPosition, flags);
    // Each boolean is written as a single byte, 1 or 0, and read back as true when non-zero.
    dest.writeByte((byte) (cameraLocked ? 1 : 0));
    dest.writeByte((byte) (compassEnabled ? 1 : 0));
    dest.writeInt(compassGravity);
    // A null array is written as a marker, and createIntArray reads it back as null.
    dest.writeIntArray(compassMargins);
    dest.writeByte((byte) (compassFadeFacingNorth ? 1 : 0));

    // A Drawable cannot be written directly, so it is turned into a Bitmap. Null is written when
    // no image is set, which keeps the slot in place.
    Bitmap compassBitmap = null;
    if (compassImage != null) {
      compassBitmap = DrawableBitmapConverter.toBitmap(compassImage);
    }
    dest.writeParcelable(compassBitmap, flags);
    dest.writeInt(compassImageResId);

    dest.writeByte((byte) (logoEnabled ? 1 : 0));
    dest.writeInt(logoGravity);
    dest.writeIntArray(logoMargins);

    dest.writeByte((byte) (attributionEnabled ? 1 : 0));
    dest.writeInt(attributionGravity);
    dest.writeIntArray(attributionMargins);
    dest.writeInt(attributionTintColor);

    dest.writeDouble(minZoom);
    dest.writeDouble(maxZoom);
    dest.writeDouble(minPitch);
    dest.writeDouble(maxPitch);
    dest.writeByte((byte) (zoomGesturesEnabled ? 1 : 0));
    dest.writeByte((byte) (scrollGesturesEnabled ? 1 : 0));
    dest.writeByte((byte) (rotateGesturesEnabled ? 1 : 0));
    dest.writeByte((byte) (tiltGesturesEnabled ? 1 : 0));
    dest.writeByte((byte) (doubleTapGesturesEnabled ? 1 : 0));
    dest.writeByte((byte) (flingGesturesEnabled ? 1 : 0));
    dest.writeByte((byte) (quickZoomGesturesEnabled ? 1 : 0));
    dest.writeString(styleUrl);
    dest.writeByte((byte) (textAllowOverlap ? 1 : 0));
    dest.writeByte((byte) (textIgnorePlacement ? 1 : 0));
    dest.writeByte((byte) (scaleBarEnabled ? 1 : 0));
    dest.writeInt(textSpacing);
    dest.writeByte((byte) (debugEnabled ? 1 : 0));
    dest.writeByte((byte) (compassFadeOnNorth ? 1 : 0));
    dest.writeString(fontFamily);
    dest.writeInt(localIdeographMode.ordinal());
    dest.writeStringArray(fontFamilies);
    dest.writeFloat(textHaloWidth);
    dest.writeInt(textColor);
    dest.writeByte((byte) (textEnabled ? 1 : 0));
  }

  /**
   * Reads each value in the order writeToParcel wrote it. Every read takes the next slot, so a
   * single mismatch shifts all later fields.
   */
  public MapOptions(Parcel in) {
    // The class loaders let readParcelable find the concrete types.
    cameraPosition = in.readParcelable(CameraPosition.class.getClassLoader());
    cameraLocked = in.readByte() != 0;
    compassEnabled = in.readByte() != 0;
    compassGravity = in.readInt();
    compassMargins = in.createIntArray();
    compassFadeFacingNorth = in.readByte() != 0;

    // Wrapped in a new BitmapDrawable only when a bitmap was written. Otherwise compassImage stays
    // null.
    Bitmap compassBitmap = in.readParcelable(MapOptions.class.getClassLoader());
    if (compassBitmap != null) {
      compassImage = new BitmapDrawable(compassBitmap);
    }
    compassImageResId = in.readInt();

    logoEnabled = in.readByte() != 0;
    logoGravity = in.readInt();
    logoMargins = in.createIntArray();

    attributionEnabled = in.readByte() != 0;
    attributionGravity = in.readInt();
    attributionMargins = in.createIntArray();
    attributionTintColor = in.readInt();

    minZoom = in.readDouble();
    maxZoom = in.readDouble();
    minPitch = in.readDouble();
    maxPitch = in.readDouble();
    zoomGesturesEnabled = in.readByte() != 0;
    scrollGesturesEnabled = in.readByte() != 0;
    rotateGesturesEnabled = in.readByte() != 0;
    tiltGesturesEnabled = in.readByte() != 0;
    doubleTapGesturesEnabled = in.readByte() != 0;
    flingGesturesEnabled = in.readByte() != 0;
    quickZoomGesturesEnabled = in.readByte() != 0;
    styleUrl = in.readString();
    textAllowOverlap = in.readByte() != 0;
    textIgnorePlacement = in.readByte() != 0;
    scaleBarEnabled = in.readByte() != 0;
    textSpacing = in.readInt();
    debugEnabled = in.readByte() != 0;
    compassFadeOnNorth = in.readByte() != 0;
    fontFamily = in.readString();
    localIdeographMode = com.mapbox.mapboxsdk.maps.c.valueOf(in.readInt());
    fontFamilies = in.createStringArray();
    textHaloWidth = in.readFloat();
    textColor = in.readInt();
    textEnabled = in.readByte() != 0;
  }

  /**
   * Required by the Parcelable contract. The platform uses it to rebuild single instances and
   * arrays.
   */
  public static final Parcelable.Creator<MapOptions> CREATOR
    = new Parcelable.Creator<MapOptions>() {
    @Override
    public MapOptions createFromParcel(Parcel in) {
      return new MapOptions(in);
    }

    @Override
    public MapOptions[] newArray(int size) {
      return new MapOptions[size];
    }
  };

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires exactly the same class, so an instance of a subclass never equals a MapOptions.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    MapOptions that = (MapOptions) o;

    if (cameraLocked != that.cameraLocked) {
      return false;
    }
    if (compassEnabled != that.compassEnabled) {
      return false;
    }
    if (compassFadeFacingNorth != that.compassFadeFacingNorth) {
      return false;
    }

    // A null image matches only another null image. Otherwise the drawables' own equals decides.
    if (compassImage != null ? !compassImage.equals(that.compassImage)
      : that.compassImage != null) {
      return false;
    }
    if (compassImageResId != that.compassImageResId) {
      return false;
    }
    if (compassGravity != that.compassGravity) {
      return false;
    }
    if (logoEnabled != that.logoEnabled) {
      return false;
    }
    if (logoGravity != that.logoGravity) {
      return false;
    }
    if (attributionTintColor != that.attributionTintColor) {
      return false;
    }
    if (attributionEnabled != that.attributionEnabled) {
      return false;
    }
    if (attributionGravity != that.attributionGravity) {
      return false;
    }
    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
    if (Double.compare(that.minZoom, minZoom) != 0) {
      return false;
    }
    if (Double.compare(that.maxZoom, maxZoom) != 0) {
      return false;
    }
    if (Double.compare(that.minPitch, minPitch) != 0) {
      return false;
    }
    if (Double.compare(that.maxPitch, maxPitch) != 0) {
      return false;
    }
    if (zoomGesturesEnabled != that.zoomGesturesEnabled) {
      return false;
    }
    if (scrollGesturesEnabled != that.scrollGesturesEnabled) {
      return false;
    }
    if (rotateGesturesEnabled != that.rotateGesturesEnabled) {
      return false;
    }
    if (tiltGesturesEnabled != that.tiltGesturesEnabled) {
      return false;
    }
    if (doubleTapGesturesEnabled != that.doubleTapGesturesEnabled) {
      return false;
    }
    if (flingGesturesEnabled != that.flingGesturesEnabled) {
      return false;
    }
    if (quickZoomGesturesEnabled != that.quickZoomGesturesEnabled) {
      return false;
    }
    if (cameraPosition != null ? !cameraPosition.equals(that.cameraPosition)
      : that.cameraPosition != null) {
      return false;
    }
    // Margin arrays are compared element by element, and two null arrays count as equal.
    if (!Arrays.equals(compassMargins, that.compassMargins)) {
      return false;
    }
    if (!Arrays.equals(logoMargins, that.logoMargins)) {
      return false;
    }
    if (!Arrays.equals(attributionMargins, that.attributionMargins)) {
      return false;
    }
    if (styleUrl != null ? !styleUrl.equals(that.styleUrl) : that.styleUrl != null) {
      return false;
    }
    if (scaleBarEnabled != that.scaleBarEnabled) {
      return false;
    }

    if (textSpacing != that.textSpacing) {
      return false;
    }

    if (debugEnabled != that.debugEnabled) {
      return false;
    }
    if (compassFadeOnNorth != that.compassFadeOnNorth) {
      return false;
    }
    if (!fontFamily.equals(that.fontFamily)) {
      return false;
    }
    if (!localIdeographMode.equals(that.localIdeographMode)) {
      return false;
    }

    return Arrays.equals(fontFamilies, that.fontFamilies);
  }

  @Override
  public int hashCode() {
    // Uses the 31-multiplier fold: the running result is multiplied by 31 before each field's hash
    // is added, so the order of fields changes the result.
    int result;
    long temp;
    result = cameraPosition != null ? cameraPosition.hashCode() : 0;
    result = 31 * result + (cameraLocked ? 1 : 0);
    result = 31 * result + (compassEnabled ? 1 : 0);
    result = 31 * result + (compassFadeFacingNorth ? 1 : 0);
    result = 31 * result + compassGravity;

    // Compass Image
    result = 31 * result + (compassImage != null ? compassImage.hashCode() : 0);
    result = 31 * result + compassImageResId;

    result = 31 * result + (Arrays.hashCode(compassMargins));
    result = 31 * result + (logoEnabled ? 1 : 0);
    result = 31 * result + logoGravity;
    result = 31 * result + (Arrays.hashCode(logoMargins));
    result = 31 * result + attributionTintColor;
    result = 31 * result + (attributionEnabled ? 1 : 0);
    result = 31 * result + attributionGravity;
    result = 31 * result + (Arrays.hashCode(attributionMargins));
    // Each double is folded into an int by XOR of the high and low halves of its bits. Example:
    // 0.0 has all bits clear and adds 0.
    temp = Double.doubleToLongBits(minZoom);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    temp = Double.doubleToLongBits(maxZoom);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    temp = Double.doubleToLongBits(minPitch);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    temp = Double.doubleToLongBits(maxPitch);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + (zoomGesturesEnabled ? 1 : 0);
    result = 31 * result + (scrollGesturesEnabled ? 1 : 0);
    result = 31 * result + (rotateGesturesEnabled ? 1 : 0);
    result = 31 * result + (tiltGesturesEnabled ? 1 : 0);
    result = 31 * result + (doubleTapGesturesEnabled ? 1 : 0);
    result = 31 * result + (flingGesturesEnabled ? 1 : 0);
    result = 31 * result + (quickZoomGesturesEnabled ? 1 : 0);
    result = 31 * result + (styleUrl != null ? styleUrl.hashCode() : 0);
    result = 31 * result + (textAllowOverlap ? 1 : 0);
    result = 31 * result + (textIgnorePlacement ? 1 : 0);
    result = 31 * result + (scaleBarEnabled ? 1 : 0);
    result = 31 * result + textSpacing;
    result = 31 * result + (debugEnabled ? 1 : 0);
    result = 31 * result + (compassFadeOnNorth ? 1 : 0);
    result = 31 * result + (fontFamily != null ? fontFamily.hashCode() : 0);
    result = 31 * result + localIdeographMode.ordinal();
    result = 31 * result + Arrays.hashCode(fontFamilies);
    // The width is truncated, so 1.2 and 1.8 both add 1.
    result = 31 * result + (int) textHaloWidth;
    result = 31 * result + (textEnabled ? 1 : 0);
    return result;
  }

  /**
   * Leaves every field at its initializer. fromAttributes starts from an instance built here.
   */
  @Deprecated
  public MapOptions() {

  }
}
