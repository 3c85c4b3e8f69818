/*
 * How a password request ended: the channel it went by (SMS or call), whether the password is on
 * its way, and for a refusal or failure its kind (VerificationFailure, a request ErrorType) and
 * the server's message (empty when the server gave none).
 */
package unnamed;

public final class PasswordRequestResult {
    public final VerificationSource.VerificationChannel channel;
    public final boolean isSuccess;
    public final ErrorType error;
    public final String message;

    public PasswordRequestResult(VerificationSource.VerificationChannel channel, boolean isSuccess, ErrorType error, String message) {
        this.channel = channel;
        this.isSuccess = isSuccess;
        this.error = error;
        this.message = message;
    }

    @Override
    public String toString() {
        return "PasswordRequestResult(channel=" + this.channel + ", isSuccess=" + this.isSuccess + ", error=" + this.error + ", message=" + this.message + ')';
    }
}
