/*
 * The outcome of evaluating one audience filter for an event or property: whether it matched, whether
 * it applies at all, and the event's timestamp and sequence timestamp in milliseconds. A null field
 * means the evaluation says nothing about that value.
 */
package unnamed;

public class FilterResult {
    public Boolean filterValue;
    public Boolean present;
    public Long timestamp;
    public Long sequenceTimestamp;
}
