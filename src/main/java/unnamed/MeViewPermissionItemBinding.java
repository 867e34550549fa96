/*
 * Data binding for the me_view_permission_item layout that holds five TextViews, each looked up
 * once by id in the constructor. executeBindings is empty and every variable id is refused, so
 * callers set text and clicks through these fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import live.vopa.R;

/** Binding for me_view_permission_item.xml, as the build generates it. */
public class MeViewPermissionItemBinding extends ViewDataBinding2 {
  public final TextView btnSettings;
  public final TextView tvStatus;
  public final TextView tvSubtitle;
  public final TextView tvTitle;
  public final TextView tvView;

  public MeViewPermissionItemBinding(View rootView) {
    super(rootView, 0, null);
    // findViewById returns null when rootView has no view with that id, so a field is null if
    // rootView is not this layout's root.
    this.btnSettings = rootView.findViewById(R.id.btn_settings);
    this.tvStatus = rootView.findViewById(R.id.tv_status);
    this.tvSubtitle = rootView.findViewById(R.id.tv_subtitle);
    this.tvTitle = rootView.findViewById(R.id.tv_title);
    this.tvView = rootView.findViewById(R.id.tv_view);
  }


  @Override
  protected void executeBindings() {
  }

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
