/*
 * Passes a token result's token to a consumer when the status is UNREGISTERED or the result is an
 * error or invalid.
 */
package unnamed;

import com.google.firebase.installations.remote.TokenResult;

public class ConsumerResultListener implements ResultListener {
    public final Consumer<String> consumer;

    @Override
    public boolean accept(TokenResult data) {
        if (data.getStatus() == TokenStatus.Status.UNREGISTERED ||
                data.isError() ||
                data.isInvalid()) {
            consumer.setResult(data.getToken());
            // true reports that this listener took the result; onError never takes one.
            return true;
        }
        return false;
    }

    @Override
    public boolean onError(Exception e) {
        return false;
    }

    public ConsumerResultListener(Consumer<String> consumer) {
        this.consumer = consumer;
    }
}
