/*
 * Plays one vibration whose length grows with the chosen intensity, using the vibrator service
 * from the app context. The platform API level decides which vibrate call is used.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

import telsanix.client.core.CoreInitializer

enum class VibrationIntensity {
    Light,
    Medium,
    Heavy;

    fun vibrate() {

        val vibrator = CoreInitializer.appContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // On API 26 and later, each intensity maps to a one-shot effect at default amplitude: 30,
        // 60 or 90 ms for Light, Medium and Heavy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val effect = when (this) {
                Light -> VibrationEffect.createOneShot(
                    30L,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
                Medium -> VibrationEffect.createOneShot(
                    60L,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
                Heavy -> VibrationEffect.createOneShot(
                    90L,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            }

            vibrator.vibrate(effect)
        } else {
            //deprecated in API 26 
            when(this) {
                // Older devices use the plain millisecond overload with longer durations: 100, 300
                // or 500 ms.
                Light -> vibrator.vibrate(100)
                Medium -> vibrator.vibrate(300)
                Heavy -> vibrator.vibrate(500)
            }
        }

    }
}
