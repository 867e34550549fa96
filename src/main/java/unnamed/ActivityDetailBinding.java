/*
 * Looks up the detail screen's back button, title and picture once by id in the constructor and
 * keeps them as public fields; the binding has no variables, so each data-binding hook does
 * nothing or reports false.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import live.vopa.R;

/** Binding for activity_detail_activity.xml, as the build generates it. */
public class ActivityDetailBinding extends ViewDataBinding2 {

  public final ImageView ivBack;
  public final TextView tvTitle;
  public final ImageView ivPicture;

  public ActivityDetailBinding(View rootView) {
    super(rootView, 0, null);
    // findViewById returns null for an id the layout lacks, so any of these fields can be null
    // without an error here.
    ivBack = rootView.findViewById(R.id.iv_back);
    tvTitle = rootView.findViewById(R.id.tv_title);
    ivPicture = rootView.findViewById(R.id.iv_picture);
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
    // Returns false for every variableId, meaning no variable was accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
