/*
 * Stand-in for the trusted-root store that TrustRootChainCleaner asks (a copy of a library
 * internal that no file holds): a gives the trusted certificate that signed the given one, or null.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface bo2 {
    X509Certificate a(X509Certificate certificate);
}
