/*
 * AutoValue generates the concrete class from these three abstract getters.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class StatusSnapshot {
    public abstract vd0 getLocation();

    public abstract long getTimestamp();

    public abstract nn2 getStatus();
}
