package unnamed

import retrofit2.HttpException

class ChatClientImpl : ChatClient {
    override suspend fun getChatMessages(orderId: Int): List<ChatMessage> {
        return try {
            ApiProvider.create(ChatApi::class.java, ApiProvider.AuthResult.Authorized)
                .getChatMessages(orderId).value
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    override suspend fun readChatMessage(orderId: Int, messageIds: List<Int>): Boolean {
        return try {
            ApiProvider.create(ChatApi::class.java, ApiProvider.AuthResult.Authorized)
                .readChatMessage(orderId, messageIds.toString()).value
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }

    override suspend fun sendChatMessage(orderId: Int, message: String): Boolean {
        return try {
            ApiProvider.create(ChatApi::class.java, ApiProvider.AuthResult.Authorized)
                .sendChatMessage(orderId, message).value
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }
}
