/*
 * Builds a certificate chain from the leaf up to a certificate returned by the root store.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Builds a certificate chain that ends in a certificate from the trust root index.
 */
public final class TrustRootChainCleaner extends rt1 {
    public final bo2 rootStore;

    /**
     * Checks the issuer name against the subject first, then verifies the signature. Any
     * GeneralSecurityException counts as not signed.
     */
    private boolean isSignedBy(X509Certificate certificate, X509Certificate ca) {
        if (!certificate.getIssuerDN().equals(ca.getSubjectDN())) {
            return false;
        }
        try {
            certificate.verify(ca.getPublicKey());
            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    public TrustRootChainCleaner(final bo2 rootStore) {
        super(3);
        this.rootStore = rootStore;
    }

    @Override
    public List<Certificate> a(final List<Certificate> list, final String s) throws SSLPeerUnverifiedException {
        // The first certificate is the leaf and starts the result. The rest become candidate
        // signers. An empty list makes removeFirst throw NoSuchElementException.
        final ArrayDeque<Certificate> queue = new ArrayDeque<Certificate>(list);
        final ArrayList<Certificate> result = new ArrayList<Certificate>();
        result.add(queue.removeFirst());
        boolean foundTrustedCertificate = false;
        // Each round adds at most one certificate, and reaching nine rounds throws "too long". For
        // example, with presented [leaf, intermediate], if rootStore.a returns null for the leaf
        // and a self-signed R for the intermediate, round 0 adds the intermediate and round 1 adds
        // R and returns [leaf, intermediate, R].
        for (int attempt = 0; attempt < 9; attempt++) {
            final X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);
            final X509Certificate trustedCert = this.rootStore.a(toVerify);
            if (trustedCert != null) {
                // The store's certificate is not added again when the leaf alone is itself that
                // certificate.
                if (result.size() > 1 || !toVerify.equals(trustedCert)) {
                    result.add(trustedCert);
                }
                if (this.isSignedBy(trustedCert, trustedCert)) {
                    return result;
                }
                // If the trusted certificate is not self-signed, the search continues for its
                // issuer. Once set, the flag allows a later return without failing.
                foundTrustedCertificate = true;
            } else {
                final Iterator<Certificate> iterator = queue.iterator();
                X509Certificate signingCert;
                // Scans the remaining candidates for one that signed the last certificate. It is
                // removed so it cannot be used twice.
                do {
                    if (!iterator.hasNext()) {
                        // Running out of candidates fails only if no trusted certificate has been
                        // found yet.
                        if (!foundTrustedCertificate) {
                            throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
                        }
                        return result;
                    }
                    signingCert = (X509Certificate) iterator.next();
                } while (!this.isSignedBy(toVerify, signingCert));
                iterator.remove();
                result.add(signingCert);
            }
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }

    @Override
    public boolean equals(final Object o) {
        // Two cleaners are equal when their root stores are equal.
        return o == this || (o instanceof TrustRootChainCleaner && ((TrustRootChainCleaner)o).rootStore.equals(this.rootStore));
    }

    @Override
    public int hashCode() {
        return this.rootStore.hashCode();
    }
}
