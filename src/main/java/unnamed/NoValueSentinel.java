package unnamed;

public final class NoValueSentinel {

    public static final Symbol NO_VALUE = new Symbol("NO_VALUE");
}
