/*
 * Value type that pairs a best address match, which may be null, with a list of nearby matches.
 * Both fields are used for equality, hashing and text.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AddressSearchResult {

    public final Address2 result;
    public final List<Address2> nearestResults;
    public static final Companion Companion;
    /**
     * Stands for no match at all: a null result and an empty list.
     */
    public static final AddressSearchResult EMPTY;

    @SuppressWarnings("unchecked")
    public AddressSearchResult(Address2 result, List<? extends Address2> nearestResults) {
        this.result = result;
        this.nearestResults = (List<Address2>) nearestResults;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AddressSearchResult)) {
            return false;
        } else {
            AddressSearchResult that = (AddressSearchResult) other;
            // areEqual treats two null results as equal.
            if (!Intrinsics.areEqual(this.result, that.result)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.nearestResults, that.nearestResults);
            }
        }
    }

    @Override
    public int hashCode() {
        int resultHash = this.result == null ? 0 : this.result.hashCode();
        // nearestResults must not be null here. A null result adds 0, so the hash is then just the
        // list's hash; otherwise it is the result's hash times 31 plus the list's hash.
        return resultHash * 31 + this.nearestResults.hashCode();
    }

    @Override
    public String toString() {
        return "AddressSearchResult(result=" + this.result + ", nearestResults=" + this.nearestResults + ')';
    }

    static {
        Companion = new Companion(null);
        EMPTY = new AddressSearchResult(null, EmptyList.INSTANCE);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {

        }
    }
}
