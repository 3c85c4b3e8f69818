/*
 * Serializable holder that reports whether its value is ready and returns that value.
 */
package unnamed;

import java.io.Serializable;

public abstract class Result<T> implements Serializable {

    public abstract boolean isReady();

    public abstract T getValue();
}
