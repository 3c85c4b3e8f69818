/*
 * Preloads two sounds into a two-stream SoundPool at construction and plays the matching one for
 * CarIsFound or CarIsArrived.
 */
package unnamed;

import android.content.Context;
import android.media.SoundPool;
import android.os.Build;

import telsanix.taxi711.R;
import kotlin.jvm.internal.Intrinsics;

public final class CarSoundPlayer implements SoundPlayer {
    public final int carIsArrivedSoundId;
    public final int carIsFoundSoundId;
    public final SoundPool soundPool;

    public CarSoundPlayer(Context context, int i) {
        Context application;
        // When bit 0 of i is set, the context argument is ignored and
        // ApplicationHolder.application is used instead; if that is unset, m01.m is called and a
        // NullPointerException is thrown.
        if ((i & 1) != 0) {
            application = AppUtils.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        } else {
            application = context;
        }
        Intrinsics.checkNotNullParameter(application, "context");
        SoundPool soundPool;
        // API 21 and later build the pool with SoundPool.Builder and older releases use the
        // constructor, and both limit playback to two simultaneous streams.
        if (Build.VERSION.SDK_INT >= 21) {
            soundPool = new SoundPool.Builder().setMaxStreams(2).build();
        } else {
            soundPool = new SoundPool(2, 3, 0);
        }
        this.soundPool = soundPool;
        this.carIsFoundSoundId = soundPool.load(application, R.raw.car_is_found, 10);
        this.carIsArrivedSoundId = soundPool.load(application, R.raw.car_is_arrived, 10);
    }

    @Override
    public void play(SoundPlayer.Sound s, boolean enabled) {
        Intrinsics.checkNotNullParameter(s, "s");
        switch(s) {
            case CarIsFound:
                // Plays at full volume on both channels, with priority 1, no loop and normal rate.
                soundPool.play(carIsFoundSoundId, 1.0f, 1.0f, 1, 0, 1.0f);
                return;
            case CarIsArrived:
                soundPool.play(carIsArrivedSoundId, 1.0f, 1.0f, 1, 0, 1.0f);
                return;
            // Any other Sound plays nothing.
            default:
                return;
        }
    }
}
