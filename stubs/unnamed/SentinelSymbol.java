/*
 * Stand-in for the named marker object that LockFreeArrayQueue keeps in its slots (a copy of a
 * library internal that no file holds): it is told apart by identity and prints its name.
 */
package unnamed;

public final class SentinelSymbol {
    public final String symbol;

    public SentinelSymbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + this.symbol + ">";
    }
}
