/*
 * Implements ChatClient by building an authorized ChatApi service from AuthConstants.DEFAULT on
 * every call and returning the response's data field. Each call turns an HttpException into the
 * result of toRequestException, and any other exception passes through unchanged.
 */
package unnamed

import retrofit2.HttpException
import unnamed.AuthStatus.AuthConstants
import unnamed.AuthStatus.AuthResult

class ChatClientImpl : ChatClient {
    override suspend fun getChatMessages(orderId: Int): List<ChatMessage> {
        return try {
            AuthConstants.DEFAULT.createService(ChatApi::class.java, AuthResult.Authorized)
                .getChatMessages(orderId).data
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    override suspend fun readChatMessage(orderId: Int, messageIds: List<Int>): Boolean {
        return try {
            AuthConstants.DEFAULT.createService(ChatApi::class.java, AuthResult.Authorized)
                .readChatMessage(orderId, messageIds.toString()).data
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    override suspend fun sendChatMessage(orderId: Int, message: String): Boolean {
        return try {
            AuthConstants.DEFAULT.createService(ChatApi::class.java, AuthResult.Authorized)
                .sendChatMessage(orderId, message).data
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }
}
