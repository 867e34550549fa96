/*
 * Data-binding class for dialogfragment_share_to_layout that keeps one required RecyclerView
 * beside the root handed to the superclass. bind checks the root for null, looks up the list below
 * the root, and throws with its resource name if it is absent. inflate passes the inflated root to
 * bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for dialogfragment_share_to_layout.xml, as the build generates it. */
public final class DialogfragmentShareToLayoutBinding extends ViewDataBinding2 {
  public final RecyclerView recyclerView;

  private DialogfragmentShareToLayoutBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
    super(rootView, 0, null);
    this.recyclerView = recyclerView;
  }

  public static DialogfragmentShareToLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogfragmentShareToLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialogfragment_share_to_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogfragmentShareToLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The search covers only the root's descendants, so a root that itself carries recycler_view
    // would still count as missing.
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycler_view)));
    }
    return new DialogfragmentShareToLayoutBinding((ConstraintLayout) rootView, recyclerView);
  }
}
