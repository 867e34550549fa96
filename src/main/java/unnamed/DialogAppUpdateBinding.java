/*
 * Holds the update dialog's version, content and confirm views, which the constructor finds once
 * through mapBindings with four slots, slot 0 being the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import live.vopa.R;

/** Binding for dialog_app_update.xml (UpdateDialog), as the build generates it. */
public class DialogAppUpdateBinding extends DataBindingBase {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_version, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.tv_confirm, 3);
  }

  public final TextView tvVersion;
  public final TextView tvContent;
  public final TextView tvConfirm;

  public DialogAppUpdateBinding(View rootView) {
    super(rootView, 0, null);
    Object[] views = mapBindings(rootView, 4, null, sViewsWithIds);
    this.tvVersion = (TextView) views[1];
    this.tvContent = (TextView) views[2];
    this.tvConfirm = (TextView) views[3];
    ((LinearLayout) views[0]).setTag(null);
    setRootTag(rootView);
  }

  /**
   * No dirty flag is kept and the constructor never calls invalidateAll, so this always reports
   * nothing pending; executeBindings is left to DataBindingBase, which runs the parent's and then
   * the empty clearPendingBindings.
   */
  @Override
  public boolean hasPendingBindings() {
    return false;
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
