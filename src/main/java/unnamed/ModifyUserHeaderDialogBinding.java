package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import live.vopa.R;

/** Binding for me_modify_user_header_dialog_view.xml, as the build generates it. */
public class ModifyUserHeaderDialogBinding extends ViewDataBinding2 {
  public final TextView iconOption;
  public final TextView photoOption;
  public final TextView cancelButton;

  public ModifyUserHeaderDialogBinding(View rootView) {
    super(rootView, 0, null);
    this.iconOption = rootView.findViewById(R.id.icon_option);
    this.photoOption = rootView.findViewById(R.id.photo_option);
    this.cancelButton = rootView.findViewById(R.id.cancel_button);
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
