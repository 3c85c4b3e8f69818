/*
 * The screens' graph's order-details dependency built from the account service, the socket
 * session and the current orders (costCalculatorProvider). No file calls a member of it besides
 * the provider that builds it, so it declares only the class-init constant that provider reads.
 */
package unnamed;

public interface SelectionDriver {
    int classInit = 0;
}
