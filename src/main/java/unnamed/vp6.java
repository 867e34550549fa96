package unnamed;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The shrunk (R8) name of ViewDataBinding: I = mapBindings, L = setRootTag, J = requestRebind,
 * y = executeBindings, G = hasPendingBindings.
 */
public abstract class vp6 extends ViewDataBinding2 {
    protected vp6(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    public static Object[] I(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, includes, viewsWithIds);
    }

    public final void L(View root) {
        setRootTag(root);
    }

    public final void J() {
        requestRebind();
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
