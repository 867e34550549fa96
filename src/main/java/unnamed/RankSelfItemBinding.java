package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for rank_self_item.xml, as the build generates it. */
public final class RankSelfItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private RankSelfItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RankSelfItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RankSelfItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rank_self_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RankSelfItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RankSelfItemBinding((ConstraintLayout) rootView);
  }
}
