package unnamed;

import android.view.View;

/** ViewDataBinding as some shrunk bindings name it (same package, R8 members of {@link vp6}). */
public abstract class ViewDataBinding extends vp6 {
    protected ViewDataBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
