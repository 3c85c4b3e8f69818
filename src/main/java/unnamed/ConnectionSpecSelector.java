/*
 * Walks an ordered list of connection specs across repeated connection attempts. Each selectSpec
 * call resumes at index, applies the first compatible spec to the socket and moves index past it,
 * so a retry tries the next spec. After a selection, tlsSupported records whether any later spec
 * would still fit. The LogSanitizer constructor reuses specs for logging, so selection and logging
 * each need an instance built by the matching constructor.
 */
package unnamed;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;

import java.net.UnknownServiceException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Picks the first {@link ConnectionSpec}, starting at the current index, that is compatible with an
 * SSL socket. When built with a {@link LogSanitizer}, forwards log calls to it instead.
 */
public final class ConnectionSpecSelector {
    /**
     * Holds either a List of ConnectionSpec or a LogSanitizer, depending on the constructor; each
     * method casts it to the type it needs.
     */
    public final Object specs;
    /**
     * Position where the next search starts; after a match it points one past the chosen spec.
     */
    public int index;
    /**
     * Set after selection to whether any spec from the new index onward still matches the socket.
     */
    public boolean tlsSupported;
    /**
     * When true, and the socket supports TLS_FALLBACK_SCSV, that suite is appended to the enabled
     * cipher suites.
     */
    public boolean isFallback;

    public ConnectionSpecSelector(List specs) {
        this.index = 0;
        this.specs = specs;
    }

    public ConnectionSpecSelector(LogSanitizer config, int nextModeIndex, boolean tlsSupported, boolean isFallback) {
        this.specs = config;
        this.index = nextModeIndex;
        this.tlsSupported = tlsSupported;
        this.isFallback = isFallback;
    }

    /**
     * Configures the supplied {@link SSLSocket} with the first compatible spec and returns that
     * {@link ConnectionSpec}.
     *
     * @throws UnknownServiceException if there are no compatible configurations.
     */
    public ConnectionSpec selectSpec(SSLSocket sslSocket) throws UnknownServiceException {
        ConnectionSpec tlsSpec = null;
        var from = this.index;
        var size = ((List)this.specs).size();
        // Linear search from index. For example, with three specs and index 1, specs 1 and 2 are
        // tried; if spec 2 matches, index becomes 3.
        for (var i = from; i < size; ++i) {
            var candidate = (ConnectionSpec)((List)this.specs).get(i);
            if (candidate.isCompatible(sslSocket)) {
                tlsSpec = candidate;
                this.index = i + 1;
                break;
            }
        }
        // No compatible spec remains, so the message lists every spec and the socket's enabled
        // protocols.
        if (tlsSpec == null) {
            var sb = new StringBuilder();
            sb.append("Unable to find acceptable protocols. isFallback=");
            sb.append(this.isFallback);
            sb.append(", modes=");
            sb.append((List) this.specs);
            sb.append(", supported protocols=");
            sb.append(Arrays.toString(sslSocket.getEnabledProtocols()));
            throw new UnknownServiceException(sb.toString());
        }
        // Runs after index has moved past the chosen spec, so it tells whether a later fallback
        // attempt still has a candidate.
        this.tlsSupported = this.supportsAnySpec((SSLSocket)sslSocket);
        boolean isFallback = this.isFallback;
        String[] cipherSuites;
        // A spec with null cipher suites keeps every suite the socket has enabled; otherwise the
        // two lists are intersected using name order.
        if (tlsSpec.cipherSuites != null) {
            cipherSuites = HttpUtil.intersect(CipherSuite.ORDER_BY_NAME, sslSocket.getEnabledCipherSuites(), tlsSpec.cipherSuites);
        } else {
            cipherSuites = sslSocket.getEnabledCipherSuites();
        }
        // Same rule for TLS versions: null keeps the socket's enabled protocols, otherwise the
        // lists are intersected in natural order.
        String[] tlsVersions = tlsSpec.tlsVersions != null
                ? HttpUtil.intersect(HttpUtil.NATURAL_ORDER, sslSocket.getEnabledProtocols(), tlsSpec.tlsVersions)
                : sslSocket.getEnabledProtocols();
        // Look for the fallback signalling cipher suite among the supported ones
        String[] supportedCipherSuites = sslSocket.getSupportedCipherSuites();
        Comparator<String> comparator = CipherSuite.ORDER_BY_NAME;
        int fallbackIndex = -1;
        // Searches the supported suites rather than the enabled ones, so the signalling suite can
        // be added even when the socket has not enabled it.
        for (var i = 0; i < supportedCipherSuites.length; ++i) {
            if (comparator.compare(supportedCipherSuites[i], "TLS_FALLBACK_SCSV") == 0) {
                fallbackIndex = i;
                break;
            }
        }
        // For example, suites [A, B] become [A, B, TLS_FALLBACK_SCSV] on a fallback attempt.
        if (isFallback && fallbackIndex != -1) {
            String fallbackSuite = supportedCipherSuites[fallbackIndex];
            String[] withFallback = new String[cipherSuites.length + 1];
            System.arraycopy(cipherSuites, 0, withFallback, 0, cipherSuites.length);
            withFallback[withFallback.length - 1] = fallbackSuite;
            cipherSuites = withFallback;
        }
        // Builds a copy of the chosen spec with the narrowed lists. The socket is changed only for
        // lists that are non-null, and the chosen spec, not the copy, is returned.
        ConnectionSpec.Builder builder = new ConnectionSpec.Builder(tlsSpec);
        builder.cipherSuites(cipherSuites);
        builder.tlsVersions(tlsVersions);
        ConnectionSpec applied = new ConnectionSpec(builder);
        if (applied.tlsVersions != null) {
            sslSocket.setEnabledProtocols(applied.tlsVersions);
        }
        if (applied.cipherSuites != null) {
            sslSocket.setEnabledCipherSuites(applied.cipherSuites);
        }
        return tlsSpec;
    }

    /**
     * Counts only specs from the current index onward, so specs already tried are ignored.
     */
    public boolean supportsAnySpec(SSLSocket sslSocket) {
        for (var i = this.index; i < ((List)this.specs).size(); ++i) {
            var spec = (ConnectionSpec)((List)this.specs).get(i);
            if (!spec.isCompatible(sslSocket)) continue;
            return true;
        }
        return false;
    }

    /**
     * Valid only on instances built with a LogSanitizer. Forwards the message with index,
     * tlsSupported and isFallback, and fills the unused argument slots with null.
     */
    public void log(String s) {
        ((LogSanitizer)this.specs).logEvent(this.index, this.tlsSupported, this.isFallback, s, null, null, null);
    }

    public void logWithArg(String s, Object o) {
        ((LogSanitizer)this.specs).logEvent(this.index, this.tlsSupported, this.isFallback, s, o, null, null);
    }

    public void logWithArgs(String s, Object o1, Object o2) {
        ((LogSanitizer)this.specs).logEvent(this.index, this.tlsSupported, this.isFallback, s, o1, o2, null);
    }

    public void logWithTwoArgs(String s, Object o1, Object o2, Object o3) {
        ((LogSanitizer)this.specs).logEvent(this.index, this.tlsSupported, this.isFallback, s, o1, o2, o3);
    }
}
