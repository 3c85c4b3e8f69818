/*
 * A country's phone mask as the phone widgets show it: the flag image's address, the country's
 * title and the mask's characters in order. Each Part is either a digit the user enters
 * (type EDITABLE, written 'd' in the server's mask) or a character shown as it stands
 * (type FIXED: '+', the country code's digits, brackets, spaces, dashes).
 */
package unnamed;

import java.util.List;

public final class Mask {
    public final String flagUrl;
    public final String title;
    public final List<Part> symbols;

    public Mask(String flagUrl, String title, List<Part> symbols) {
        this.flagUrl = flagUrl;
        this.title = title;
        this.symbols = symbols;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Mask)) {
            return false;
        }
        Mask mask = (Mask) other;
        return java.util.Objects.equals(this.flagUrl, mask.flagUrl)
                && java.util.Objects.equals(this.title, mask.title)
                && java.util.Objects.equals(this.symbols, mask.symbols);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.flagUrl, this.title, this.symbols);
    }

    @Override
    public String toString() {
        return "Mask(flagUrl=" + this.flagUrl + ", title=" + this.title + ", symbols=" + this.symbols + ')';
    }

    public static final class Part {
        public static final int EDITABLE = 1;
        public static final int FIXED = 2;

        public final int type;
        public final char symbol;

        public Part(int type, char symbol) {
            this.type = type;
            this.symbol = symbol;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Part && ((Part) other).type == this.type && ((Part) other).symbol == this.symbol;
        }

        @Override
        public int hashCode() {
            return this.type * 31 + this.symbol;
        }

        @Override
        public String toString() {
            return "Part(type=" + this.type + ", symbol=" + this.symbol + ')';
        }
    }
}
