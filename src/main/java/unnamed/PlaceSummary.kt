/*
 * One message of the chat with the driver as the chat screen shows it: its id, whether it is the
 * client's own (badge satisfied), its delivery status, when it was written, and what it holds.
 */
package unnamed

import java.time.LocalDateTime

interface PlaceSummary {
    val id: Int
    val badge: Condition
    val status: Status
    val dateTime: LocalDateTime
    val content: Content

    /** The message's text (empty when it holds no text). */
    val text: String
        get() = (content as? Content.Text)?.text ?: ""

    enum class Status {
        Waiting,
        Sent,
        Received,
        Read
    }

    sealed class Content {
        class Text(@JvmField val text: String) : Content()
    }
}
