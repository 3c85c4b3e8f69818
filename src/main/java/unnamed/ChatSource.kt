/*
 * Base of one chat (identifier = the order's id in string form) as a ChatService. connect loads
 * the chat through messages() and hands it to the listener as the whole list; messages arriving
 * later (messagesConsumer, CallbackDispatcher kind 28) come to the same listener as updates. Every list is
 * turned into MessageChange values against the ids already shown: ids no longer in a whole list
 * are removed, known ids are updated, new ids are appended.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.ReplaySubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class ChatSource(@JvmField val identifier: String) : ChatService {

    @JvmField
    val disposables = CompositeDisposable()

    @JvmField
    var listener: MessagesCallback? = null

    /**
     * Takes the batches of chat messages pushed over the socket (for any order); the chat screen
     * sets it to the CallbackDispatcher of this source, which keeps this chat's messages.
     */
    @JvmField
    var messagesConsumer: Consumer<in List<ChatMessage>>? = null

    private val changes = ReplaySubject.create<List<MessageChange>>()
    private val shownIds = LinkedHashSet<Int>()
    private val loadScope = CoroutineScope(Dispatchers.IO)
    private var loadJob: Job? = null

    abstract fun onMessageSend(text: String)

    abstract suspend fun messages(): ApiResult<List<PlaceSummary>>

    /** The screen's form of a message received for this chat, or null when it can't be shown. */
    abstract fun toMessage(dto: ChatMessage): PlaceSummary?

    override fun connect() {
        listener = MessagesCallback { messages, replace -> publish(messages, replace == true) }
        loadJob = loadScope.launch {
            val result = messages()
            val loaded = result.getValueOrNull()
            if (loaded != null) {
                listener?.invoke(loaded, true)
            } else {
                Logger.error("Chat $identifier not loaded: ${result.getErrorOrNull()}")
            }
        }
    }

    override fun disconnect() {
        listener = null
        loadJob?.cancel()
        disposables.dispose()
    }

    override fun observeMessages(): Observable<List<MessageChange>> = changes

    @Synchronized
    private fun publish(messages: List<PlaceSummary>, replace: Boolean) {
        val result = ArrayList<MessageChange>()
        if (replace) {
            val gone = shownIds.filter { id -> messages.none { it.id == id } }
            if (gone.isNotEmpty()) {
                shownIds.removeAll(gone.toSet())
                result.add(MessageChange.Removed(gone))
            }
        }
        val updated = messages.filter { it.id in shownIds }
        val added = messages.filter { it.id !in shownIds }.distinctBy { it.id }
        shownIds.addAll(added.map { it.id })
        if (updated.isNotEmpty()) {
            result.add(MessageChange.Updated(updated))
        }
        if (added.isNotEmpty()) {
            result.add(MessageChange.Added(added))
        }
        if (result.isNotEmpty()) {
            changes.onNext(result)
        }
    }
}
