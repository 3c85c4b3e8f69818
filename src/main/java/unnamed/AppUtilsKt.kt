/*
 * Gathers shared helpers: null defaults, hex digests, date arithmetic and parsing, view sizing,
 * margins, touch and scale effects, Bundle packing, error mapping and DTO conversion. Fragment
 * arguments go through one ArgumentViewModel map: putArgument writes it on a given owner, and
 * requireArgument or getArgument read it from the fragment's parent fragment or activity, so the
 * writer must use that same owner. The margin setters get or convert layout params through
 * getMarginParams, then reassign them. bundleOf sends each pair through putPairInBundle, whose
 * type checks run in a fixed order.
 */
@file:JvmName("AppUtilsKt")

package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParseException
import java.io.IOException
import java.io.InterruptedIOException
import java.io.Serializable
import java.lang.ref.WeakReference
import java.math.BigInteger
import java.net.ConnectException
import java.net.UnknownHostException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.time.Duration
import java.time.LocalDateTime
import java.time.Period
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.util.concurrent.CancellationException
import telsanix.client.api.main.exceptions.RequestException
import telsanix.taxi711.R

/**
 * Returns 32 lowercase hex digits of the MD5 digest of the string's default-charset bytes.
 */
public fun md5Hex(value: String): String {
    var result = byteArrayOf()
    try {
        val md5 = MessageDigest.getInstance("MD5")
        md5.reset()
        md5.update(value.toByteArray())
        result = md5.digest()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }
    // BigInteger drops leading zero bytes, so a digest starting 0x0f gives only 31 digits; the
    // loop pads the result back to 32.
    var hex = BigInteger(1, result).toString(16)
    while (hex.length < 32) {
        hex = "0$hex"
    }
    return hex
}

/**
 * A null result becomes the shared DEFAULT instance, which isDefault below recognises.
 */
public fun GeocodeResult?.orDefault(): GeocodeResult = this ?: GeocodeResult.DEFAULT

@JvmName("doubleOrZero")
public fun Double?.orZero(): Double = this ?: Double.ZERO

@JvmName("floatOrZero")
public fun Float?.orZero(): Float = this ?: 0f

@JvmName("intOrZero")
public fun Int?.orZero(): Int = this ?: Int.ZERO

public fun Boolean?.orFalse(): Boolean = this ?: false

/**
 * Returns the earlier value first; when both are equal the receiver comes first.
 */
public fun LocalDateTime.orderTo(other: LocalDateTime): Pair<LocalDateTime, LocalDateTime> =
    if (this > other) other to this else this to other

/**
 * Missing coordinates become -1.0 and missing name, hint and city become empty strings; the other
 * fields are passed through as they are.
 */
internal fun AddressDto.toSearchFilter(): Address2 = Address2.Companion(null).create(
    latitude ?: -1.0,
    longitude ?: -1.0,
    name ?: "",
    searchHint ?: "",
    cityName ?: "",
    kind,
    street,
    flatNumber,
    cityId,
    regionId,
    phone,
    null,
    true
)

/**
 * Does nothing when the view has no parent or its parent is not a ViewGroup.
 */
internal fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

/**
 * Reads from the map that putArgument fills on the parent fragment or activity. A missing key or a
 * stored null throws; the unchecked cast means a wrong T fails only where the caller uses the
 * value.
 */
public fun <T> Fragment.requireArgument(key: String): T {
    val value = getViewModelOwner().argumentViewModel.arguments[key]
        ?: throw RuntimeException("Argument with key $key does not exist")
    @Suppress("UNCHECKED_CAST")
    return value as T
}

/**
 * Any index outside 0 until size, negative ones included, yields null instead of throwing.
 */
public fun <T> List<T>.getOrNull(index: Int): T? =
    try {
        get(index)
    } catch (e: IndexOutOfBoundsException) {
        null
    }

/**
 * Direction 0 scales from 0 to 1 and any other direction scales from 1 to 0; duration is in
 * milliseconds.
 */
