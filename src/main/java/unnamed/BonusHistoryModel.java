/*
 * Immutable value holding the current bonus value and the bonus history list, with value-based
 * equality, hashing and text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BonusHistoryModel {

    public final String currentBonusValue;
    public final List<BonusHistoryItem> bonusHistory;

    public BonusHistoryModel(String currentBonusValue, List<BonusHistoryItem> bonusHistory) {
        // Only currentBonusValue is passed to Intrinsics.checkNotNullParameter; bonusHistory is stored without such a
        // call, yet hashCode dereferences it, so it must not be null.
        Intrinsics.checkNotNullParameter(currentBonusValue, "currentBonusValue");
        this.currentBonusValue = currentBonusValue;
        this.bonusHistory = bonusHistory;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BonusHistoryModel)) {
            return false;
        }
        BonusHistoryModel bonusHistoryModel = (BonusHistoryModel) obj;
        if (!Intrinsics.areEqual(this.currentBonusValue, bonusHistoryModel.currentBonusValue)) {
            return false;
        }
        return Intrinsics.areEqual(this.bonusHistory, bonusHistoryModel.bonusHistory);
    }

    @Override
    public int hashCode() {
        // The hash combines as 31 times the value hash plus the list hash, so hashes 2 and 5 give
        // 67, and equal models hash equally.
        return this.bonusHistory.hashCode() + (this.currentBonusValue.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder a = Builders.start("BonusHistoryModel(currentBonusValue=");
        a.append(this.currentBonusValue);
        a.append(", bonusHistory=");
        return CharEnds.finish(a, this.bonusHistory, ')');
    }
}
