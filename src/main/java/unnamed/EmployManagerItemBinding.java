/*
 * Wraps one employ-manager list row, a ConstraintLayout holding an avatar, a nickname and a badge.
 * The inflate overloads read the row layout and pass its root to bind, and bind finds the three
 * views by id once and keeps them as fields. The data-binding hooks report no variables and no
 * pending work.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import live.vopa.R;
import live.vopa.base.widget.DecorationAvatarView;
import live.vopa.base.widget.DecorationTextView;

/** Binding for employ_manager_item.xml, as the build generates it. */
public class EmployManagerItemBinding extends ViewDataBinding2 {
  public final DecorationAvatarView avatar;
  public final DecorationTextView nickname;
  public final ImageView badge;

  private EmployManagerItemBinding(ConstraintLayout rootView) {
    super(rootView, 0, null);
    // findViewById returns null when the layout lacks that id, and the field then stays null
    // because nothing checks it here.
    this.avatar = rootView.findViewById(R.id.avatar);
    this.nickname = rootView.findViewById(R.id.nickname);
    this.badge = rootView.findViewById(R.id.badge);
  }

  public static EmployManagerItemBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied until some parent adds
    // the view.
    return inflate(inflater, null, false);
  }

  public static EmployManagerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, but the parent is still used to make its
    // layout params. attachToParent set to true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.employ_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmployManagerItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException when the given root is not a ConstraintLayout.
    return new EmployManagerItemBinding((ConstraintLayout) rootView);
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
    // executeBindings is empty, so a rebind requested here changes nothing on screen.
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
