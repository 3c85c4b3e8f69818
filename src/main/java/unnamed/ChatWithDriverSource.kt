/*
 * Adapts one driver chat, whose identifier must be an Int in string form, to ChatSource. Sending,
 * loading and read-marking each go through a new ChatClientImpl on the class's own coroutine
 * scope. Socket messages arrive in batches and their unread ids are reported back. Loaded messages
 * become DriverChatMessage objects that carry status, badge, time and text. If identifier does not
 * parse, every call fails inside its try block.
 */
package unnamed

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import io.reactivex.rxjava3.kotlin.addTo

class ChatWithDriverSource(
   identifier: String,
   socketManager: LoginSession
) : ChatSource(identifier) {

   /**
    * Send and read jobs are launched here, so onMessageSend and readAllMessages return before the
    * network call finishes.
    */
   private val scope = CoroutineScope(Dispatchers.IO)

   init {
      // Incoming messages are collected in 200 ms batches and marked as read.
      socketManager.newMessagesEvents
         .buffer(200L, TimeUnit.MILLISECONDS)
         .filter { it.isNotEmpty() }
         .subscribe { messages ->
            messagesConsumer?.accept(messages)
            readAllMessages(messages.filter { it.orderId == identifier.toIntOrNull() }.mapNotNull { it.toMessage() })
         }
         .addTo(disposables)
   }

   override fun onMessageSend(text: String) {
      scope.launch {
         // Because the method returns Unit, a failure, such as a non-numeric identifier, is turned
         // into a failure result that goes nowhere.
         try {
            ChatClientImpl().sendChatMessage(identifier.toInt(), text)
         } catch (e: Exception) {
            e.toFailureResult<Unit>()
         }
      }
   }

   override suspend fun messages(): ApiResult<List<PlaceSummary>> {
      try {
         // A null response becomes an empty list, and messages without an id are dropped by
         // toMessage.
         val messages =
            ChatClientImpl().getChatMessages(identifier.toInt())
               ?.mapNotNull { it.toMessage() }
               ?: emptyList()
         return ApiResult(messages)
      } catch (e: Exception) {
         return e.toFailureResult()
      }
   }

   private fun readAllMessages(messages: List<PlaceSummary>) {
      scope.launch {
         try {
            val ids = collectUnreadIds(messages)
            // This skips the network call when a batch holds only read or satisfied messages.
            if (ids.isEmpty()) return@launch
            ChatClientImpl().readChatMessage(identifier.toInt(), ids)
         } catch (e: Exception) {
            e.toFailureResult<Unit>()
         }
      }
   }

   /**
    * A message counts as unread only when its status is not Read and its badge is not satisfied.
    */
   private fun collectUnreadIds(messages: List<PlaceSummary>) =
      messages
         .filter { msg -> msg.status != PlaceSummary.Status.Read && !msg.badge.isSatisfied() }
         .map { it.id }

   override fun toMessage(dto: ChatMessage): PlaceSummary? = dto.toMessage()

   @JvmName("toDriverMessage")
   private fun ChatMessage.toMessage(): PlaceSummary? {
      val id = id ?: return null
      val badge = this.toBadge()
      return DriverChatMessage(
         id = id,
         message = this,
         badge = badge,
         status = label.toStatus(),
         source = this@ChatWithDriverSource
      )
   }

   private fun ChatMessage.toBadge(): Condition {
      // Only the exact type "sent" gets the shared sentCondition; any other type gets a new
      // NotSentCondition.
      return if (type == "sent") sentCondition else NotSentCondition()
   }

   /**
    * For example, 1 maps to Sent and 2 to Received, but null or 3 maps to Read, so those messages
    * are never collected as unread.
    */
   private fun Int?.toStatus(): PlaceSummary.Status {
      return when (this) {
         1 -> PlaceSummary.Status.Sent
         2 -> PlaceSummary.Status.Received
         else -> PlaceSummary.Status.Read
      }
   }

   private class DriverChatMessage(
      override val id: Int,
      private val message: ChatMessage,
      override val badge: Condition,
      override val status: PlaceSummary.Status,
      private val source: ChatWithDriverSource
   ) : PlaceSummary {
      /**
       * This is recomputed on every read. The date is always today, and a time that
       * LocalTime.parse rejects falls back to the current time.
       */
      override val dateTime: LocalDateTime
         get() {
            val time = try {
               LocalTime.parse(message.time)
            } catch (e: Exception) {
               LocalTime.now()
            }
            return LocalDateTime.of(LocalDate.now(), time)
         }
      /**
       * A null text is shown as an empty string.
       */
      override val content: PlaceSummary.Content
         get() = PlaceSummary.Content.Text(message.text ?: "")
   }
}