internal fun View.createScaleAnimator(duration: Int, direction: Int): Animator {
    val set = createScaleSet(
        if (direction == 0) 0f else 1f,
        if (direction != 0) 0f else 1f
    )
    set.duration = duration.toLong()
    return set
}

internal fun View.createScaleSet(from: Float, to: Float): AnimatorSet {
    val set = AnimatorSet()
    // ObjectAnimator sets scaleX and scaleY by property name on this view, and the set plays both
    // at once.
    val scaleX = ObjectAnimator.ofFloat(this, "scaleX", from, to)
    val scaleY = ObjectAnimator.ofFloat(this, "scaleY", from, to)
    set.playTogether(scaleX, scaleY)
    return set
}

internal fun <T> ViewModelStoreOwner.putArgument(key: String, value: T) {
    // The cast to Any throws when a null value is passed, so null is never stored.
    argumentViewModel.arguments[key] = value as Any
}

internal fun View.setSize(width: Int, height: Int) {
    // When the view has no params yet, fresh ones are created; reassigning them makes the view
    // request a new layout.
    val lp = this.layoutParams ?: ViewGroup.LayoutParams(width, height)
    lp.width = width
    lp.height = height
    layoutParams = lp
}

internal fun View.setBottomMargin(margin: Int) {
    // Reassigning after the change is needed when getMarginParams built new params, which the view
    // would not otherwise hold.
    val marginParams = getMarginParams()
    marginParams.bottomMargin = margin
    layoutParams = marginParams
}

internal fun View.setTopMargin(margin: Int) {
    val marginParams = getMarginParams()
    marginParams.topMargin = margin
    layoutParams = marginParams
}

internal fun View.setLeftMargin(margin: Int) {
    val marginParams = getMarginParams()
    marginParams.leftMargin = margin
    layoutParams = marginParams
}

/**
 * Left, top and right padding are kept; only the bottom is replaced.
 */
internal fun View.setBottomPadding(value: Int) {
    setPadding(paddingLeft, paddingTop, paddingRight, value)
}

internal fun Persistence.setPreferredTextSize(textSize: TextSize?) {
    // Writes through Persistence.instance, not through the receiver; a null size is passed on as a
    // null name, and loadPreferredTextSize reads the same key back.
    val storage = Persistence.instance
        ?: throw IllegalStateException("Persistence.instance has not been initialized through setter")
    storage.putString("AndroidTextSizeChangerImpl_preferred_text_size", textSize?.name)
}

/**
 * Unlike setSize, this rejects negative values, so the MATCH_PARENT (-1) and WRAP_CONTENT (-2)
 * constants throw here.
 */
internal fun View.setFixedSize(width: Int, height: Int) {
    when {
        width < 0 -> throw IllegalArgumentException("Width can not be less than zero")
        height < 0 -> throw IllegalArgumentException("Height can not be less than zero")
        else -> setSize(width, height)
    }
}

internal fun View.setTouchBehavior(behavior: TouchBehavior) {
    // A view holds one touch listener, so each branch replaces whatever was set before.
    when (behavior) {
        is TouchBehavior.Standard ->
            setOnTouchListener(
                PressTouchListener(
                    behavior.invert,
                    behavior.vibration,
                    true,
                    this,
                    false)
            )

        is TouchBehavior.Square ->
            setOnTouchListener(
                PressTouchListener(
                    behavior.invert,
                    behavior.vibration,
                    false,
                    this,
                    true)
            )

        is TouchBehavior.Callbacks -> {
            // The pressed and normal callbacks from the behavior are handed to the listener
            // unchanged.
            setOnTouchListener(
                CallbackTouchListener(
                    behavior.pressed,
                    behavior.normal
                )
            )
        }

        is TouchBehavior.Scale -> {
            // The first callback animates both scales to behavior.pressed and the second back to
            // behavior.normal, each over 100 ms.
            setOnTouchListener(
                CallbackTouchListener(
                    { animate().scaleX(behavior.pressed).scaleY(behavior.pressed).setDuration(100L).start() },
                    { animate().scaleX(behavior.normal).scaleY(behavior.normal).setDuration(100L).start() }
                )
            )
        }
    }
}

