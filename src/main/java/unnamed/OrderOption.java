/*
 * Immutable value object for an order option: its id, name, description and critical flag, plus
 * the ids of the options it forbids. Equality checks all five fields, hashCode folds them into one
 * number, and toString writes them out for logging. OptionsSource hands out lists of these.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Intrinsics;

/**
 * An order option together with the ids of the options it forbids.
 */
public final class OrderOption {

    public final int optionId;
    public final String optionName;
    public final String optionDescription;
    public final boolean isCritical;
    /**
     * The list is stored as passed, not copied, so a caller that later changes it also changes
     * this option's equality and hash.
     */
    public final List<Integer> forbiddenOptionIds;

    public OrderOption(int optionId, String optionName, String optionDescription, boolean isCritical, List<Integer> forbiddenOptionIds) {
        this.optionId = optionId;
        this.optionName = optionName;
        this.optionDescription = optionDescription;
        this.isCritical = isCritical;
        this.forbiddenOptionIds = forbiddenOptionIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderOption)) {
            return false;
        }
        OrderOption optionArr = (OrderOption) obj;
        // A differing id returns false before any of the other fields are examined.
        if (this.optionId != optionArr.optionId) {
            return false;
        }
        if (!Intrinsics.areEqual(optionName, optionArr.optionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(optionDescription, optionArr.optionDescription)) {
            return false;
        }
        if (isCritical != optionArr.isCritical) {
            return false;
        }
        return Intrinsics.areEqual(forbiddenOptionIds, optionArr.forbiddenOptionIds);
    }

    @Override
    public final int hashCode() {
        // Folds the id, then the name, then the description, each step with 31. The critical flag
        // then adds 1 or 0, the total is multiplied by 31, and the list's hash is added last. A
        // null forbiddenOptionIds throws NullPointerException here.
        return forbiddenOptionIds.hashCode() + ((HashUtils.mix(optionDescription, HashUtils.mix(optionName, this.optionId * 31, 31), 31) + (isCritical ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The output starts with "Option(". ListFormatter appends the id list and then the closing
        // ')'.
        StringBuilder append = Builders.start("Option(id=").append(optionId);
        append.append(", name=");
        append.append(optionName);
        append.append(", description=");
        append.append(optionDescription);
        append.append(", isCritical=");
        append.append(isCritical);
        append.append(", forbiddenOptionsIds=");
        return CharEnds.finish(append, forbiddenOptionIds, ')');
    }

}
