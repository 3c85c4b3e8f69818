/*
 * Failures of a request to the server: it timed out, the server refused the client, or the server
 * answered with an error and its message.
 */
package unnamed;

public final class ErrorTypes {

    private ErrorTypes() {
    }

    public abstract static class Base implements ErrorType {

        private Base() {
        }

        public static final class Timeout extends Base {
            public static final Timeout INSTANCE = new Timeout();

            private Timeout() {
            }
        }

        public static final class Unauthorized extends Base {
            public static final Unauthorized INSTANCE = new Unauthorized();

            private Unauthorized() {
            }
        }

        public static final class Server extends Base {
            public final String message;

            public Server(String message) {
                this.message = message;
            }
        }
    }
}
