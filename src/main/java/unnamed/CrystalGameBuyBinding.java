/*
 * Wraps the crystal game buy layout, whose root is a ConstraintLayout, and exposes no child views.
 * inflate builds the view unattached, adds it to the parent when asked, then passes it to bind,
 * which only checks and casts the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for crystal_game_buy.xml, as the build generates it. */
public final class CrystalGameBuyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private CrystalGameBuyBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CrystalGameBuyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CrystalGameBuyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crystal_game_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CrystalGameBuyBinding bind(View rootView) {
    // A null root fails here, and a root that is not a ConstraintLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CrystalGameBuyBinding((ConstraintLayout) rootView);
  }
}
