package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * androidx.databinding.ViewDataBinding under the names the app's shrunk binding classes use: the
 * constructor takes (root, localFieldCount, bindingComponent), mapBindings/bindChildren drop the
 * component argument, and executeBindings/hasPendingBindings are reached through the renamed hooks
 * clearDirtyFlags/resetPendingBindings and hasPendingChanges when a binding overrides those instead.
 */
public abstract class ViewDataBinding2 extends ViewDataBinding {
    /** The binding that includes this one (set by the mappers for included layouts). */
    public ViewDataBinding containingBinding;

    protected ViewDataBinding2(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public static Object[] mapBindings(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, (IncludedLayouts) includes, viewsWithIds);
    }

    public static Object[] bindChildren(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, includes, viewsWithIds);
    }

    /** Binds root, inflated from layoutId, through DataBindingUtil's mapper. */
    static ViewDataBinding bindLayout(View root, int layoutId) {
        return bind(null, root, layoutId);
    }

    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    /** setRootTag under its shrunk and renamed names. */
    public final void L(View root) {
        setRootTag(root);
    }

    public final void bindRoot(View root) {
        setRootTag(root);
    }

    public final void attachRoot(View root) {
        setRootTag(root);
    }

    public final void setRootView(View root) {
        setRootTag(root);
    }

    /** requestRebind under its shrunk and renamed names. */
    public final void J() {
        requestRebind();
    }

    public final void requestUpdate() {
        requestRebind();
    }

    public final void bindAll() {
        requestRebind();
    }

    public void clearDirtyFlags() {
    }

    public void resetPendingBindings() {
    }

    public boolean hasPendingChanges() {
        return false;
    }

    @Override
    protected void executeBindings() {
        clearDirtyFlags();
        resetPendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return hasPendingChanges();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
