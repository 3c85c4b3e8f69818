/*
 * An immutable holder of three values of independent types, with value equality, a matching hash
 * and a "(a, b, c)" string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Triple<A, B, C> implements Serializable {

    public final A first;
    public final B second;
    public final C third;

    public Triple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ", " + this.third + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Triple) {
                Triple triple = (Triple) other;
                // Equal only when all three components are equal under null-aware comparison; any
                // non-Triple argument returns false.
                if (Intrinsics.areEqual(this.first, triple.first) && Intrinsics.areEqual(this.second, triple.second)
                        && Intrinsics.areEqual(this.third, triple.third)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier fold with null as 0; for example first=1, second=null and third=2
        // give (1 * 31 + 0) * 31 + 2 = 963.
        int result = (this.first != null ? this.first.hashCode() : 0) * 31;
        result = (result + (this.second != null ? this.second.hashCode() : 0)) * 31;
        return result + (this.third != null ? this.third.hashCode() : 0);
    }
}
