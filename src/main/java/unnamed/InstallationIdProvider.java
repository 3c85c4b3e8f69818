/*
 * Declares asynchronous access to an installation ID and an installation token, optionally forcing
 * a token refresh.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.InstallationTokenResult;

public interface InstallationIdProvider {
	Task<String> getId();
	Task<InstallationTokenResult> getToken(boolean forceRefresh);
}
