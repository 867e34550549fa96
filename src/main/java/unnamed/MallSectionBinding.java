/*
 * Data-binding class for a mall section layout that maps three views: a LinearLayoutCompat top
 * view, a TextView for tv_1 and a View for v_line, of which only the v_line view is kept, in the
 * root field. It binds no variables. The constructor marks one dirty bit and requests a rebind,
 * and executeBindings then only clears dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import live.vopa.mall.R;

public final class MallSectionBinding extends ViewDataBinding2 {
  public static final SparseIntArray sparseIntArray;
  public final View root;
  public long dirtyFlags;

  static {
    SparseIntArray sparseintarray1 = new SparseIntArray();
    sparseIntArray = sparseintarray1;
    // Maps layout IDs to slots in the array that mapBindings returns; slot 0 holds the top view.
    sparseintarray1.put(R.id.tv_1, 1);
    sparseIntArray.put(R.id.v_line, 2);
  }

  public MallSectionBinding(View view) {
    super(view, 0, null);
    Object[] objs = ViewDataBinding2.mapBindings(view, 3, null, sparseIntArray);
    LinearLayoutCompat linearlayoutcompat = (LinearLayoutCompat)objs[0];
    TextView textView = (TextView)objs[1];
    View view1 = (View)objs[2];
    root = view1;
    // All bits are set while the constructor runs, then replaced by a single bit just before the
    // rebind request.
    dirtyFlags = -1L;
    // Clears the top view's tag before setRootTag tags the view with this binding.
    linearlayoutcompat.setTag(null);
    setRootTag(view);
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the same lock that guards the writes in the constructor and executeBindings.
      if (dirtyFlags == 0L)
        return false;
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
      return;
    }
  }
}
