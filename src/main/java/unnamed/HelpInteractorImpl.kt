/*
 * Drives a drill-down help screen whose levels, each a list of items with a title, sit on a stack.
 * pushEntry mirrors the newest level into the items and title LiveData. loadProblems opens a
 * top-level list for one category, select either opens one answer or fetches the chosen item's
 * children, and goBack returns a level. Fetches run on scope with loading toggled around them, and
 * failures go to the one-shot errors stream.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import telsanix.taxi711.R
import java.util.ArrayDeque
import java.util.Deque
import kotlinx.coroutines.Dispatchers

class HelpInteractorImpl(
    private val userProvider: AppComponent
) : HelpInteractor {

    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Newest level first: push and peek work on the head, so the top is always the level on
     * screen.
     */
    private val stack: Deque<Pair<List<HelpItem>, String>> = ArrayDeque()

    private val _items = MutableLiveData<List<HelpItem>>()
    override val items: LiveData<List<HelpItem>> = _items

    private val _loading = MutableLiveData<Boolean>()
    override val loading: LiveData<Boolean> = _loading

    private val _errors = SingleLiveEvent<ErrorInfo>()
    override val errors: LiveData<ErrorInfo> = _errors

    private val _title = MutableLiveData<String>()
    override val title: LiveData<String> = _title

    private var currentTitle = ""

    /**
     * Pushes a new first level without clearing the stack, so goBack from here returns to whatever
     * was shown before.
     */
    override fun loadProblems(method: HelpItem.HelpCategory, title: String) {
        scope.launch {
            _loading.value = true
            try {
                val fetcher = HelpProblemsFetcher()
                val items = fetcher.fetchProblemsList()
                val helpItems = items.map { it.toHelpItem() }

                // Keeps only root items whose category equals method exactly, e.g. with method X
                // an item of category X and parentId -1 passes, while its children and items of
                // other categories do not.
                val entry = helpItems
                    .filter { it.category == method }
                    .filter { it.parentId == -1 }

                pushEntry(entry to title)
                _loading.value = false
            } catch (ex: Exception) {
                _loading.value = false
                _errors.value = ex.toErrorKind()
            }
        }
    }

    override fun select(index: Int) {
        scope.launch {
            _loading.value = true
            try {
                // An index outside the current list throws here and ends as an error event with
                // loading reset.
                val all = _items.value.orEmpty()
                val selected = all[index]

                // If description is "nodesc", load the problems nested under the selected one
                if (selected.description != "nodesc") {
                    pushEntry(listOf(selected) to selected.title)
                } else {
                    val fetcher = HelpProblemsFetcher()
                    val problems = fetcher.fetchProblemsList()
                    val helpItems = mutableListOf<HelpItem>()
                    // Children are items whose parentId equals selected.id, e.g. selecting id 7
                    // collects every fetched item with parentId 7 and skips roots. An empty result
                    // still pushes an empty level.
                    for (item in problems) {
                        val parentId = item.parentId
                        if (parentId == -1 || parentId == null) {
                            continue
                        }
                        val selectedId = selected.itemId
                        if (selectedId != parentId) {
                            continue
                        }
                        helpItems.add(item.toHelpItem())
                    }
                    pushEntry(helpItems to selected.title)
                }
                _loading.value = false
            } catch (e: Exception) {
                _loading.value = false
                _errors.value = e.toErrorKind()
            }
        }
    }

    /**
     * Drops the shown level and republishes the one beneath; the callback gets true once nothing
     * is left, and also when the stack was already empty, since pop then throws.
     */
    override fun goBack(onTopReached: (Boolean) -> Unit) {
        try {
            stack.pop()
            val top = stack.peek()
            if (top != null) {
                currentTitle = top.second
                _items.value = top.first
                _title.value = top.second
            }
            val isEmpty = stack.isEmpty()
            onTopReached(isEmpty)
        } catch (e: Exception) {
            onTopReached(true)
        }
    }

    override fun openPasswordHelp() {
        val passwordTitle = ResourceManager.Companion.instance.getString(R.string.password_not_get)
        val id = userProvider.getSelectedFirm()?.firmId.intOrZero()
        val name = userProvider.getSelectedFirm()?.serviceName ?: ""
        val message = ResourceManager.Companion.instance.getString(R.string.password_not_got_message, id, name, currentTitle)

        val item = HelpItem(
            -1,
            passwordTitle,
            -1,
            message,
            HelpItem.HelpCategory.BOTH
        )

        // Pushed like any other level, so goBack leaves this message the usual way.
        val stackItem = listOf(item) to ResourceManager.Companion.instance.getString(R.string.password_not_get)
        stack.push(stackItem)

        _items.value = stackItem.first
        _title.value = stackItem.second
    }

    private fun pushEntry(pair: Pair<List<HelpItem>, String>) {
        stack.push(pair)
        currentTitle = pair.second
        _items.value = pair.first
        _title.value = pair.second
    }
}
