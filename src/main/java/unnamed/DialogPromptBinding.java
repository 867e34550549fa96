/*
 * Binds dialog_prompt: a ConstraintLayout with a message, a sub-message and a confirm button, all
 * required TextViews. inflate never lets the inflater attach; when asked, it adds the root to the
 * parent itself before calling bind. bind finds the three children in order and either builds the
 * binding or throws naming the first one it could not find.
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

/** Binding for dialog_prompt.xml, as the build generates it. */
public final class DialogPromptBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView tvMessage;
  public final TextView tvSubMessage;
  public final TextView btnConfirm;

  /**
   * The arguments are positional and all TextViews, so bind must pass them in exactly this order;
   * a swap would still compile.
   */
  private DialogPromptBinding(ConstraintLayout rootView, TextView tvMessage, TextView tvSubMessage, TextView btnConfirm) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvSubMessage = tvSubMessage;
    this.btnConfirm = btnConfirm;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogPromptBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPromptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPromptBinding bind(View rootView) {
    int id;
    // id keeps the last id tried, so leaving this labeled block early leaves it on the missing
    // view; for example, with tv_message present but tvSubMessage absent, the exception names
    // tvSubMessage.
    missingId: {
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }
      id = R.id.tvSubMessage;
      TextView tvSubMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMessage == null) {
        break missingId;
      }
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }
      return new DialogPromptBinding((ConstraintLayout) rootView, tvMessage, tvSubMessage, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
