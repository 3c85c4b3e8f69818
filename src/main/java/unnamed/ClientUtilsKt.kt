/*
 * Holds app-wide helpers: building and reading addresses, turning Retrofit HTTP failures into
 * request exceptions, storing and reading firm and server settings, Android resource and size
 * lookups, and exact planar geometry tests on JTS coordinates. The connection settings are written
 * through `saveFirmId`/`saveServiceId` and other stored keys; `buildConnectionConfig` later reads
 * them back through the getter functions and yields a `Firm` only when every value is present and
 * valid. `PlanarUtil.orientationIndex` first tries a cheap floating-point sign test and falls back
 * to double-double arithmetic only when that test cannot decide.
 */
@file:JvmName("ClientUtilsKt")

package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.gson.Gson
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.CoordinateXY
import org.locationtech.jts.geom.CoordinateXYM
import org.locationtech.jts.geom.CoordinateXYZM
import org.locationtech.jts.geom.GeometryFactory
import retrofit2.HttpException
import telsanix.client.api.main.exceptions.RequestException
import telsanix.client.core.android.extensions.internal.CoreAndroidExtensionsInitializer
import unnamed.PointAddress.PointType as AddressType

/**
 * Gives null unless x and y both parse as doubles and the house, after `removeNullStr`, is
 * non-empty; for example, house "null" becomes "" and yields null.
 */
fun build(rawAddress: RawAddress, city: String, street: String): PointAddress? {
    // Despite its name, `x` holds the whole built address or null, because the point is made
    // inside the nested lets.
    val x = rawAddress.x?.toDoubleOrNull()?.let { x ->
        rawAddress.y?.toDoubleOrNull()?.let { y ->
            val formatted = rawAddress.house?.removeNullStr()
            if (formatted.isNullOrEmpty()) null
            else PointAddress(city, street, formatted, x, y, null, null, AddressType.Address, null, null, null, 0)
        }
    }
    return x
}

/**
 * Always gives a `RequestException`: the id defaults to 0 when there is no response or its error
 * body cannot be parsed, and the HTTP code is used either way.
 */
