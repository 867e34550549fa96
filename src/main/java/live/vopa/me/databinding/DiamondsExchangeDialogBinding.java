/*
 * Binds the diamonds_exchange_dialog layout: two plain View fields and one TextView under a
 * ConstraintLayout root. bind resolves the three ids in order and constructs the binding only if
 * all are present, throwing with the name of the first missing id otherwise.
 */
package live.vopa.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.me.R;

/** Binding for diamonds_exchange_dialog.xml, as the build generates it. */
public final class DiamondsExchangeDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * Typed as View, so any view class works under btn_cancel; callers need a cast for anything
   * beyond View methods.
   */
  public final View btnCancel;
  public final View btnConfirm;
  public final TextView tvExchangeContent;

  private DiamondsExchangeDialogBinding(ConstraintLayout rootView, View btnCancel, View btnConfirm, TextView tvExchangeContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvExchangeContent = tvExchangeContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DiamondsExchangeDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiamondsExchangeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diamonds_exchange_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DiamondsExchangeDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      View btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      // The id is btnConfirm in camelCase, unlike btn_cancel above; renaming it in the XML changes
      // the R.id constant and this line stops compiling.
      id = R.id.btnConfirm;
      View btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }
      id = R.id.tv_exchange_content;
      TextView tvExchangeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeContent == null) {
        break missingId;
      }
      // The three children are non-null here; the root cast still fails if the dialog layout's
      // root is not a ConstraintLayout.
      return new DiamondsExchangeDialogBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, tvExchangeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
