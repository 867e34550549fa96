package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import live.vopa.R;

/** Binding for common_verify_code_layout_back.xml, as the build generates it. */
public class SearchDialogBinding extends ViewDataBinding2 {
  public final EditText etEdit;
  public final ImageView ivClose;
  public final ImageView ivVerifyCode;
  public final LinearLayout llEdit;
  public final TextView tvConfirm;
  public final TextView tvTitle;

  public SearchDialogBinding(View rootView) {
    super(rootView, 0, null);
    etEdit = rootView.findViewById(R.id.et_edit);
    ivClose = rootView.findViewById(R.id.ic_close);
    ivVerifyCode = rootView.findViewById(R.id.verifyCode_iv);
    llEdit = rootView.findViewById(R.id.ll_edit);
    tvConfirm = rootView.findViewById(R.id.tv_confirm);
    tvTitle = rootView.findViewById(R.id.tv_title);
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
