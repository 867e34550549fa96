package unnamed;

import android.view.View;

/**
 * A data binding whose layout has no variables, as the build generates it: the mapper sets
 * dirtyFlags, and a rebind only clears them.
 */
public abstract class PlainDataBinding extends ViewDataBinding2 {
  public long dirtyFlags;

  protected PlainDataBinding(View root, int localFieldCount, Object bindingComponent) {
    super(root, localFieldCount, bindingComponent);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
}
