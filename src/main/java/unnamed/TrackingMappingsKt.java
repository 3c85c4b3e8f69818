/*
 * Maps the verification channel to a password request method: SMS becomes Sms and CALL becomes
 * Call. A null receiver fails the null check, and any other constant throws
 * NoWhenBranchMatchedException.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class TrackingMappingsKt {

    public static final Settings.PasswordRequestMethod toTrackingType(VerificationSource.VerificationChannel $this$toTrackingType) {
        Intrinsics.checkNotNullParameter($this$toTrackingType, "<this>");
        switch ($this$toTrackingType) {
            case SMS:
                return Settings.PasswordRequestMethod.Sms;
            case CALL:
                return Settings.PasswordRequestMethod.Call;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
