/*
 * Requests of an order's chat with its driver on the firm's server (the Authorized client adds the
 * client's token): the order's messages, marking messages read, and sending a message.
 */
package unnamed

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ChatApi {

    @POST("chat/get/messages")
    @FormUrlEncoded
    suspend fun getChatMessages(@Field("id_order") orderId: Int): ApiResult2<List<ChatMessage>>

    @POST("chat/edit/read")
    @FormUrlEncoded
    suspend fun readChatMessage(@Field("id_order") orderId: Int, @Field("ids") messageIds: String): ApiResult2<Boolean>

    @POST("chat/send/message")
    @FormUrlEncoded
    suspend fun sendChatMessage(@Field("id_order") orderId: Int, @Field("message") message: String): ApiResult2<Boolean>
}
