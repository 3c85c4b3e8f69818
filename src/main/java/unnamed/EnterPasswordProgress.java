/*
 * Immutable value pair of a progress flag and a password-request action, with equals, hashCode and
 * toString written out by hand.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EnterPasswordProgress {
    public final boolean progress;
    public final PasswordRequestViewModel2.PasswordRequestAction onAction;

    public EnterPasswordProgress(boolean progress, PasswordRequestViewModel2.PasswordRequestAction onAction) {
        // onAction must not be null, because hashCode dereferences it without a check.
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        this.progress = progress;
        this.onAction = onAction;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterPasswordProgress)) {
            return false;
        }
        EnterPasswordProgress enterPasswordProgress = (EnterPasswordProgress) obj;
        if (this.progress != enterPasswordProgress.progress) {
            return false;
        }
        // Actions are compared with ==, by identity rather than by equals.
        return this.onAction == enterPasswordProgress.onAction;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: progress true gives onAction.hashCode() + 31, and false gives the action's hash
        // alone.
        return this.onAction.hashCode() + ((this.progress ? 1 : 0) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = Builders.start("EnterPasswordProgress(progress=");
        builder.append(this.progress);
        builder.append(", onAction=");
        builder.append(this.onAction);
        builder.append(')');
        return builder.toString();
    }
}
