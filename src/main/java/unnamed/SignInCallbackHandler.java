/*
 * Handles sign-in results for one client key. The callback entry point posts the failure through
 * apiManager.n, so it is not handled on the calling thread. onSignInFailed looks the client's
 * entry up by apiKey, logs the failure on the entry's client, and passes the result to the entry.
 * A missing entry means nothing happens. The account accessor and scopes start as null and
 * connected starts as false.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class SignInCallbackHandler implements com.google.android.gms.common.internal.a.c, SignInListener {
    public final com.google.android.gms.common.api.internal.c apiManager;
    public AuthAccountAccessor accountAccessor;
    public Set<Scope> scopes;
    public boolean connected;
    public final com.google.android.gms.common.api.a.f client;
    public final ApiClientKey<?> apiKey;

    public SignInCallbackHandler(com.google.android.gms.common.api.internal.c cVar, com.google.android.gms.common.api.a.f fVar, ApiClientKey apiClientKey) {
        this.apiManager = cVar;
        this.accountAccessor = null;
        this.scopes = null;
        this.connected = false;
        this.client = fVar;
        this.apiKey = apiClientKey;
    }

    @Override
    public final void a(final ResolutionInfo result) {
        // A SignInFailureTask built from this handler and the result is posted.
        this.apiManager.n.post(new SignInFailureTask(this, result));
    }

    public final void onSignInFailed(ResolutionInfo result) {
        com.google.android.gms.common.api.internal.i entry = this.apiManager.j.get(this.apiKey);
        // The entry may be gone by the time the task runs, and then the failure is dropped.
        if (entry != null) {
            com.google.android.gms.common.internal.d.d(entry.m.n);
            com.google.android.gms.common.api.a.f f = entry.b;
            String name = f.getClass().getName();
            String valueOf = String.valueOf(result);
            // Capacity example: the literal "onSignInFailed for " is 19 characters and " with " is
            // 6, which makes the 25 added to the two variable lengths, so the buffer fits exactly.
            StringBuilder stringBuilder = new StringBuilder(name.length() + 25 + valueOf.length());
            stringBuilder.append("onSignInFailed for ");
            stringBuilder.append(name);
            stringBuilder.append(" with ");
            stringBuilder.append(valueOf);
            f.d(stringBuilder.toString());
            // The result is handed to the entry after the log line is written.
            entry.p(result, null);
        }
    }
}
