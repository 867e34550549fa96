package unnamed;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The shrunk (R8) name of ViewDataBinding: I = mapBindings, y = executeBindings,
 * G = hasPendingBindings (L and J come from {@link ViewDataBinding2}).
 */
public abstract class vp6 extends ViewDataBinding2 {
    protected vp6(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    public static Object[] I(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, includes, viewsWithIds);
    }

    public void y() {
    }

    public boolean G() {
        return false;
    }

    @Override
    protected void executeBindings() {
        y();
    }

    @Override
    public boolean hasPendingBindings() {
        return G();
    }
}
