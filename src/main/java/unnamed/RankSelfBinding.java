/*
 * Binds the user's own rank card. The four views found by id (name, rank, score, avatar) are
 * handed to CardStateBinding's constructor, the data-binding overrides do nothing, and setVariable
 * accepts no variable.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import live.vopa.R;

/** Binding for index_item_rank_self.xml, as the build generates it. */
public class RankSelfBinding extends CardStateBinding {

  public RankSelfBinding(View rootView) {
    // The lookups run while building the arguments to super; a missing id passes null rather than
    // throwing.
    super(rootView, rootView.findViewById(R.id.tv_my_name), rootView.findViewById(R.id.tv_my_rank),
        rootView.findViewById(R.id.tv_my_score), rootView.findViewById(R.id.iv_my_avatar));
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
