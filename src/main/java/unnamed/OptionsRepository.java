/*
 * The order options kept for the screens (the graph's paymentMethodCache): the list of options
 * the options service gives out, kept in memory.
 */
package unnamed;

import java.util.List;

public interface OptionsRepository {
    MutableDriverList<List<OrderOption>> getOptions();
}
