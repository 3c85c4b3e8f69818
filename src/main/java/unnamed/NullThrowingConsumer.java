/*
 * Callback whose onResult always throws NullPointerException; the getClass call makes a null event
 * throw before that.
 */
package unnamed;

public final class NullThrowingConsumer implements ResultCallback9 {

  public static final ResultCallback9 INSTANCE = new NullThrowingConsumer();

  @Override public final void onResult(rd0 event) {
    event.getClass();
    throw new NullPointerException();
  }
}
