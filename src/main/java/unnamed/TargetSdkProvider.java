/*
 * Reports the app's target SDK level as text, for use as a version value extractor.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class TargetSdkProvider implements LibraryVersions.ValueExtractor {
    public static final TargetSdkProvider INSTANCE = new TargetSdkProvider();

    @Override
    public String extract(Object context) {
        // The argument must be a Context, or the cast throws.
        ApplicationInfo applicationInfo = ((Context) context).getApplicationInfo();
        // A null ApplicationInfo yields an empty string instead of failing.
        return (applicationInfo == null)
                ? ""
                : String.valueOf(applicationInfo.targetSdkVersion);
    }
}
