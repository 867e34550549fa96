/*
 * Holds the nickname edit screen's toolbar, nickname field, back button and save button, each
 * looked up by id once in the constructor. The ViewDataBinding2 overrides bind nothing, take no
 * variables and observe no fields, so it works only as a view holder. A field is null if the
 * layout lacks that id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import live.vopa.R;
import android.widget.EditText;
import android.widget.ImageView;
import live.vopa.base.widget.CustomToolbar;

/** Binding for activity_update_nickname.xml, as the build generates it. */
public class UpdateNicknameBinding extends ViewDataBinding2 {
  public final CustomToolbar toolbar;
  public final EditText nicknameEdit;
  public final ImageView backButton;
  public final View saveButton;

  public UpdateNicknameBinding(View rootView) {
    super(rootView, 0, null);
    this.toolbar = rootView.findViewById(R.id.toolbar);
    this.nicknameEdit = rootView.findViewById(R.id.nicknameEdit);
    this.backButton = rootView.findViewById(R.id.backButton);
    this.saveButton = rootView.findViewById(R.id.saveButton);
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
    // Invalidating only asks for a rebind, and executeBindings has nothing to run when it comes.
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
