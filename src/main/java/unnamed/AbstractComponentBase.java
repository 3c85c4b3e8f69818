/*
 * Abstract base joining WalletCallbackStub and IBitmapDescriptorFactory, with a zero default mode
 * constant.
 */
package unnamed;

public abstract class AbstractComponentBase extends WalletCallbackStub implements IBitmapDescriptorFactory {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }
}
