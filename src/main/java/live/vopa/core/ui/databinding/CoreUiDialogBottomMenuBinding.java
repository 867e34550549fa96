/*
 * Binds the bottom menu dialog layout to its ConstraintLayout root, a panel and the LinearLayout
 * that holds the menu rows. Every inflate path ends in bind, which throws unless both children are
 * found, so the fields are never null.
 */
package live.vopa.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.core.ui.R;

/** Binding for core_ui_dialog_bottom_menu.xml, as the build generates it. */
public final class CoreUiDialogBottomMenuBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ConstraintLayout layoutPanel;
  public final LinearLayout layoutMenuItems;

  private CoreUiDialogBottomMenuBinding(ConstraintLayout rootView, ConstraintLayout layoutPanel, LinearLayout layoutMenuItems) {
    this.rootView = rootView;
    this.layoutPanel = layoutPanel;
    this.layoutMenuItems = layoutMenuItems;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CoreUiDialogBottomMenuBinding inflate(LayoutInflater inflater) {
    // With no parent there is nothing to build layout params from, so the root's own layout
    // attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  public static CoreUiDialogBottomMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.core_ui_dialog_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CoreUiDialogBottomMenuBinding bind(View rootView) {
    int id;
    // A missing child breaks out of this block with id set to the view sought; if layoutPanel is
    // found but layoutMenuItems is not, the error names layoutMenuItems.
    missingId: {
      id = R.id.layoutPanel;
      ConstraintLayout layoutPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanel == null) {
        break missingId;
      }
      id = R.id.layoutMenuItems;
      LinearLayout layoutMenuItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuItems == null) {
        break missingId;
      }
      return new CoreUiDialogBottomMenuBinding((ConstraintLayout) rootView, layoutPanel, layoutMenuItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
