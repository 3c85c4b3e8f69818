/*
 * An Organization whose client id is always null: getClsId returns null and toString prints that
 * fixed text. equals returns true for the same object and false for anything that is not an
 * Organization.
 */
package unnamed;

import com.mapbox.android.core.crashreporter.CrashReport;

public final class NullOrganization extends CrashReport.Session.Application.Organization {

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CrashReport.Session.Application.Organization) {
            ((CrashReport.Session.Application.Organization) obj).getClsId();
            throw null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        throw null;
    }

    @Override
    public String getClsId() {
        return null;
    }

    @Override
    public String toString() {
        return "Organization{clsId=null}";
    }
}
