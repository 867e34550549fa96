/*
 * Holds the root ConstraintLayout of an inflated edit_coin_biz layout and its single required
 * input field. Inflating goes through bind, so no binding exists unless the field was found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for edit_coin_biz.xml, as the build generates it. */
public final class EditCoinBizBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final EditText inputEdit;

  private EditCoinBizBinding(ConstraintLayout rootView, EditText inputEdit) {
    this.rootView = rootView;
    this.inputEdit = inputEdit;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EditCoinBizBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EditCoinBizBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_coin_biz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EditCoinBizBinding bind(View rootView) {
    // id is set before each lookup so the code after the labeled block can name the missing view.
    // Here that is always input_edit, and the message ends in its full resource name.
    int id;
    missingId: {
      id = R.id.input_edit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }
      return new EditCoinBizBinding((ConstraintLayout) rootView, inputEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When the layout lacks the view, callers see a NullPointerException, not a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
