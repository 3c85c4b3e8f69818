/*
 * The chat of one current order with its driver. sendMessage sends a text in the background and
 * then reloads the chat; observeMessages loads the order's messages at once, every ten seconds and
 * after each sent message or reload while it is subscribed, and passes each changed list on. A failed load
 * is skipped until the next one.
 */
package unnamed

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class ItemStore(
    val orderId: Int,
    private val resources: ResourceManager,
    private val client: ChatClient
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val sent = PublishSubject.create<Unit>()

    fun sendMessage(text: String) {
        scope.launch {
            try {
                client.sendChatMessage(orderId, text)
                sent.onNext(Unit)
            } catch (e: Exception) {
                Timber.w(e, "Chat message to order %d not sent", orderId)
            }
        }
    }

    // Loads the chat again now (a message of the order arrived over the socket).
    fun reload() {
        sent.onNext(Unit)
    }

    fun observeMessages(): Observable<List<ChatMessage>> =
        Observable.merge(Observable.interval(0L, 10L, TimeUnit.SECONDS).map { Unit }, sent)
            .observeOn(Schedulers.io())
            .concatMapMaybe { load()?.let { Maybe.just(it) } ?: Maybe.empty() }
            .distinctUntilChanged()

    private fun load(): List<ChatMessage>? = try {
        runBlocking { client.getChatMessages(orderId) }
    } catch (e: Exception) {
        Timber.w(e, "Chat of order %d not loaded", orderId)
        null
    }
}
