/*
 * The server's answer to a password request: a status (not_allowed_for_firm, call_exceed and
 * send_sms_exceed mark a refusal; anything else means the password is on its way) and a message
 * to show the user with a refusal.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PasswordRequestResponse {
    @SerializedName("status") @Expose
    public final String status;
    @SerializedName("message") @Expose
    public final String message;

    public PasswordRequestResponse(String status, String message) {
        this.status = status;
        this.message = message;
    }

    @Override
    public String toString() {
        return "PasswordRequestResponse(status=" + this.status + ", message=" + this.message + ')';
    }
}
