/*
 * Wraps the root of a rank member row. inflate builds the row and hands it to bind, which only
 * casts the root because no child view is looked up.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for cp_rank_member.xml, as the build generates it. */
public final class CpRankMemberBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private CpRankMemberBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CpRankMemberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CpRankMemberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent is passed but never attached here, so the inflater still gives the root the parent's
    // layout params. Attaching happens below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cp_rank_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CpRankMemberBinding bind(View rootView) {
    // A null root fails here with a message naming it, before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CpRankMemberBinding((ConstraintLayout) rootView);
  }
}
