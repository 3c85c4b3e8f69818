/*
 * Unchecked exception that carries a request's code, sub-code and message. getMessage returns the
 * stored field, which is the same text passed to the superclass.
 */
package telsanix.client.api.main.exceptions;

public final class RequestException extends RuntimeException {

    public final int code;

    public final String message;

    public final int subCode;

    public RequestException(int code, int subCode, String message) {
        super(message);
        this.code = code;
        this.subCode = subCode;
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
