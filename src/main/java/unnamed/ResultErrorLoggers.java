/*
 * Error handler of the voice input screen's results stream: an error in it is written to the log.
 */
package unnamed;

public final class ResultErrorLoggers {
    public static final ErrorLoggers voiceResults = new ErrorLoggers("voice input results");

    private ResultErrorLoggers() {
    }
}
