/*
 * Binds dialog_two_action: a title, a message, and cancel and confirm buttons, all TextViews under
 * a ConstraintLayout root. bind looks up the four below the root in that order. It either builds
 * the binding or throws with the resource name of the first id not found. inflate only adds the
 * steps of inflating and, on request, attaching to the parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for dialog_two_action.xml, as the build generates it. */
public final class DialogTwoActionBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView tvTitle;
  public final TextView tvMessage;
  public final TextView btnCancel;
  public final TextView btnConfirm;

  /**
   * All four children share the TextView type, so this order and the constructor call in bind must
   * be kept in step by hand.
   */
  private DialogTwoActionBinding(ConstraintLayout rootView, TextView tvTitle, TextView tvMessage, TextView btnCancel, TextView btnConfirm) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogTwoActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogTwoActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_two_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogTwoActionBinding bind(View rootView) {
    int id;
    // A missing btn_cancel, for example, leaves id at R.id.btn_cancel after tv_title and
    // tv_message were found, and getResourceName turns that id into the message.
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
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }
      return new DialogTwoActionBinding((ConstraintLayout) rootView, tvTitle, tvMessage, btnCancel, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
