/*
 * Callback that takes a value and a context and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface IoBiConsumer<TValue, TContext> {

    void write(TValue value, TContext context) throws IOException;
}
