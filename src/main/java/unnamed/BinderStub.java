package unnamed;

import android.os.Binder;
import android.os.IInterface;

/**
 * Binder存根类的基类。
 */
public abstract class BinderStub extends Binder implements BinderInterface, IInterface {

    // Constants
    public static final int NO_TRANSACTION = Binder.FIRST_CALL_TRANSACTION - 1;

}
