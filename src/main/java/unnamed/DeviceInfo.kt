/*
 * The device's details as the client sends them to its firm's server: platform, system version,
 * maker and model, and the app's version.
 */
package unnamed

import android.os.Build

fun deviceInfo(): Map<String, String> {
    val context = AppContextHolder.application
    val appVersion = context?.packageManager?.getPackageInfo(context.packageName, 0)?.versionName.orEmpty()
    return mapOf(
        "platform" to "android",
        "os_version" to Build.VERSION.RELEASE.orEmpty(),
        "manufacturer" to Build.MANUFACTURER.orEmpty(),
        "model" to Build.MODEL.orEmpty(),
        "app_version" to appVersion,
    )
}
