/*
 * Pairs a result value with a callback that takes a Throwable. It gives the pair value-based
 * equality, a matching hash and a readable string, so two instances holding equal result and
 * callback compare equal.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedWithCancellation {

    public final Object result;

    public final Function1<Throwable, Unit> onCancellation;

    public CompletedWithCancellation(Object result, Function1<? super Throwable, Unit> onCancellation) {
        this.result = result;
        this.onCancellation = (Function1<Throwable, Unit>) onCancellation;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedWithCancellation)) {
            return false;
        }
        CompletedWithCancellation completed = (CompletedWithCancellation) other;
        if (!Intrinsics.areEqual(result, completed.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(onCancellation, completed.onCancellation)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = 0;
        Object value = result;
        if (value != null) {
            hashCode = value.hashCode();
        }
        // Multiplies the result's hash by 31 and adds the callback's hash, with zero used for a
        // null result; e.g. result hash 2 and callback hash 5 give 2 * 31 + 5 = 67.
        return onCancellation.hashCode() + (hashCode * 31);
    }

    public String toString() {
        StringBuilder sb = Builders.start("CompletedWithCancellation(result=");
        sb.append(result);
        sb.append(", onCancellation=");
        sb.append(onCancellation);
        sb.append(')');
        return sb.toString();
    }
}
