/*
 * Binds the gift fragment's layout. inflate builds it from gift_fragment, and bind picks out the
 * one RecyclerView under a ConstraintLayout root. If the list is absent, bind throws a
 * NullPointerException naming the recycler_view ID instead of returning a partial binding.
 */
package live.vopa.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.feature.profile.R;

/** Binding for gift_fragment.xml, as the build generates it. */
public final class GiftFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final RecyclerView recyclerView;

  private GiftFragmentBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GiftFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GiftFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the result is the layout root. When
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.gift_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GiftFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // Binding a root that is not a ConstraintLayout fails here with ClassCastException.
      return new GiftFragmentBinding((ConstraintLayout) rootView, recyclerView);
    }
    // The name comes from the resources, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
