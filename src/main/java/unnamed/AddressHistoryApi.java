/*
 * The address history of the signed-in account, kept up to date by its implementation
 * (ViewModelBoolObserverB) and read by the address search.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public interface AddressHistoryApi {
    int classInit = 0;

    StateFlow<List<Address2>> observeHistory();
}
