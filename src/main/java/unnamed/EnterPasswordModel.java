/*
 * Immutable state for password entry: a description, a countdown in seconds until a new code can
 * be requested, flags for showing that countdown and the request actions, the set of available
 * request actions, and the texts for the SMS and call requests. equals, hashCode and toString
 * cover all seven fields in declaration order, so two models are equal only when every field
 * matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class EnterPasswordModel {
    public final String description;
    public final boolean isRequestActionsVisible;
    public final boolean isSecondsToRequestVisible;
    public final String requestCallText;
    public final Set<PasswordRequestViewModel2.PasswordRequestAction> requestActions;
    public final String requestSmsText;
    public final int secondsToRequestNew;

    /**
     * The string and set arguments are null-checked, and the int and booleans need no check.
     */
    public EnterPasswordModel(String description, int secondsToRequestNew, boolean isSecondsToRequestVisible, boolean isRequestActionsVisible, Set<? extends PasswordRequestViewModel2.PasswordRequestAction> requestActions, String requestSmsText, String requestCallText) {
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(requestActions, "requestActions");
        Intrinsics.checkNotNullParameter(requestSmsText, "requestSmsText");
        Intrinsics.checkNotNullParameter(requestCallText, "requestCallText");
        this.description = description;
        this.secondsToRequestNew = secondsToRequestNew;
        this.isSecondsToRequestVisible = isSecondsToRequestVisible;
        this.isRequestActionsVisible = isRequestActionsVisible;
        // The cast only narrows the wildcard type and neither checks nor copies elements. The
        // caller's set reference is kept, so later changes to that set show through.
        this.requestActions = (Set<PasswordRequestViewModel2.PasswordRequestAction>) requestActions;
        this.requestSmsText = requestSmsText;
        this.requestCallText = requestCallText;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterPasswordModel)) {
            return false;
        }
        EnterPasswordModel enterPasswordModel = (EnterPasswordModel) obj;
        if (!Intrinsics.areEqual(this.description, enterPasswordModel.description)) {
            return false;
        }
        // Primitive fields are compared with != and reference fields through Intrinsics.areEqual.
        if (this.secondsToRequestNew != enterPasswordModel.secondsToRequestNew) {
            return false;
        }
        if (this.isSecondsToRequestVisible != enterPasswordModel.isSecondsToRequestVisible) {
            return false;
        }
        if (this.isRequestActionsVisible != enterPasswordModel.isRequestActionsVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestActions, enterPasswordModel.requestActions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestSmsText, enterPasswordModel.requestSmsText)) {
            return false;
        }
        return Intrinsics.areEqual(this.requestCallText, enterPasswordModel.requestCallText);
    }

    public int hashCode() {
        // Worked start: a description "a" (hash 97) with secondsToRequestNew 30 gives (97 × 31 +
        // 30) × 31 = 94147.
        int result = (this.description.hashCode() * 31 + this.secondsToRequestNew) * 31;
        // Each boolean adds 1 or 0 before the next multiply. Continuing the example,
        // isSecondsToRequestVisible true gives (94147 + 1) × 31 = 2918588.
        result = (result + (this.isSecondsToRequestVisible ? 1 : 0)) * 31;
        result = (result + (this.isRequestActionsVisible ? 1 : 0)) * 31;
        result = (this.requestActions.hashCode() + result) * 31;
        result = HashUtils.mix(this.requestSmsText, result, 31);
        // requestCallText's hash is added last with no trailing multiply.
        return this.requestCallText.hashCode() + result;
    }

    public String toString() {
        StringBuilder builder = Builders.start("EnterPasswordModel(description=");
        builder.append(this.description);
        builder.append(", secondsToRequestNew=");
        builder.append(this.secondsToRequestNew);
        builder.append(", isSecondsToRequestVisible=");
        builder.append(this.isSecondsToRequestVisible);
        builder.append(", isRequestActionsVisible=");
        builder.append(this.isRequestActionsVisible);
        builder.append(", requestActions=");
        builder.append(this.requestActions);
        builder.append(", requestSmsText=");
        builder.append(this.requestSmsText);
        builder.append(", requestCallText=");
        // CharEnds.finish appends the last field and the closing parenthesis and returns the
        // finished string.
        return CharEnds.finish(builder, this.requestCallText, ')');
    }
}
