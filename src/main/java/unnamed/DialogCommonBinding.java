package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import live.vopa.R;

/** Binding for dialog_common.xml, as the build generates it. */
public class DialogCommonBinding extends ViewDataBinding2 {
  public final TextView tvMessage;
  public final TextView tvCancel;
  public final TextView tvConfirm;

  public DialogCommonBinding(View rootView) {
    super(rootView, 0, null);
    this.tvMessage = rootView.findViewById(R.id.tv_message);
    this.tvCancel = rootView.findViewById(R.id.tv_cancel);
    this.tvConfirm = rootView.findViewById(R.id.tv_confirm);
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
