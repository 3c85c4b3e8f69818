/*
 * A lock that a geocoder source keeps for its searches, one search at a time.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class SearchMutex {
    val mutex = Mutex()
}
