/*
 * The server's answer to a new order: the id it gave the order, absent when the order was not
 * created.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CreatedOrder(
    @SerializedName("order_id")
    val orderId: Long?
)
