/*
 * Abstract base joining WalletCallbackStub with IMapsHandle that adds only a zero-valued constant.
 */
package unnamed;

public abstract class AbstractBaseStream extends WalletCallbackStub implements IMapsHandle
{
    public static final int DEFAULT_VALUE;

    static
    {
        DEFAULT_VALUE = 0;
    }
}
