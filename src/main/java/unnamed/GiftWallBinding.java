package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for gift_wall.xml, as the build generates it. */
public final class GiftWallBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View gridView;

  private GiftWallBinding(ConstraintLayout rootView, View gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GiftWallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GiftWallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GiftWallBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.grid_view;
      View gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }
      return new GiftWallBinding((ConstraintLayout) rootView, gridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
