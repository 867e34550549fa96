/*
 * Ties one user row's avatar and nickname views to typed fields; bind is its only factory and is
 * called by CpUpgradeDialogBinding for the self and partner rows.
 */
package live.vopa.cp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.cp.R;

/** Binding for cp_upgrade_user.xml, as the build generates it. */
public final class CpUpgradeUserBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView avatar;
  public final TextView nickname;

  private CpUpgradeUserBinding(LinearLayout rootView, ImageView avatar, TextView nickname) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nickname = nickname;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CpUpgradeUserBinding bind(View rootView) {
    int id = R.id.avatar;
    ImageView avatar = ViewBindings.findChildViewById(rootView, id);
    if (avatar != null) {
      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname != null) {
        // The root is cast to LinearLayout; another root type throws ClassCastException.
        return new CpUpgradeUserBinding((LinearLayout) rootView, avatar, nickname);
      }
    }
    // id still holds the ID last tried: avatar when the avatar is missing, nickname when only the
    // nickname is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