internal fun View.setVisible(isVisible: Boolean) {
    // GONE also frees the view's layout space; INVISIBLE is never used here.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/** The inflater of the group's context, for inflating the group's children. */
val ViewGroup.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

/**
 * Each of the 64 digest bytes is written as two hex digits, negative bytes included, giving 128
 * characters; any failure is logged and yields an empty string.
 */
public fun sha512Hex(value: String): String =
    try {
        MessageDigest.getInstance("SHA-512")
            .digest(value.toByteArray())
            .joinToString(separator = "") { "%02x".format(it) }
    } catch (e : Exception) {
        e.printStackTrace()
        ""
    }

internal fun Drawable.toBitmap(): Bitmap {
    // Drawables without an intrinsic size report -1, and createBitmap then throws.
    val intWidth = intrinsicWidth
    val intHeight = intrinsicHeight
    // draw paints within the bounds, so they must match the bitmap before drawing.
    setBounds(0, 0, intWidth, intHeight)
    val bitmap = Bitmap.createBitmap(intWidth, intHeight, Bitmap.Config.ARGB_8888)
    Canvas(bitmap).run { draw(this) }
    return bitmap
}

/**
 * Branch order matters: ConnectException, UnknownHostException and InterruptedIOException (socket
 * timeouts included) are IOExceptions, so they are matched before the IOException fallback.
 */
internal fun Exception.toErrorKind(): ErrorType {
    return when (this) {
        is ConnectException, is UnknownHostException -> ErrorType.NoConnection
        is InterruptedIOException -> ErrorType.Timeout
        is JsonParseException -> ErrorType.InvalidResponse

        is RequestException -> when (code) {
            // A 400 keeps the server's subCode and message; other codes, such as 403, fall through
            // to InvalidResponse.
            400 -> ErrorType.BadRequest(subCode, (this as Throwable).message ?: "")
            401 -> ErrorType.Unauthorized
            500 -> ErrorType.ServerError
            else -> ErrorType.InvalidResponse
        }

        is CancellationException -> ErrorType.Cancelled
        is IOException -> ErrorType.NoConnection

        else -> ErrorType.Unknown
    }
}

/**
 * Both a bad pattern and an unparsable value are logged and give null; a date-only pattern like
 * "dd.MM.yyyy" also gives null because LocalDateTime needs time fields.
 */
fun parseDateTime(dateTime: String, pattern: String): LocalDateTime? {
    return try {
        val formatter = DateTimeFormatter.ofPattern(pattern)
        LocalDateTime.parse(dateTime, formatter)
    } catch (e: Exception) {
        Log.w("core-date", "Invalid pattern $pattern for value $dateTime to parse LocalDateTime")
        null
    }
}

/**
 * Maps the exception through toErrorKind and wraps it as an error result.
 */
internal inline fun <T> Exception.toFailureResult(): ApiResult<T> {
    return ApiResult(ApiResult.Error(this.toErrorKind()))
}

@Suppress("UNCHECKED_CAST")
internal fun putPairInBundle(bundle: Bundle, pair: Pair<String, Any?>) {
    val key = pair.first
    when (val value = pair.second) {
        // A null value is stored as a null String, so the key is still present.
        null -> bundle.putString(key, null)
        is Boolean -> bundle.putBoolean(key, value)
        is Byte -> bundle.putByte(key, value)
        is Char -> bundle.putChar(key, value)
        is Double -> bundle.putDouble(key, value)
        is Float -> bundle.putFloat(key, value)
        is Int -> bundle.putInt(key, value)
        is Long -> bundle.putLong(key, value)
        is Short -> bundle.putShort(key, value)
        is Bundle -> bundle.putBundle(key, value)
        is CharSequence -> bundle.putCharSequence(key, value)
        is Parcelable -> bundle.putParcelable(key, value)
        is BooleanArray -> bundle.putBooleanArray(key, value)
        is ByteArray -> bundle.putByteArray(key, value)
        is CharArray -> bundle.putCharArray(key, value)
        is DoubleArray -> bundle.putDoubleArray(key, value)
        is FloatArray -> bundle.putFloatArray(key, value)
        is IntArray -> bundle.putIntArray(key, value)
        is LongArray -> bundle.putLongArray(key, value)
        is ShortArray -> bundle.putShortArray(key, value)
        is Array<*> -> {
            // Array classes always have a component type; the guard only satisfies nullability.
            val componentType = value.javaClass.componentType ?: throw NullPointerException()
            when {
                Parcelable::class.java.isAssignableFrom(componentType) -> {
                    bundle.putParcelableArray(key, value as Array<out Parcelable>)
                }
                String::class.java.isAssignableFrom(componentType) -> {
                    bundle.putStringArray(key, value as Array<String>)
                }
                CharSequence::class.java.isAssignableFrom(componentType) -> {
                    bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                }
                Serializable::class.java.isAssignableFrom(componentType) -> {
                    // Arrays of other Serializable types are stored whole as one Serializable
                    // value.
                    bundle.putSerializable(key, value as Serializable)
                }
                else -> {
                    val valueType = componentType.canonicalName
                    throw IllegalArgumentException("Illegal value array type $valueType for key \"$key\"")
                }
            }
        }
        is Serializable -> bundle.putSerializable(key, value)
        else -> {
            val sdkInt = Build.VERSION.SDK_INT
            // IBinder needs API 18 and Size or SizeF need API 21; anything else throws with the
            // value's class name.
            if (sdkInt >= 18 && value is IBinder) {
                bundle.putBinder(key, value)
            } else if (sdkInt >= 21 && value is Size) {
                bundle.putSize(key, value)
            } else if (sdkInt >= 21 && value is SizeF) {
                bundle.putSizeF(key, value)
            } else {
                val valueType = value.javaClass.canonicalName
                throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
            }
        }
    }
}

public fun Double.formatDecimal(decPlaces: Int): String {
    // String.format uses the default locale, so the separator may be a comma; it becomes a dot at
    // the end. For example, 5.0 with 2 places goes "5.00" to "5", and 3.10 gives "3.1".
    val fmt = "%.${decPlaces}f"
    val formatted = String.format(fmt, this)
    // Only the fractional part loses its trailing zeros, and then a dangling separator
    val trimmed = if (formatted.contains('.') || formatted.contains(','))
        formatted.dropLastWhile { it == '0' }.trimEnd('.', ',')
    else
        formatted
    return trimmed.replace(",", ".")
}

/**
 * A null style becomes an empty style list; returning the builder allows chained calls.
 */
public fun StyledTextBuilder.append(string: String, style: StyledTextBuilder.Style? = null): StyledTextBuilder {
    append(string, listOfNotNull(style))
    return this
}

/**
 * Throws when the temporal value lacks a field the pattern needs, such as time fields on a date.
 */
public fun TemporalAccessor.formatWithPattern(pattern: String): String =
    DateTimeFormatter
            .ofPattern(pattern)
            .format(this)

public fun ShapeDrawableBuilder.applyInsets(insets: DrawableSpec.Corners?): ShapeDrawableBuilder {
    // Each corner value goes to the matching corner radius; a null spec leaves the properties
    // unchanged.
    if (insets != null) {
        val paddingLeft = insets.topLeft
        val paddingTop = insets.topRight
        val paddingRight = insets.bottomRight
        val paddingBottom = insets.bottomLeft
        val params = this.properties
        params.topLeftRadius = paddingLeft
        params.topRightRadius = paddingTop
        params.bottomRightRadius = paddingRight
        params.bottomLeftRadius = paddingBottom
    }
    return this
}

fun createStyledPopup(view: View, title: String, subtitle: String, dark: Boolean): PopupView {
    val popupView: PopupView = AnchoredPopupView(view, title, subtitle)
    // Throws when the font resource cannot be loaded.
    val typeface = ResourcesCompat.getFont(view.context, R.font.ios_text)
        ?: throw IllegalArgumentException("Cannot use a null typeface")
    popupView.titleTypeface = typeface
    popupView.subtitleTypeface = typeface
    popupView.textColorRes = R.color.colorBlack
    popupView.isDark = dark
    popupView.backgroundColorRes = R.color.colorDarkBackground
    popupView.titleTextSize = 22
    popupView.subtitleTextSize = 19
    return popupView
}

public fun ShapeDrawableBuilder.applyCardStyle(outline: DrawableSpec.Outline2?): ShapeDrawableBuilder {
    // Applies only for a non-null outline on API 21 or higher. The single corner radius comes from
    // the bottom-right corner, truncated, and only when positive, so 12.7 gives 12 and 0 keeps the
    // current radius.
    if (outline != null && Build.VERSION.SDK_INT >= 21) {
        val params = this.properties
        params.outlineEnabled = true
        val c = DrawableSpec.app.getColorCompat(outline.color)
        params.outlineColor = c
        val bottomCornerRadius = outline.corners.bottomRight
        if (bottomCornerRadius > 0f) params.cornerRadius = bottomCornerRadius.toInt()
    }
    return this
}

public fun <T> ErrorInfo.wrapErrorResult(): ApiResult<T> = ApiResult(ApiResult.Error(this))

/**
 * Sized to the pair count; a later pair with the same key overwrites an earlier one.
 */
public fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = Bundle(pairs.size).apply {
    pairs.forEach { pair -> putPairInBundle(this, pair) }
}

/**
 * Each tariff item with a tariffId becomes a step and items without one are dropped. With a
 * positive discount the discount is the price and the full price is second, so price 500 and
 * discount 450 give 450 then 500; otherwise the price and 0.0. Type is Fixed when isFixedPrice is
 * true, else Minimal when max is below 2, else NotFixed. Only null tariffs or items fall back to
 * one step keyed by distanceSec with cost; an empty item list gives no steps.
 */
fun RouteSource.toRouteSummary(max: Int, distanceSec: Int): RouteSummary {
    val travelTime = parseDoubleValue(duration ?: "")
    val steps = tariffs?.items?.mapNotNull { item ->
        val price = item.price.orZero()
        val fixedPrice = isFixedPrice
        item.tariffId?.let { tariffId ->
            val discountPrice = item.discountPrice.orZero()
            RouteSummary.RouteStep(
                tariffId,
                if (discountPrice > 0.0) discountPrice else price,
                if (discountPrice > 0.0) price else 0.0,
                if (fixedPrice.orFalse()) RouteSummary.Type.Fixed else if (max < 2) RouteSummary.Type.Minimal else RouteSummary.Type.NotFixed
            )
        }
    } ?: listOf(
        RouteSummary.RouteStep(
            distanceSec,
            parseDoubleValue(cost ?: ""),
            0.0,
            if (isFixedPrice.orFalse()) RouteSummary.Type.Fixed else if (max < 2) RouteSummary.Type.Minimal else RouteSummary.Type.NotFixed
        )
    )
    // Each coordinate entry's first two values become a GeoPoint.
    val coords: List<GeoPoint> = (geometry?.coordinates ?: emptyList()).map { GeoPoint(it[0], it[1]) }
    val distanceKm = parseDoubleValue(distance ?: "")
    // Only the exact string "mile" selects miles; null or any other value means kilometres.
    val unit: RouteSummary.DistanceUnit =
        if (distanceUnit == "mile") RouteSummary.DistanceUnit.Mile else RouteSummary.DistanceUnit.Kilometer
    return RouteSummary(steps, coords, distanceKm, travelTime, unit, surcharge.orZero())
}

@JvmName("minutesBetween")
fun LocalDateTime.durationBetween(endInclusive: LocalDateTime): Int {
    // Order-independent, truncated to whole minutes: a span of 1 h 30 min 59 s gives 90.
    val (start, end) = orderTo(endInclusive)
    return Duration.between(start, end).toMinutes().toInt()
}

fun LocalDateTime.monthsBetween(endInclusive: LocalDateTime): Int {
    val (start, end) = orderTo(endInclusive)
    // Only the dates count, times are dropped, and leftover days are ignored: 1 year 2 months 20
    // days gives 14.
    val period = Period.between(start.toLocalDate(), end.toLocalDate())
    return period.years * 12 + period.months
}

/**
 * Delegates to the search object, reversing receiver and argument for infix use.
 */
infix fun SearchTarget.matches(by: StringSearch): Boolean {
    return by.matches(this)
}

/**
 * A missing key yields null cast to T, so a non-null T fails only where the value is used.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("getArgumentOrNull")
fun <T> Fragment.getArgument(key: String): T =
    getViewModelOwner().argumentViewModel.arguments[key] as T

/**
 * ViewModelProvider returns the same instance for the owner's store, so all readers with the same
 * owner share one argument map, and it outlives configuration changes.
 */
private val ViewModelStoreOwner.argumentViewModel: ArgumentViewModel
    get() = ViewModelProvider(this)[ArgumentViewModel::class.java]

fun RecyclerView.ViewHolder.contextOf(): Context = itemView.context

/**
 * Nested fragments use their parent; otherwise the activity is used, and requireActivity throws
 * when the fragment is not attached.
 */
private inline fun Fragment.getViewModelOwner(): ViewModelStoreOwner =
        parentFragment ?: requireActivity()

fun View.getInflater(): LayoutInflater = context.layoutInflater

/**
 * Existing margin params are returned as the same object; otherwise new ones copy the current
 * width and height, or use MATCH_PARENT for both when the view has none.
 */
internal fun View.getMarginParams(): ViewGroup.MarginLayoutParams {
    val currentMargins = layoutParams as? ViewGroup.MarginLayoutParams
    return currentMargins ?: ViewGroup.MarginLayoutParams(layoutParams
            ?: ViewGroup.LayoutParams(-1, -1))
}

/**
 * Null when nothing is stored; valueOf throws for a stored name that no TextSize constant has.
 */
internal fun Persistence.loadPreferredTextSize(): TextSize? =
    getString("AndroidTextSizeChangerImpl_preferred_text_size")?.let(TextSize::valueOf)

/** The client's phone as stored under "client_phone", digits only, after a "+" ("+" alone when none is stored). */
fun getPhoneWithPlus(): String =
    "+" + (Persistence.instance.getString("client_phone") ?: "").replace(Regex("[\\D]"), "")

/**
 * The weak reference keeps the holder from keeping the window alive; each call replaces the
 * previously registered window.
 */
private fun Window.registerWindow(): WindowProvider {
    WindowHolder.windowRef = WeakReference(this)
    return WindowHolder
}

/**
 * True for 3.0 and -2.0; false for 3.5, NaN and infinities, because their remainder is NaN.
 */
fun Double.isWholeNumber(): Boolean = this % 1 == Double.ZERO

/**
 * Null counts as the default, matching orDefault.
 */
fun GeocodeResult?.isDefault(): Boolean = this == null || this == GeocodeResult.DEFAULT

/**
 * -0.0 also counts as zero.
 */
fun Double?.isNullOrZero(): Boolean = this == null || this == 0.0

fun Int?.isNullOrZero(): Boolean = this == null || this == Int.ZERO

/**
 * Both INVISIBLE and GONE count as not visible.
 */
fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun Double.isZero(): Boolean = this == Double.ZERO

fun createGeocodeResult(location: GeoPoint, nearestPoints: List<Address2>): GeocodeResult =
        GeocodeResult(CarLocation(location.latitude, location.longitude, false), nearestPoints)

/**
 * Used by orZero and isZero above.
 */
val Double.Companion.ZERO: Double
    get() = 0.0

val Int.Companion.ZERO: Int
    get() = 0


/** Keeps the subscription with the screen's others, to be disposed with them; false once they are. */
fun matches(disposable: io.reactivex.rxjava3.disposables.Disposable, disposables: io.reactivex.rxjava3.disposables.CompositeDisposable): Boolean =
    disposables.add(disposable)
