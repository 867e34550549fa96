/*
 * Inflates or wraps the profile step layout and holds a typed reference to its one required child,
 * the nickname EditText.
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

/** Binding for login_profile.xml, as the build generates it. */
public final class LoginProfileBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final EditText nicknameInput;

  private LoginProfileBinding(ConstraintLayout rootView, EditText nicknameInput) {
    this.rootView = rootView;
    this.nicknameInput = nicknameInput;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LoginProfileBinding inflate(LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  public static LoginProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching happens by addView below, so bind sees the same root either way; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.login_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoginProfileBinding bind(View rootView) {
    int id;
    // There is only one lookup; if nickname_input is absent, id still holds it and the throw below
    // names it in its message.
    missingId: {
      id = R.id.nickname_input;
      EditText nicknameInput = ViewBindings.findChildViewById(rootView, id);
      if (nicknameInput == null) {
        break missingId;
      }
      // The cast needs the root to be a ConstraintLayout, or it throws ClassCastException.
      return new LoginProfileBinding((ConstraintLayout) rootView, nicknameInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
