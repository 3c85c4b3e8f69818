/*
 * Pairs a non-null list of addresses with the search kind that produced them: one-row, address
 * history or houses.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OneRowSearchResult {

    public final List<Address2> data;

    public final SearchResultType type;

    public OneRowSearchResult(List<? extends Address2> data, SearchResultType type) {
        // Both arguments are checked at construction, so data and type are never null afterwards
        // and hashCode needs no null guards.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(type, "type");
        // The caller's list is kept as is rather than copied, so later changes to that list show
        // through here.
        this.data = (List) data;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OneRowSearchResult)) {
            return false;
        } else {
            OneRowSearchResult result = (OneRowSearchResult) other;
            if (!Intrinsics.areEqual(this.data, result.data)) {
                return false;
            } else {
                // Enum constants are singletons, so identity comparison is enough.
                return this.type != result.type ? false : true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Gives data.hashCode() * 31 + type.hashCode(), the same fold as the other value classes.
        return this.type.hashCode() + this.data.hashCode() * 31;
    }

    @Override
    public String toString() {
        return Builders.start("OneRowSearchResult(data=").append(this.data).append(", type=")
                .append(this.type).append(')').toString();
    }

    public enum SearchResultType {
        OneRow,
        AddressHistory,
        Houses
    }
}
