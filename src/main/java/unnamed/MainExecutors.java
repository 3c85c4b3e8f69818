/*
 * Holds one static Executor, a ModeExecutor built with argument 1 when the class is first loaded
 * and shared from then on.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainExecutors {
	public static final Executor mainThreadExecutor;

	static {
		new Handler(Looper.getMainLooper());
		mainThreadExecutor = new ModeExecutor(1);
	}
}
