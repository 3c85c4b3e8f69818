/*
 * A ThrowableHandler built with 3, whose handleException ignores every exception passed to it.
 */
package unnamed;

public final class SuppressedExceptionHandler2 extends ThrowableHandler {

    public SuppressedExceptionHandler2() {
        super(3);
    }

    @Override
    public final void handleException(Throwable context, Throwable throwable) {
    }
}
