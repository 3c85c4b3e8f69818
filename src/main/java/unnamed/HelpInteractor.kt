/*
 * The help screen's data: the list of help items on screen with its title, a loading flag and
 * one-shot errors. loadProblems opens a category's top level, select opens an item (its answer or
 * its children), goBack returns a level and tells whether none is left. Implemented by
 * HelpInteractorImpl.
 */
package unnamed

import androidx.lifecycle.LiveData

interface HelpInteractor {
    val items: LiveData<List<HelpItem>>
    val loading: LiveData<Boolean>
    val errors: LiveData<ErrorInfo>
    val title: LiveData<String>

    fun loadProblems(method: HelpItem.HelpCategory, title: String)

    fun select(index: Int)

    fun goBack(onTopReached: (Boolean) -> Unit)

    fun openPasswordHelp()
}
