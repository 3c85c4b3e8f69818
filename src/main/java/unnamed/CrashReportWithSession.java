/*
 * Immutable pair of a u00 report and a session id string, both required, with equality and hashing
 * over the pair.
 */
package unnamed;

public final class CrashReportWithSession extends i10 {
    public final u00 report;
    public final String sessionId;

    public CrashReportWithSession(u00 report, String sessionId) {
        // A null for either argument throws NullPointerException naming that field, so neither
        // getter ever returns null.
        if (report == null) {
            throw new NullPointerException("Null report");
        }
        this.report = report;
        if (sessionId == null) {
            throw new NullPointerException("Null sessionId");
        }
        this.sessionId = sessionId;
    }

    @Override
    public u00 a() {
        return this.report;
    }

    @Override
    public String b() {
        return this.sessionId;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equals = true;
        if (obj == this) {
            return true;
        }
        // Compares through i10's a() and b(), so any i10 with an equal report and session id
        // matches, not just this class.
        if (obj instanceof i10) {
            i10 other = (i10) obj;
            if (!this.report.equals(other.a()) || !this.sessionId.equals(other.b())) {
                equals = false;
            }
            return equals;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the two hashes with XOR and multiplication by 1000003, and int overflow simply
        // wraps.
        return ((this.report.hashCode() ^ 1000003) * 1000003) ^ this.sessionId.hashCode();
    }

    @Override
    public String toString() {
        return StringEnds.finish(Builders.start("CrashlyticsReportWithSessionId{report=")
                .append(this.report).append(", sessionId="), this.sessionId, "}");
    }
}
