/*
 * Receives timestamped string values, supports flush(), and reports a tag.
 */
package unnamed;

public interface EventSink
{
    void record(final long time, final String value);
    
    void flush();
    
    String getTag();
}
