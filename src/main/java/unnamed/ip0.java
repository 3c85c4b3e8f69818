/*
 * PriceStepSelectionListener implements it to receive the confirmed sheet data.
 */
package unnamed;

/**
 * Type of a function that has 1 parameter.
 */
public interface ip0<P1, R> extends sp0<R> {

    R m(P1 p1);

}
