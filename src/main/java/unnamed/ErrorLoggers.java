/*
 * Error handlers of the voice input screen's state and failure streams: an error in a stream is
 * written to the log with the stream's name.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLoggers implements Consumer<Throwable> {
    public static final ErrorLoggers voiceState = new ErrorLoggers("voice input state");
    public static final ErrorLoggers voiceErrors = new ErrorLoggers("voice input errors");

    public final String stream;

    public ErrorLoggers(String stream) {
        this.stream = stream;
    }

    @Override
    public void accept(Throwable error) {
        Logger.Companion.error(this.stream + ": " + error);
    }
}
