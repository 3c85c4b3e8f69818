/*
 * A nullable number read as a Float, zero standing in for a missing one (text sizes looked up in
 * a map).
 */
package unnamed

fun Float?.floatOrZero(): Float = this ?: 0f
