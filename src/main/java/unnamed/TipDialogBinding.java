/*
 * Inflates or wraps the tip dialog layout and keeps typed references to its content and confirm
 * text views. inflate always inflates the layout detached, adds the root to the parent only when
 * asked, then hands it to bind. bind looks up each required child by id and throws if one is
 * missing, so a binding is only built when both views are present.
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

/** Binding for tip_dialog.xml, as the build generates it. */
public final class TipDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView tvContent;
  public final TextView tvConfirm;

  private TipDialogBinding(ConstraintLayout rootView, TextView tvContent, TextView tvConfirm) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvConfirm = tvConfirm;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TipDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TipDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while the layout's
    // own root is returned; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TipDialogBinding bind(View rootView) {
    int id;
    // id is overwritten before each lookup, so breaking out leaves the id that failed for the
    // message; a missing tv_confirm, for example, reports tv_confirm's resource name.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }
      return new TipDialogBinding((ConstraintLayout) rootView, tvContent, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
