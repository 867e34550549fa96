/*
 * Exposes the four image views of the screen icon layout (role, vip, rank, charm), each found once
 * by id in the constructor. The binding takes no variables and never has pending work, so these
 * views change only when callers write to them directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import live.vopa.R;

/** Binding for layout_screen_icon.xml, as the build generates it. */
public class LayoutScreenIconBinding extends ViewDataBinding2 {

  public final ImageView roleIcon;
  public final ImageView vipIcon;
  public final ImageView rankIcon;
  public final ImageView charmIcon;

  public LayoutScreenIconBinding(View rootView) {
    super(rootView, 0, null);
    // findViewById gives null when an id is absent under rootView, and the matching field then
    // stays null.
    roleIcon = rootView.findViewById(R.id.role_icon);
    vipIcon = rootView.findViewById(R.id.vip_icon);
    rankIcon = rootView.findViewById(R.id.rank_icon);
    charmIcon = rootView.findViewById(R.id.charm_icon);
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
