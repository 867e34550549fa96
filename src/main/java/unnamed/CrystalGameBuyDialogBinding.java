/*
 * Binding for the crystal game buy dialog layout, holding only its ConstraintLayout root. Both
 * inflate forms end in bind, and only the three-argument form may attach the root to a parent,
 * after inflating it unattached.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for crystal_game_buy_dialog.xml, as the build generates it. */
public final class CrystalGameBuyDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private CrystalGameBuyDialogBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CrystalGameBuyDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CrystalGameBuyDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crystal_game_buy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CrystalGameBuyDialogBinding bind(View rootView) {
    // Rejects a null root by name. A root of another view type still throws, at the cast that
    // follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CrystalGameBuyDialogBinding((ConstraintLayout) rootView);
  }
}
