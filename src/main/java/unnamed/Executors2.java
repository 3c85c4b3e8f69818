/*
 * Shared executors made once at class load: one for background work, one for UI work.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import java.util.concurrent.Executor;

public final class Executors2 {

    @RecentlyNonNull
    public static final Executor backgroundExecutor = new BackgroundExecutor(1);
    public static final Executor uiExecutor = new UiExecutor(0);

}
