/*
 * Crash-report user info holding just an identifier string, which must be non-null because equals
 * and hashCode dereference it.
 */
package unnamed;

import com.mapbox.android.core.crashreporter.CrashReport;

public final class UserIdentifier extends CrashReport.Details.UserInfo {

    public final String identifier;

    public UserIdentifier(String identifier, Builder builder) {
        this.identifier = identifier;
    }

    @Override
    public String getIdentifier() {
        return this.identifier;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any UserInfo subtype qualifies, and only identifiers are compared, so objects of
        // different classes with equal identifiers count as equal.
        if (!(o instanceof CrashReport.Details.UserInfo)) {
            return false;
        }
        return this.identifier.equals(((CrashReport.Details.UserInfo) o).getIdentifier());
    }

    @Override
    public int hashCode() {
        // The hash depends only on identifier, keeping it consistent with equals.
        return 1000003 ^ this.identifier.hashCode();
    }

    @Override
    public String toString() {
        return "User{identifier=" + this.identifier + "}";
    }
}
