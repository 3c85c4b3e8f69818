/*
 * Static helpers for null checks and exception conversion, plus one shared throwable without a
 * stack trace.
 */
package unnamed;

public final class Preconditions {
  public static final Throwable NO_FURTHER_EXCEPTIONS = new NoFurtherExceptions();

  /**
   * Returns its argument unchanged when it is non-null; otherwise throws a NullPointerException
   * whose message is the given text followed by a fixed sentence.
   */
  public static <T> T requireNonNull(T object, String message) {
    if (object == null) {
      throw nullPointerOf(message);
    }
    return object;
  }

  public static final class NoFurtherExceptions extends Throwable {

    public NoFurtherExceptions() {
      super("No further exceptions");
    }

    // Returns this without capturing a stack trace.
    @Override
    public Throwable fillInStackTrace() {
      return this;
    }
  }


  public static NullPointerException nullPointerOf(String param) {
    return new NullPointerException(StringUtils2.concat(param, " Null values are generally not allowed in 3.x operators and sources."));
  }
  /**
   * Errors are thrown at once. A RuntimeException is returned as is, and any other Throwable is
   * returned wrapped, so non-Error input comes back rather than being thrown.
   */
  public static RuntimeException rethrowUnchecked(Throwable ex) {
    if (ex instanceof Error) {
      throw (Error)ex;
    } else if (ex instanceof RuntimeException) {
      return (RuntimeException)ex;
    } else {
      return new RuntimeException(ex);
    }
  }
}
