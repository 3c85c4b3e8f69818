/*
 * Failures with a fixed message of their own: no connection, the service is unavailable, and the
 * fallback for anything else. ErrorTextResolver gives the message text.
 */
package unnamed;

public abstract class KnownError implements ErrorType {

    private KnownError() {
    }

    public static final class Network extends KnownError {
        public static final Network INSTANCE = new Network();

        private Network() {
        }
    }

    public static final class Unavailable extends KnownError {
        public static final Unavailable INSTANCE = new Unavailable();

        private Unavailable() {
        }
    }

    public static final class Fallback extends KnownError {
        public static final Fallback INSTANCE = new Fallback();

        private Fallback() {
        }
    }
}
