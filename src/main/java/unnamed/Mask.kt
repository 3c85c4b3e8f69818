/*
 * One country's phone mask: its flag icon's address, its name and the mask's symbols, each either
 * a digit position (type 1) or a literal character (type 2). Java callers read the fields.
 */
package unnamed

class Mask(@JvmField val iconUrl: String?, @JvmField val name: String, @JvmField val symbols: List<Symbol>) {

    class Symbol(@JvmField val type: Int, @JvmField val symbol: Char)
}
