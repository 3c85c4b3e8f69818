/*
 * The bonus history screen's model: loads the history from the bonuses service once it is made
 * and gives it as days with their records (items), and whether it is still loading (progress).
 * A failed load leaves the list as it was and keeps the kind of failure (error).
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BonusHistoryViewModel(
    private val resourceManager: ResourceManager,
    private val bonusesService: BonusStore
) : ViewModel() {

    private val itemsData = MutableLiveData<List<BonusHistoryItem>>(emptyList())
    @JvmField
    val items: LiveData<List<BonusHistoryItem>> = itemsData

    private val progressData = MutableLiveData(false)
    @JvmField
    val progress: LiveData<Boolean> = progressData

    private val errorData = MutableLiveData<ErrorInfo?>(null)
    val error: LiveData<ErrorInfo?> = errorData

    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            progressData.value = true
            val result = withContext(Dispatchers.IO) { bonusesService.getBonusList() }
            val history = result.getValueOrNull()
            if (history != null) {
                itemsData.value = history.bonuses.map { (date, records) ->
                    BonusHistoryItem(date, records.map { BonusHistoryItem.BonusItem(it.value, it.name) })
                }
                errorData.value = null
            } else {
                errorData.value = result.getErrorOrNull()
            }
            progressData.value = false
        }
    }
}
