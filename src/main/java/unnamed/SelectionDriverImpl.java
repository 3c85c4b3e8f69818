/*
 * SelectionDriver as ServiceFactory2 (variant 0) builds it: it keeps the account service, the
 * socket session and the current orders service it is given. No file calls anything on it yet.
 */
package unnamed;

public final class SelectionDriverImpl implements SelectionDriver {
    public final AccountRepository accountService;
    public final LoginSession socketManager;
    public final CurrentOrdersService currentOrdersService;

    public SelectionDriverImpl(AccountRepository accountService, LoginSession socketManager, CurrentOrdersService currentOrdersService) {
        this.accountService = accountService;
        this.socketManager = socketManager;
        this.currentOrdersService = currentOrdersService;
    }
}
