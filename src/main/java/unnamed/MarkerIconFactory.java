/*
 * Makes marker icons from the app's drawable resources, loaded through the application that
 * UniversalMapsInitializer stored in AppContextHolder.
 */
package unnamed;

public final class MarkerIconFactory {

    public static final MarkerIconFactory INSTANCE = new MarkerIconFactory();

    private MarkerIconFactory() {
    }

    public static Icon fromResource(int drawableRes) {
        return new DrawableIcon(String.valueOf(drawableRes), ClientUtilsKt.getDrawableOrThrow(AppContextHolder.application, drawableRes));
    }
}
