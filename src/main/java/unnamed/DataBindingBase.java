package unnamed;

import android.view.View;

/** ViewDataBinding as a group of shrunk bindings names it: clearPendingBindings is executeBindings. */
public abstract class DataBindingBase extends ViewDataBinding2 {
    protected DataBindingBase(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    public void clearPendingBindings() {
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        clearPendingBindings();
    }
}
