/*
 * Immutable value holding a crash signal's name, code and address. It compares equal to any Signal
 * implementation with the same three values, and hashes to match.
 */
package unnamed;

import com.mapbox.android.core.crashreporter.CrashReport;

public final class SignalInfo extends CrashReport.Session.Event.Application.Execution.Signal {
    public final long address;
    public final String code;
    public final String name;

    public SignalInfo(String name, String code, long address) {
        this.name = name;
        this.code = code;
        this.address = address;
    }

    @Override
    public long getAddress() {
        return this.address;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any Signal counts, not only SignalInfo, so instances can equal other implementations.
        if (!(other instanceof CrashReport.Session.Event.Application.Execution.Signal)) {
            return false;
        }
        CrashReport.Session.Event.Application.Execution.Signal that = (CrashReport.Session.Event.Application.Execution.Signal) other;
        // name and code must be non-null here, or this line throws.
        return this.name.equals(that.getName()) && this.code.equals(that.getCode()) && this.address == that.getAddress();
    }

    @Override
    public int hashCode() {
        long j = this.address;
        // Each field's hash is XORed in and multiplied by the prime 1000003. The long address is
        // folded to an int by XORing its high and low halves, e.g. 0x100000002 folds to 3.
        return ((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.code.hashCode()) * 1000003) ^ ((int) (j ^ (j >>> 32)));
    }

    @Override
    public String toString() {
        return "Signal{name=" + this.name + ", code=" + this.code + ", address=" + this.address + "}";
    }
}
