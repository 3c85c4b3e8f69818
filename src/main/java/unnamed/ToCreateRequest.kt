/*
 * The order as the create-order request sends it (the "order" form field): a JSON object with the
 * client's phone, language, firm and session key, the client's location when known, the route
 * points in order (a map point with its entrance), the chosen options, the car class's option
 * counters (additional_inf, as the car classes name them), the person who rides when it is another
 * one, and the payment and price choices.
 */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.format.DateTimeFormatter

fun Order.toCreateRequest(
    isApi: Boolean,
    phone: String,
    protocolLocale: String,
    firmId: Int,
    sessionKey: String,
    location: GeoPoint?,
    reason: String
): String {
    val json = JsonObject()
    json.addProperty("is_api", isApi)
    json.addProperty("phone", phone)
    json.addProperty("locale", protocolLocale)
    json.addProperty("firm_id", firmId)
    json.addProperty("session_key", sessionKey)
    json.addProperty("reason", reason)
    if (location != null) {
        json.addProperty("lat", location.latitude)
        json.addProperty("lon", location.longitude)
    }
    json.add("addresses", JsonArray().apply {
        addresses.forEach { address ->
            add(JsonObject().apply {
                addProperty("coord_x", address.latitude)
                addProperty("coord_y", address.longitude)
                addProperty("address", address.toQueryString())
                (address as? GeoAddress2)?.let { addProperty("entrance", it.entrance) }
            })
        }
    })
    json.add("options", JsonArray().apply { options.orEmpty().forEach { add(it.optionId) } })
    json.add("car_classes", JsonArray().apply { selectedCarClasses.orEmpty().forEach { add(it.carId) } })
    json.addProperty("payment_method", paymentMethod.javaClass.simpleName)
    json.addProperty("price", price.amount)
    json.addProperty("fix_price", price.fixedType != RidePrice.FixedType.NotFixed)
    json.addProperty("add_price", additionalPrice)
    json.addProperty("bonus", bonusesUsed)
    json.addProperty("hybrid", isHybrid)
    json.addProperty("comment", comment.orEmpty())
    json.add("additional_inf", JsonArray().apply {
        selectedCarClassOptions.orEmpty().forEach { option ->
            add(JsonObject().apply {
                addProperty("id", option.id)
                addProperty("value", option.selectedValue)
            })
        }
    })
    if (clientInfo.phone.isNotEmpty()) {
        json.add("ride_person", JsonObject().apply {
            addProperty("name", clientInfo.name)
            addProperty("phone", clientInfo.phone)
        })
    }
    timeOfPreOrder?.let { json.addProperty("date", it.format(DateTimeFormatter.ofPattern("d.M.yy HH:mm"))) }
    return json.toString()
}
