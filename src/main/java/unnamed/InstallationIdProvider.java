package unnamed;

import com.google.firebase.installations.InstallationTokenResult;

public interface InstallationIdProvider {
	Task<String> getId();
	Task<InstallationTokenResult> getToken(boolean forceRefresh);
}
