/*
 * Fragment transactions shared by the screens. replaceFragment puts the fragment in the given
 * container under the tag, in place of what the container showed; it goes on the back stack only
 * when asked, and allowStateLoss lets the switch run after the activity saved its state (a screen
 * switch driven by a LiveData observer). The last argument is the default-arguments mask of the
 * calls; every value is passed, so it is not read.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class FragmentUtils {

    private FragmentUtils() {
    }

    /*
     * True while the activity's fragment manager holds a fragment under the tag, so a screen is
     * not opened a second time on top of itself.
     */
    public static boolean isFragmentShown(FragmentActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag) != null;
    }

    public static void replaceFragment(Fragment fragment, FragmentManager fragmentManager, String tag, int containerId,
                                       boolean addToBackStack, boolean allowStateLoss, int mask) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    /*
     * Shows the fragment over the activity's whole content under the tag; Back takes it away again.
     */
    public static void show(Fragment fragment, FragmentManager fragmentManager, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(android.R.id.content, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    /*
     * Opens the app's page in the store app, or on the store's web site where no store app is installed.
     */
    public static void openStore(Activity activity, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /*
     * Opens the installed app with the package name; when it is not installed, its page in the
     * store (openStore).
     */
    public static void openApp(Activity activity, String packageName) {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            activity.startActivity(launch);
        } else {
            openStore(activity, packageName);
        }
    }

    /*
     * Shows the text as a toast over whatever screen is up. The last argument is the
     * default-arguments mask of the calls; every value is passed, so it is not read.
     */
    public static void showToast(String text, int duration, int mask) {
        Toast.makeText(AppUtils.application, text, duration).show();
    }

    /*
     * The map the user prefers in the settings, as the universal map draws it: OSM's tiles from the
     * firm's tile server, 2GIS's from its own, Google (normal or hybrid) or Mapbox; Google while no
     * choice is known.
     */
    public static MapType getMapType(SettingsService settingsService) {
        Settings.MapProvider provider = settingsService.getPreferredMap().getValue();
        if (provider == null) {
            return MapType.Google.INSTANCE;
        }
        switch (provider) {
            case OSM:
                return new MapType.CustomTile(settingsService.getWebsiteUrl().getValue());
            case TwoGIS:
                return new MapType.CustomTile(MapType.CustomTile.TWO_GIS_URL);
            case GoogleHybrid:
                return MapType.GoogleHybrid.INSTANCE;
            case Mapbox:
                return MapType.Mapbox.INSTANCE;
            default:
                return MapType.Google.INSTANCE;
        }
    }
}
