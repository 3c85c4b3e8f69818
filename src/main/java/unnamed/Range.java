/*
 * Mutable pair of ints with value equality. equals accepts only objects of exactly this class, so
 * a subclass instance never equals a Range, and then compares from and to.
 */
package unnamed;

import java.io.Serializable;

public class Range
    implements Serializable
{

    /** The start value of the range. */
    public int from;

    /** The end value of the range. */
    public int to;

    /**
     * Constructs a Range object with the given values.
     *
     * @param from
     *            the start value
     * @param to
     *            the end value
     */
    public Range(final int from, final int to) {
        super();
        this.from = from;
        this.to = to;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
		else if (obj == null || Range.class != obj.getClass()) return false;

        final Range range = (Range) obj;
        if (from != range.from) return false;
        return to == range.to;
    }

    @Override
    public int hashCode() {
        // Example: Range(1, 2) hashes to 31 * 1 + 2 = 33. The fields are public and mutable, so
        // the hash follows their current values.
        int result = from;
        result = 31 * result + to;
        return result;
    }

    @Override
    public String toString() {
        // Range(1, 2) prints as Range{from=1, to=2}.
        final StringBuilder sb = new StringBuilder("Range{").append("from=")
                .append(from).append(", to=").append(to).append('}');
        return sb.toString();
    }
}
