/*
 * Contract for requesting verification by SMS or call and passing a PasswordRequestResult to a
 * callback. Attempts and countdown are exposed as LiveData, and the failure kinds NOT_ALLOWED and
 * EXCEED are ErrorType values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LiveData;

public interface VerificationSource {
    public static final int INITIAL_VALUE = beginInitialValue();

    public enum VerificationChannel {
        SMS,
        CALL
    }

    public enum VerificationFailure implements ErrorType {
        NOT_ALLOWED,
        EXCEED
    }

    static int beginInitialValue() {
        return 0;
    }

    LiveData<Integer> getAttempts();

    LiveData<Integer> getCountdown();

    void requestVerification(String str, VerificationChannel verificationChannel, Function1<? super PasswordRequestResult, Unit> function1);
}
