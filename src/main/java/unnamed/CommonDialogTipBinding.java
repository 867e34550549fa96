/*
 * Turns an inflated common_dialog_tip view tree into a typed holder for its LinearLayout root and
 * four text views. Both inflate overloads build the tree and pass it to bind. bind looks the views
 * up in a fixed order and throws when one is absent, so a holder never has a null field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for common_dialog_tip.xml, as the build generates it. */
public final class CommonDialogTipBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvTitle;
  public final TextView tvMessage;
  public final TextView tvCancel;
  public final TextView tvConfirm;

  private CommonDialogTipBinding(LinearLayout rootView, TextView tvTitle, TextView tvMessage, TextView tvCancel,
      TextView tvConfirm) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CommonDialogTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent with attachToParent false still lets the parent shape the root's
   * layout params. The root is added afterwards only when asked. Passing true with a null parent
   * throws at addView.
   */
  public static CommonDialogTipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_dialog_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonDialogTipBinding bind(View rootView) {
    int id;
    // id always holds the id being looked up, so the first lookup that returns null leaves the
    // block and the message names that view. For example, a layout without tv_cancel fails naming
    // tv_cancel, and tv_confirm is never tried.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }
      // The root is cast, so a layout whose root is not a LinearLayout fails here with
      // ClassCastException.
      return new CommonDialogTipBinding((LinearLayout) rootView, tvTitle, tvMessage, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
