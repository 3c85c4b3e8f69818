/*
 * Holds one bt0.d callback in a final field, carried as an nz3.
 */
package unnamed;

public final class CallbackHolder extends nz3 {

    public final bt0.d callback;

    public CallbackHolder(bt0.d callback) {
        this.callback = callback;
    }
}
