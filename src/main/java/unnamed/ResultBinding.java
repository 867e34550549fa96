/*
 * Binds the findings layout's toolbar, status image, message text and action button by id, all in
 * the constructor. Nothing checks these lookups, so a view missing from the layout leaves its
 * field null. The binding hooks are empty or answer false, and invalidateAll only requests a
 * rebind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import live.vopa.R;

/** Binding for me_activity_findings_of_audit.xml, as the build generates it. */
public class ResultBinding extends ViewDataBinding2 {
  public final Toolbar titleBar;
  public final ImageView statusImage;
  public final TextView messageText;
  public final TextView actionButton;

  public ResultBinding(View rootView) {
    super(rootView, 0, null);
    // Field names differ from the ids: titleBar is toolbar, statusImage is iv_status, messageText
    // is tv_content and actionButton is tv_back_home.
    this.titleBar = rootView.findViewById(R.id.toolbar);
    this.statusImage = rootView.findViewById(R.id.iv_status);
    this.messageText = rootView.findViewById(R.id.tv_content);
    this.actionButton = rootView.findViewById(R.id.tv_back_home);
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
