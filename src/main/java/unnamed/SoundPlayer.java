/*
 * Plays the app's order sounds. CarSoundPlayer preloads one clip for each Sound and plays the
 * matching one. enabled carries the user's sound setting (SettingsService.getSoundEnabled);
 * CarSoundPlayer plays whatever it is.
 */
package unnamed;

public interface SoundPlayer {

    void play(Sound s, boolean enabled);

    // The moments of an order that have a sound: a car was found for it, and the car arrived.
    enum Sound {
        CarIsFound,
        CarIsArrived
    }
}
