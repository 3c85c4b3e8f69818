/*
 * An order's chat with its driver: load the messages, mark some read, send one.
 */
package unnamed

interface ChatClient {

    suspend fun getChatMessages(orderId: Int): List<ChatMessage>

    suspend fun readChatMessage(orderId: Int, messageIds: List<Int>): Boolean

    suspend fun sendChatMessage(orderId: Int, message: String): Boolean
}
