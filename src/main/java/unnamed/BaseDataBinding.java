/*
 * Subclasses of ViewDataBinding2 get renamed hooks: executeBindings runs the parent's bindings
 * first and then applyUpdates.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

/**
 * ViewDataBinding as a group of shrunk bindings names it: mapViews is mapBindings, and
 * applyUpdates/hasPendingUpdates stand for executeBindings/hasPendingBindings.
 */
public abstract class BaseDataBinding extends ViewDataBinding2 {
    protected BaseDataBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    public static Object[] mapViews(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, includes, viewsWithIds);
    }

    /**
     * Empty here and runs on every executeBindings, so subclasses override it for their own view
     * updates.
     */
    public void applyUpdates() {
    }

    public boolean hasPendingUpdates() {
        return hasPendingChanges();
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        applyUpdates();
    }

    @Override
    public boolean hasPendingBindings() {
        // Routed through hasPendingUpdates, so a subclass overriding that method changes what
        // hasPendingBindings reports.
        return hasPendingUpdates();
    }
}
