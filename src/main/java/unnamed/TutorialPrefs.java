/*
 * Remembers which one-time hints (tutorial popups) the user has already seen, by hint key, in the
 * app's Persistence store.
 */
package unnamed;

public final class TutorialPrefs {
    public static final TutorialPrefs INSTANCE = new TutorialPrefs();

    private TutorialPrefs() {
    }

    private static String keyOf(String hint) {
        return "tutorial_shown_" + hint;
    }

    public boolean isShown(String hint) {
        Boolean shown = Persistence.instance.getBoolean(keyOf(hint));
        return shown != null && shown;
    }

    public void setShown(String hint, boolean shown) {
        Persistence.instance.putBoolean(keyOf(hint), shown);
    }
}
