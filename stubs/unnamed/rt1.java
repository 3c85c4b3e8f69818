/*
 * Stand-in for the base of TrustRootChainCleaner (a copy of a library internal that no file
 * holds): a certificate chain cleaner, whose a turns the chain a server sent into the chain that
 * ends at a trusted root.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public abstract class rt1 {
    public rt1(int kind) {
    }

    public abstract List<Certificate> a(List<Certificate> chain, String hostname)
            throws SSLPeerUnverifiedException;
}
