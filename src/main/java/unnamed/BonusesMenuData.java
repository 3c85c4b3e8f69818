/*
 * An immutable value holder around BonusesRawInfo whose equality, hash and text all come from that
 * one field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BonusesMenuData {
    public final Bonuses bonusesRawInfo;
    public BonusesMenuData(Bonuses bonusesRawInfo) {
        this.bonusesRawInfo = bonusesRawInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return (true);
        }
        if (!(other instanceof BonusesMenuData)) {
            return (false);
        }
        BonusesMenuData bonusesmenudata = (BonusesMenuData) other;
        // Two instances are equal exactly when their bonusesRawInfo values are equal under
        // Kotlin's null-aware equality.
        if (!Intrinsics.areEqual(this.bonusesRawInfo, bonusesmenudata.bonusesRawInfo)) {
            return (false);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.bonusesRawInfo.hashCode();
    }

    @Override
    public String toString() {
        // For example, the output looks like BonusesMenuData(bonusesRawInfo=...), with the field's
        // own toString inside.
        return Builders.start("BonusesMenuData(bonusesRawInfo=").append(this.bonusesRawInfo).append(')').toString();
    }
}
