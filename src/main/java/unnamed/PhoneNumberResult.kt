/*
 * The countries' phone masks as loaded by PhoneNumberService.load, used to show a stored phone
 * number in its country's format.
 */
package unnamed

class PhoneNumberResult(val countries: List<Mask>) {

    // The first mask whose fixed digits start the number and whose free slots take exactly the
    // remaining digits formats it; without one the number is returned as it is.
    fun format(phone: String): String {
        val digits = phone.filter { it.isDigit() }
        for (mask in countries) {
            val fixedDigits = mask.symbols.filter { it.type == Mask.Part.FIXED && it.symbol.isDigit() }
                .map { it.symbol }.joinToString("")
            val slots = mask.symbols.count { it.type == Mask.Part.EDITABLE }
            if (fixedDigits.isEmpty() || !digits.startsWith(fixedDigits) || digits.length - fixedDigits.length != slots) {
                continue
            }
            var next = fixedDigits.length
            return mask.symbols.joinToString("") {
                if (it.type == Mask.Part.EDITABLE) digits[next++].toString() else it.symbol.toString()
            }
        }
        return phone
    }
}
