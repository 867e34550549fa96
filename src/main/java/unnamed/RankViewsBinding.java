package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for rank_views.xml, as the build generates it. */
public final class RankViewsBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View firstView;
  public final View secondView;
  public final View thirdView;

  private RankViewsBinding(ConstraintLayout rootView, View firstView, View secondView, View thirdView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RankViewsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RankViewsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rank_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RankViewsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.first_view;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }
      id = R.id.second_view;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }
      id = R.id.third_view;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }
      return new RankViewsBinding((ConstraintLayout) rootView, firstView, secondView, thirdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