val HttpException.requestException: RequestException
    get() {
        val httpResponse = response()
        val errorResponse: JsonErrorResponse? = if (httpResponse != null) {
            try {
                // An absent body becomes "", which Gson reads as null, so `errorResponse` stays
                // null without an exception.
                val body = httpResponse.errorBody()?.string() ?: ""
                Gson().fromJson(body, JsonErrorResponse::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else null
        val code = code()
        return RequestException(
            code,
            errorResponse?.id ?: 0,
            "Status code: $code, id: ${errorResponse?.id}, message: ${errorResponse?.message}"
        )
    }

/**
 * `apply` writes to disk in the background; passing false uses `commit`, which blocks until the
 * write ends, and its success flag is dropped.
 */
fun SharedPreferences.putString(key: String, value: String?, apply: Boolean = true) {
    val editor = edit()
    editor.putString(key, value)
    if (apply) editor.apply() else editor.commit()
}

fun SharedPreferences.remove(key: String, apply: Boolean = true) {
    val editor = edit()
    editor.remove(key)
    if (apply) editor.apply() else editor.commit()
}

fun Persistence.setAppRatedOnGooglePlay(rated: Boolean) {
    putBoolean("isAppRatedOnGooglePlay", rated)
}

fun Persistence.setNeedAskGooglePlayRatingOnNextVersion(needAsk: Boolean) {
    putBoolean("isNeedAskGooglePlayRatingOnNextVersion", needAsk)
}

/**
 * Removes every "null" anywhere in the text, including inside words: "12null" becomes "12", and
 * "nullable" becomes "able".
 */
fun String.removeNullStr() = this.replace("null", "")

/**
 * Reads an amount or a length given as text, with a point or a comma before the fraction; text
 * that is no number reads as 0.
 */
fun parseDoubleValue(value: String): Double = value.trim().replace(',', '.').toDoubleOrNull() ?: 0.0

private fun signum(value: Double): Int = when {
    value > 0.0 -> 1
    value < 0.0 -> -1
    else -> 0
}

/**
 * Needs a non-empty street; an unknown or missing type value falls back to `Address`, and `orgId`
 * is kept only for `Organization`. Coordinates that fail to parse stay null rather than making the
 * whole result null.
 */
fun AddressInput.toAddress(): PointAddress? {
    return if (street != null && street.orEmpty().isNotEmpty()) {
        val type = typeValue ?: ""
        val t = AddressType.fromValue(type) ?: AddressType.Address
        PointAddress(
            city.orEmpty(),
            street,
            house?.trim()?.removeNullStr(),
            x?.toDoubleOrNull(),
            y?.toDoubleOrNull(),
            if (t == AddressType.Organization) orgId else null,
            null,
            t,
            null, null, null, 0
        )
    } else null
}

/**
 * Sends the id to analytics and stores it under the same key that `getFirmId` reads, so the two
 * keys must stay equal.
 */
fun saveFirmId(firmId: Int) {
    Analytics.impl.setProperty("Firm id", firmId)
    Persistence.instance.putInt("sikfi", firmId)
}

fun saveServiceId(serviceId: Int) {
    Analytics.impl.setProperty("Service id", serviceId)
    Persistence.instance.putInt("siksi", serviceId)
}

fun getServerIp(): String {
    return Persistence.instance.getString("sikswsip") ?: ""
}

fun getServerPort(): String {
    return Persistence.instance.getString("sikswsport") ?: ""
}

fun getWebSocketPort(): String {
    return Persistence.instance.getString("sikswsocketport") ?: ""
}

fun getServerName(): String {
    return Persistence.instance.getString("siksn") ?: ""
}

fun getFirmId(): Int {
    return Persistence.instance.getInt("sikfi").orZero()
}

fun getServiceId(): Int {
    return Persistence.instance.getInt("siksi").orZero()
}

/**
 * Every stored setting must be present: ids above 0, a non-empty IP and name, and both ports
 * parseable as Int. Any exception while reading the settings also gives null.
 */
fun buildConnectionConfig(): Firm? = try {
    if (getFirmId() > 0 && getServiceId() > 0 && getServerIp().isNotEmpty() && getServerName().isNotEmpty() && getServerPort().toIntOrNull() != null && getWebSocketPort().toIntOrNull() != null)
        Firm(
            getServerIp(),
            getServerPort().toIntOrNull() ?: throw RuntimeException("Invalid port"),
            getWebSocketPort().toIntOrNull() ?: throw RuntimeException("Invalid wsPort"),
            "",
            getFirmId(),
            getServiceId(),
            Persistence.instance.getString("sikc") ?: "",
            Persistence.instance.getString("sikt") ?: "",
            getServerName(),
            GeometryFactory().createEmpty(2)
        )
    else null
} catch (e: Exception) {
    null
}

fun Context.getColorCompat(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.getColorStateListCompat(colorRes: Int): ColorStateList {
    return ContextCompat.getColorStateList(this, colorRes)
        ?: throw RuntimeException("Can not create color state list. Color res: $colorRes")
}

@JvmName("dpToPxFloat")
fun Float.dpToPx(): Float =
    this * CoreAndroidExtensionsInitializer.appContext.resources.displayMetrics.density

/**
 * Truncates toward zero: 3 dp at density 2.625 is 7.875, which becomes 7 px.
 */
fun Int.dpToPx(): Int =
    (this * CoreAndroidExtensionsInitializer.appContext.resources.displayMetrics.density).toInt()

/**
 * `getDimension` returns pixels, and dividing by the app context's density turns them back into
 * dp.
 */
fun Context.getDimensionInDp(dimenRes: Int): Float =
    resources.getDimension(dimenRes) / CoreAndroidExtensionsInitializer.appContext.resources.displayMetrics.density

fun Context.getDrawableOrThrow(drawableRes: Int): Drawable {
    return AppCompatResources.getDrawable(this, drawableRes)
        ?: throw RuntimeException("Invalid drawable resId: $drawableRes")
}

fun Context.getFontOrThrow(fontRes: Int): Typeface {
    return ResourcesCompat.getFont(this, fontRes)
        ?: throw RuntimeException("Can not create font. Font res: $fontRes")
}

val Context.inputMethodManager: InputMethodManager
    get() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

val Context.screenSize: ScreenSize
    get() = ScreenSize(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)

/**
 * If no string resource has this name, `getIdentifier` returns 0 and `getString` then throws
 * `Resources.NotFoundException`.
 */
fun Context.getStringByName(identifier: String): String =
    getString(resources.getIdentifier(identifier, "string", packageName))

val String.doubleOrZero: Double inline get() = this.toDoubleOrNull().orZero()

/**
 * Creates an empty coordinate matching the given dimension and number of measures.
 */
@JvmName("createPoint")
fun createCoordinate(dimension: Int, measures: Int): Coordinate {
    // Dimension 2 gives XY whatever `measures` is; any pair not matched below, such as (4, 0),
    // falls through to a plain `Coordinate`.
    if (dimension == 2) return CoordinateXY()
    if (dimension == 3 && measures == 0) return Coordinate(0.0, 0.0)
    if (dimension == 3 && measures == 1) return CoordinateXYM()
    if (dimension == 4 && measures == 1) return CoordinateXYZM()
    return Coordinate(0.0, 0.0)
}

object PlanarUtil {
    /**
     * Returns the quadrant of a point taken in reference to another point.
     */
    fun quadrant(origin: Coordinate, point: Coordinate): Int {
        // Equal points have no direction, so they are rejected instead of being given a quadrant.
        if (point.x == origin.x && point.y == origin.y) throw IllegalArgumentException("Cannot compute the quadrant for two identical points $origin")

        // Points on an axis count toward the positive side: with origin (0,0), point (-1,0) gives
        // 1 and point (0,-1) gives 3.
        return when {
            point.y >= origin.y -> if (point.x >= origin.x) 0 else 1
            else -> if (point.x >= origin.x) 3 else 2
        }
    }

    /**
     * Returns 1, -1 or 0 depending on whether c lies left of, right of or on the line a-b.
     */
    fun orientationIndex(a: Coordinate, b: Coordinate, c: Coordinate): Int {
        val axLat = a.x
        val axLng = a.y
        val bxLat = b.x
        val bxLng = b.y
        val cxLat = c.x
        val cxLng = c.y
        // `lhs - rhs` is the 2x2 determinant; for a=(0,0), b=(1,0), c=(0,1) the values are lhs 0
        // and rhs -1, so det is 1 and c is reported left.
        val lhs = (axLat - cxLat) * (bxLng - cxLng)
        val rhs = (bxLat - cxLat) * (axLng - cxLng)

        fun fastOrientationIndex(): Int {
            val det = lhs - rhs

            // When `lhs` and `rhs` have opposite signs or one is zero, the subtraction cannot
            // cancel, so the sign of det can be trusted at once.
            if (lhs > 0.0) {
                if (rhs <= 0.0) {
                    return signum(det)
                } else {
                    val sum = lhs + rhs
                    // When both terms have the same sign, det is accepted only if its size reaches
                    // 1e-15 times their combined magnitude; smaller results could have their sign
                    // flipped by rounding.
                    val errBound = sum * 1.0e-15
                    if (det >= errBound || -det >= errBound)
                        return signum(det)
                }
            } else if (lhs < 0.0) {
                if (rhs >= 0) {
                    return signum(det)
                } else {
                    val sum = -lhs - rhs
                    val errBound = sum * 1.0e-15
                    if (det >= errBound || -det >= errBound)
                        return signum(det)
                }
            } else {
                return signum(det)
            }
            //Approximate result is inconclusive
            return 2
        }

        val fastResult = fastOrientationIndex()
        // Results of -1, 0 or 1 are final; only the 2 continues to the costly evaluation below.
        if (fastResult <= 1) return fastResult

        // Exact evaluation of (b - a) x (c - b) in double-double arithmetic
        val splitter = 134217729.0

        val negAx = -axLat
        // Each coordinate difference is split into a high and a low double by exact two-sum steps,
        // so none of its rounding error is lost.
        val dx1Sum = bxLat + negAx
        val dx1Err = dx1Sum - bxLat
        val dx1Tail = bxLat - (dx1Sum - dx1Err) + (negAx - dx1Err) + 0.0
        val dx1Mid = dx1Sum + dx1Tail
        val dx1MidLo = dx1Sum - dx1Mid + dx1Tail
        val dx1Hi = dx1Mid + dx1MidLo
        val dx1Lo = dx1Mid - dx1Hi + dx1MidLo

        val negAy = -axLng
        val dy1Sum = bxLng + negAy
        val dy1Err = dy1Sum - bxLng
        val dy1Tail = bxLng - (dy1Sum - dy1Err) + (negAy - dy1Err) + 0.0
        val dy1Mid = dy1Sum + dy1Tail
        val dy1MidLo = dy1Sum - dy1Mid + dy1Tail
        val dy1Hi = dy1Mid + dy1MidLo
        val dy1Lo = dy1Mid - dy1Hi + dy1MidLo

        val negBx = -bxLat
        val dx2Sum = cxLat + negBx
        val dx2Err = dx2Sum - cxLat
        val dx2Tail = cxLat - (dx2Sum - dx2Err) + (negBx - dx2Err) + 0.0
        val dx2Mid = dx2Sum + dx2Tail
        val dx2MidLo = dx2Sum - dx2Mid + dx2Tail
        val dx2Hi = dx2Mid + dx2MidLo
        val dx2Lo = dx2Mid - dx2Hi + dx2MidLo

        val negBy = -bxLng
        val dy2Sum = cxLng + negBy
        val dy2Err = dy2Sum - cxLng
        val dy2Tail = cxLng - (dy2Sum - dy2Err) + (negBy - dy2Err) + 0.0
        val dy2Mid = dy2Sum + dy2Tail
        val dy2MidLo = dy2Sum - dy2Mid + dy2Tail
        val dy2Hi = dy2Mid + dy2MidLo

        // dx1 * dy2
        val dx1Split = dx1Hi * splitter
        val dy2Split = dy2Hi * splitter
        val dx1High = dx1Split - (dx1Split - dx1Hi)
        val dx1Low = dx1Hi - dx1High
        val firstProduct = dx1Hi * dy2Hi
        val dy2High = dy2Split - (dy2Split - dy2Hi)
        val dy2Low = dy2Hi - dy2High
        val firstCorrection = dx1Lo * dy2Hi + dx1Hi * (dy2Mid - dy2Hi + dy2MidLo) +
                (dx1Low * dy2Low + (dy2High * dx1Low + (dx1High * dy2Low + (dx1High * dy2High - firstProduct))))
        var detHi = firstProduct + firstCorrection
        var detLo = firstProduct - detHi + firstCorrection

        // dy1 * dx2
        val dy1Split = dy1Hi * splitter
        val dx2Split = splitter * dx2Hi
        val dy1High = dy1Split - (dy1Split - dy1Hi)
        val dy1Low = dy1Hi - dy1High
        val secondProduct = dy1Hi * dx2Hi
        val dx2High = dx2Split - (dx2Split - dx2Hi)
        val dx2Low = dx2Hi - dx2High
        val secondCorrection = dy1Lo * dx2Hi + dy1Hi * dx2Lo +
                (dy1Low * dx2Low + (dx2High * dy1Low + (dy1High * dx2Low + (dy1High * dx2High - secondProduct))))
        val secondHi = secondProduct + secondCorrection
        val secondLo = secondProduct - secondHi + secondCorrection

        // dx1 * dy2 - dy1 * dx2
        if (!detHi.isNaN()) {
            val negHi = -secondHi
            val negLo = -secondLo
            // Subtracts the second high/low pair from the first with two-sum steps and
            // renormalises so that `detHi` carries the leading part of the determinant.
            val hiSum = detHi + negHi
            val loSum = detLo + negLo
            val hiErr = hiSum - detHi
            val loErr = loSum - detLo
            val hiTail = detHi - (hiSum - hiErr) + (negHi - hiErr) + loSum
            val mid = hiSum + hiTail
            val midLo = hiSum - mid + hiTail + (detLo - (loSum - loErr) + (negLo - loErr))
            detHi = mid + midLo
            detLo = mid - detHi + midLo
        }

        // The high part sets the sign; the low part is checked only when the high part is exactly
        // zero.
        return when {
            detHi > 0.0 -> 1
            detHi < 0.0 -> -1
            detLo > 0.0 -> 1
            detLo < 0.0 -> -1
            else -> 0
        }
    }
}

inline val Order.hasRouteData
    @JvmName("hasRouteData")
    get() = timeOfPreOrder != null
/**
 * A driver counts as assigned only when driver info exists and the ride is no longer waiting for a
 * driver.
 */
inline val Order.isDriverAssigned
    get() = driverInfo != null && status != RideStatus.WaitingForDriver
