/*
 * Describes one car class that an order can use: its numeric id, its name, an optional description
 * and image, the options it offers, and the order options it forbids or includes, each given as
 * objects and as ids. Equality and hashing look only at carId. The image field is marked
 * transient, so JVM serialization skips it.
 */
package unnamed

import android.graphics.drawable.Drawable

class CarClass(
    val carId: Int,
    val name: String,
    val description: String?,
    @Transient val image: Drawable?,
    val options: List<Option>?,
    val forbiddenOrderOptions: List<OrderOption>?,
    val includedOrderOptions: List<OrderOption>?,
    val forbiddenOrderOptionsIds: List<Int>?,
    val includedOrderOptionsIds: List<Int>?,
) {
    /**
     * Two instances with the same carId are equal even when every other field differs, so sets and
     * map keys treat them as one car class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CarClass

        return carId == other.carId
    }

    /**
     * The hash is carId itself, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return carId
    }

    override fun toString(): String {
        return "CarClass(id=$carId, name=$name, description=$description, image=$image, options=$options, forbiddenOrderOptions=$forbiddenOrderOptions, includedOrderOptions=$includedOrderOptions, forbiddenOrderOptionsIds=$forbiddenOrderOptionsIds, includedOrderOptionsIds=$includedOrderOptionsIds)"
    }

    /**
     * Being a data class, its equals compares all four fields. This is unlike the outer class,
     * which compares by id only.
     */
    data class Option(
        val optionId: String,
        val isRequired: Boolean,
        val orderButtonText: String?,
        val type: OptionType,
    ) {
        override fun toString(): String {
            return "Option(id=$optionId, isRequired=$isRequired, orderButtonText=$orderButtonText, type=$type)"
        }

        sealed class OptionType {
            /**
             * Holds the title, subtitle and value bounds exactly as given. Nothing here checks
             * that minValue is at most maxValue.
             */
            data class Counter(
                val title: String,
                val subtitle: String,
                val minValue: Int,
                val maxValue: Int,
            ) : OptionType() {
                override fun toString(): String {
                    return "Counter(title=$title, subtitle=$subtitle, minValue=$minValue, maxValue=$maxValue)"
                }
            }
        }
    }
}
