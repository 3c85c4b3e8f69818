/*
 * Decides whether a content URI may be used for phenotype access. Any other authority is logged
 * and rejected with no caching. For the phenotype authority the answer is computed once per
 * process under double-checked locking: the phenotype provider must resolve to the
 * com.google.android.gms package (or the caller must be that package), and that package must be a
 * system or updated-system app. The computed Boolean is then stored in booleanFlag for every later
 * call.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.util.Log;

import java.util.Objects;

public final class PhenotypeUriValidator
{
    /**
     * Volatile, so the unlocked read sees a result published by another thread. It starts as a
     * preset Result, and until it is replaced, isReady decides whether the fast path is taken.
     */
    public static volatile Result<Boolean> booleanFlag;
    public static final Object lock;
    
    static {
        booleanFlag = (Result<Boolean>)(Result)com.google.android.gms.internal.measurement.f0.h;
        lock = new Object();
    }
    
    public static boolean isPhenotypeAuthorized(final Context context, final Uri uri) {
        final String authority = uri.getAuthority();
        boolean value = false;
        if (!"com.google.android.gms.phenotype".equals((Object)authority)) {
            final StringBuilder sb = new StringBuilder(StringCapacity.forText(authority, 91));
            sb.append((Object)authority);
            sb.append(" is an unsupported authority. Only com.google.android.gms.phenotype authority is supported.");
            Log.e("PhenotypeClientHelper", sb.toString());
            return false;
        }
        if (PhenotypeUriValidator.booleanFlag.isReady()) {
            return (boolean)PhenotypeUriValidator.booleanFlag.getValue();
        }
        synchronized (PhenotypeUriValidator.lock) {
            // The check is repeated under the lock, so only the first thread to get in does the
            // package lookups.
            if (PhenotypeUriValidator.booleanFlag.isReady()) {
                return (boolean)PhenotypeUriValidator.booleanFlag.getValue();
            }
            boolean providerAvailable = false;
            resolveProvider: {
                // When the caller is the com.google.android.gms package itself, the provider
                // counts as available without a lookup.
                if (!"com.google.android.gms".equals(context.getPackageName())) {
                    final ProviderInfo resolveContentProvider = context.getPackageManager().resolveContentProvider("com.google.android.gms.phenotype", 0);
                    // The authority must resolve to a provider owned by com.google.android.gms. A
                    // missing provider, or one from another package, gives false.
                    if (resolveContentProvider != null && "com.google.android.gms".equals(resolveContentProvider.packageName)) {
                        providerAvailable = true;
                        break resolveProvider;
                    }
                    providerAvailable = false;
                    break resolveProvider;
                }
                providerAvailable = true;
            }
            if (providerAvailable) {
                final PackageManager packageManager = context.getPackageManager();
                boolean systemApp = false;
                checkFlags: {
                    try {
                        final ApplicationInfo applicationInfo = packageManager.getApplicationInfo("com.google.android.gms", 0);
                        // 0x81 combines ApplicationInfo.FLAG_SYSTEM and FLAG_UPDATED_SYSTEM_APP,
                        // so a preinstalled package passes even after it has been updated.
                        if ((applicationInfo.flags & 0x81) != 0x0) {
                            systemApp = true;
                            break checkFlags;
                        }
                    }
                    catch (final PackageManager.NameNotFoundException ex) {
                        systemApp = false;
                        break checkFlags;
                    }
                    systemApp = false;
                }
                if (systemApp) {
                    value = true;
                }
            }
            // A false answer is cached too, so a provider installed later is not seen until the
            // process restarts.
            PhenotypeUriValidator.booleanFlag = new com.google.android.gms.internal.measurement.g0<Boolean>(Objects.requireNonNull(value));
        }
        return (boolean)PhenotypeUriValidator.booleanFlag.getValue();
    }
}
