/*
 * The client's promocode for a promo action, as the server gives it.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Promocode(
    @SerializedName("promocode") @Expose val code: String
)
