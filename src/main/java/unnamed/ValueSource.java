/*
 * Accepts an Order through setValue and exposes orders as a Flow.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface ValueSource {
    void setValue(Order value);

    Flow<Order> getFlow();
}
