/*
 * Exposes one getter that returns an androidx.activity.result.a instance.
 */
package unnamed;

public interface LauncherProvider {

    androidx.activity.result.a getLauncher();

}
