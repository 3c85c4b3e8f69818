/*
 * AutoValue value type holding a code, its source and a payload.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ResultWrapper<T> {

    public abstract Integer code();

    public abstract ResultSource source();

    public abstract T payload();
}
