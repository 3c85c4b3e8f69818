/*
 * Receives timestamped string values, supports flush(), and reports a tag.
 */
package unnamed;

public interface EventSink
{
    void record(final long time, final String value);
    
    void flush();
    
    String getTag();

    // Takes one analytics event by name with its parameters, as the analytics listener hands
    // it on.
    void handle(final String name, final android.os.Bundle params);
}
