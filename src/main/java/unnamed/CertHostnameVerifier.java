/*
 * Checks that a TLS peer's leaf certificate covers the host being connected to, by comparing the
 * host with the certificate's subject alternative names. verify takes the first peer certificate
 * and passes it to verifyHostname. verifyHostname matches IP literals against iPAddress entries
 * and other hosts against dNSName entries, allowing one leading wildcard label in the latter.
 * Failing to read the peer chain or to parse the names gives a non-match, not an exception.
 */
package unnamed;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class CertHostnameVerifier implements HostnameVerifier {
    /**
     * Shared instance; the verifier keeps no state between calls.
     */
    public static final CertHostnameVerifier INSTANCE = new CertHostnameVerifier();

    /**
     * GeneralName tags from X.509: 2 is dNSName and 7 is iPAddress.
     */
    private static final int ALT_DNS_NAME = 2;
    private static final int ALT_IPA_NAME = 7;

    /**
     * Each entry from getSubjectAlternativeNames is a list holding a type tag followed by a value.
     * Only entries whose tag equals type and whose value is non-null are kept. A certificate
     * without the extension, or one that fails to parse, yields an empty list.
     */
    public static List<String> getSubjectAltNamesOfType(X509Certificate certificate, int type) {
        List<String> subjectAltNames = new ArrayList<>();
        try {
            Collection<List<?>> c = certificate.getSubjectAlternativeNames();
            if (c == null) {
                return Collections.emptyList();
            }
            for (List<?> list : c) {
                if (list != null && list.size() >= 2) {
                    Integer altNameType = (Integer) list.get(0);
                    if (altNameType != null && altNameType.equals(type)) {
                        String altName = (String) list.get(1);
                        if (altName != null) {
                            subjectAltNames.add(altName);
                        }
                    }
                }
            }
            return subjectAltNames;
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }

    /**
     * IP entries come first, then DNS names.
     */
    public static List<String> getSubjectAltNames(X509Certificate certificate) {
        List<String> subjectAltNames = new ArrayList<>(
                getSubjectAltNamesOfType(certificate, ALT_IPA_NAME));
        subjectAltNames.addAll(getSubjectAltNamesOfType(certificate, ALT_DNS_NAME));
        return subjectAltNames;
    }

    public boolean verifyHostname(String host, X509Certificate certificate) {
        if (HostUtils.IP_ADDRESS_PATTERN.matcher(host).matches()) {
            for (String altName : getSubjectAltNamesOfType(certificate, ALT_IPA_NAME)) {
                // IP literals need an exact, case-insensitive match; no wildcard applies to them.
                if (host.equalsIgnoreCase(altName)) {
                    return true;
                }
            }
        } else {
            // Both sides are lowercased with Locale.US, so matching ignores case without
            // locale-specific rules.
            String hostName = host.toLowerCase(Locale.US);
            for (String pattern : getSubjectAltNamesOfType(certificate, ALT_DNS_NAME)) {
                // An empty name, one starting with a dot or one ending with two dots skips this
                // pattern.
                if ((hostName == null || hostName.length() == 0 || hostName.startsWith(".")
                        || hostName.endsWith(".."))
                        || (pattern == null || pattern.length() == 0 || pattern.startsWith(".")
                        || pattern.endsWith(".."))) {
                    continue;
                }
                // compare both names in their absolute form
                String absoluteHostName = hostName;
                // Adding a trailing dot to both names makes example.com and example.com. compare
                // equal.
                if (!absoluteHostName.endsWith(".")) {
                    absoluteHostName += '.';
                }
                if (!pattern.endsWith(".")) {
                    pattern += '.';
                }
                pattern = pattern.toLowerCase(Locale.US);

                if (!pattern.contains("*")) {
                    if (absoluteHostName.equals(pattern)) {
                        return true;
                    }
                    continue;
                }

                // only a single leading "*." wildcard is accepted
                if (!pattern.startsWith("*.") || pattern.indexOf('*', 1) != -1) {
                    continue;
                }
                // The host must be at least as long as the pattern, and a bare "*." pattern is
                // rejected.
                if (absoluteHostName.length() < pattern.length() || "*.".equals(pattern)) {
                    continue;
                }

                String suffix = pattern.substring(1);
                if (!absoluteHostName.endsWith(suffix)) {
                    continue;
                }

                // the wildcard must not span more than one label
                int prefixLength = absoluteHostName.length() - suffix.length();
                if (prefixLength <= 0) {
                    return true;
                }

                int nextDot = absoluteHostName.lastIndexOf('.', prefixLength - 1);
                if (nextDot == -1) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean verify(String host, SSLSession verifier) {
        try {
            // Only the first peer certificate, the peer's own, is checked. An SSLException while
            // reading the chain, such as an unverified peer, gives false.
            return verifyHostname(host, (X509Certificate) verifier.getPeerCertificates()[0]);
        } catch (SSLException e) {
            return false;
        }
    }
}
