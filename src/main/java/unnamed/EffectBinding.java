/*
 * Binds an effect layout with a ConstraintLayout root and no child fields; getRoot is all a caller
 * gets.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for effect.xml, as the build generates it. */
public final class EffectBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private EffectBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EffectBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached and gets no parent-built layout params.
    return inflate(inflater, null, false);
  }

  public static EffectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EffectBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
    // here.
    return new EffectBinding((ConstraintLayout) rootView);
  }
}
