/*
 * Single-flag state for phone entry, recording whether the accept action is enabled. Equality and
 * hash depend only on that flag, and the hash is 1 when the flag is true and 0 when it is false.
 * toString prints EnterPhoneModel(isAcceptPhoneActionEnabled=true) or =false.
 */
package unnamed;

public final class EnterPhoneModel {
    public final boolean isAcceptPhoneActionEnabled;

    public EnterPhoneModel(boolean isAcceptPhoneActionEnabled) {
        this.isAcceptPhoneActionEnabled = isAcceptPhoneActionEnabled;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof EnterPhoneModel) && this.isAcceptPhoneActionEnabled == ((EnterPhoneModel) obj).isAcceptPhoneActionEnabled) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return this.isAcceptPhoneActionEnabled ? 1 : 0;
    }

    public String toString() {
        StringBuilder builder = Builders.start("EnterPhoneModel(isAcceptPhoneActionEnabled=");
        return BooleanEndAppender.appendAndBuild(builder, this.isAcceptPhoneActionEnabled, ')');
    }
}
