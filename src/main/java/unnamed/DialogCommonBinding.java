/*
 * Holds the common dialog's message, cancel and confirm texts, the content background and the
 * button container, all found once in the constructor; the binding has no variables, so its bind
 * overrides do nothing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import live.vopa.R;

/** Binding for dialog_common.xml, as the build generates it. */
public class DialogCommonBinding extends ViewDataBinding2 {
  public final TextView tvMessage;
  public final TextView tvCancel;
  public final TextView tvConfirm;
  public final ConstraintLayout dialogRoot;
  public final View contentBackground;
  public final LinearLayout buttonContainer;

  public DialogCommonBinding(View rootView) {
    super(rootView, 0, null);
    // The root view is the dialog root itself and must be a ConstraintLayout, or this cast throws.
    this.dialogRoot = (ConstraintLayout) rootView;
    // Each findViewById returns null for an id missing from the tree, and that null stays in the
    // field.
    this.contentBackground = rootView.findViewById(R.id.content_background);
    this.buttonContainer = rootView.findViewById(R.id.button_container);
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
