/*
 * Binds the self row of a recharge rank. The constructor looks up its name, rank, score and avatar
 * views by id once. The data-binding overrides are empty, and setVariable rejects every variable.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;
import live.vopa.R;

/** Binding for index_item_rank_recharge_self.xml, as the build generates it. */
public class RankRechargeSelfBinding extends ViewDataBinding2 {

  public final TextView selfName;
  public final TextView selfRank;
  public final TextView selfScore;
  public final ShapeableImageView selfAvatar;

  public RankRechargeSelfBinding(View rootView) {
    super(rootView, 0, null);
    // findViewById returns null when an id is absent, and nothing here throws, so a layout without
    // one of these views leaves that field null.
    this.selfName = rootView.findViewById(R.id.self_name);
    this.selfRank = rootView.findViewById(R.id.self_rank);
    this.selfScore = rootView.findViewById(R.id.self_score);
    this.selfAvatar = rootView.findViewById(R.id.self_avatar);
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
