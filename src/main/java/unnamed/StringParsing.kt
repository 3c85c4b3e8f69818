/*
 * Lenient readers of the text values the order server sends: a number that is missing or
 * malformed reads as zero, a date that does not match its pattern reads as null.
 */
package unnamed

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

fun String.toDoubleOrZero(): Double = trim().replace(',', '.').toDoubleOrNull() ?: 0.0

fun String.toIntOrZero(): Int = trim().toIntOrNull() ?: 0

// Keeps only the digits, e.g. "12 min" -> "12".
fun String.digitsOnly(): String = filter { it.isDigit() }

fun String.toDateTime(pattern: String): LocalDateTime? = try {
    LocalDateTime.parse(trim(), DateTimeFormatter.ofPattern(pattern))
} catch (e: Exception) {
    null
}
