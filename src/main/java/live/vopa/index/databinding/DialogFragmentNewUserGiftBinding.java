/*
 * Holds the root and two child views of the new-user gift dialog's layout; inflate builds the view
 * tree and bind looks the children up once, so callers read tvGiftMessage and ivClose as fields
 * instead of searching again.
 */
package live.vopa.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.index.R;

/** Binding for dialog_fragment_new_user_gift.xml, as the build generates it. */
public final class DialogFragmentNewUserGiftBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView tvGiftMessage;
  public final ImageView ivClose;

  private DialogFragmentNewUserGiftBinding(ConstraintLayout rootView, TextView tvGiftMessage, ImageView ivClose) {
    this.rootView = rootView;
    this.tvGiftMessage = tvGiftMessage;
    this.ivClose = ivClose;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentNewUserGiftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching so the root takes the parent's layout params, then
   * adds it by hand when attachToParent is true; that case needs a non-null parent.
   */
  public static DialogFragmentNewUserGiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_new_user_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentNewUserGiftBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Children are found with findViewById and cast as found, so a layout without one of these ids
    // gives a null field rather than an exception.
    return new DialogFragmentNewUserGiftBinding((ConstraintLayout) rootView,
        (TextView) rootView.findViewById(R.id.tv_gift_message), (ImageView) rootView.findViewById(R.id.iv_close));
  }
}
