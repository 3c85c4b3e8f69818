package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements BinderInterface, IInterface {
	public static final int BASE_TRANSACTION;

	static {
		BASE_TRANSACTION = 0;
	}
}
