/*
 * Declares one dispose method through which implementers release or cancel their work.
 */
package unnamed;

public interface Disposable2 {

   void dispose();
}
