package unnamed;

/**
 * A functional interface (callback) that doesn't receive any arguments and returns no value.
 */
public interface Action2 {
    /**
     * Doesn't receive any arguments and returns no value.
     */
    void execute();
}
