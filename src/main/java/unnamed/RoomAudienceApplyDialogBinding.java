/*
 * Binds the audience apply dialog's layout. inflate builds the view tree, adds it to the parent
 * only when asked, then passes the root to bind. bind looks up the title, the recycler view, the
 * sort/search view and the query field by id, stopping at the first one missing. The binding is
 * built only once all four are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for room_audience_apply_dialog.xml, as the build generates it. */
public final class RoomAudienceApplyDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView applyTitle;
  public final RecyclerView applyAudienceRecyclerView;
  public final View sortSearch;
  public final EditText editQuery;

  private RoomAudienceApplyDialogBinding(ConstraintLayout rootView, TextView applyTitle, RecyclerView applyAudienceRecyclerView, View sortSearch, EditText editQuery) {
    this.rootView = rootView;
    this.applyTitle = applyTitle;
    this.applyAudienceRecyclerView = applyAudienceRecyclerView;
    this.sortSearch = sortSearch;
    this.editQuery = editQuery;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomAudienceApplyDialogBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  public static RoomAudienceApplyDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent rather than the layout root. Adding
    // the root by hand keeps the parent's layout parameters and still hands bind the root.
    View root = inflater.inflate(R.layout.room_audience_apply_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomAudienceApplyDialogBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id set to the view that was
    // missing.
    missingId: {
      id = R.id.apply_title;
      TextView applyTitle = ViewBindings.findChildViewById(rootView, id);
      if (applyTitle == null) {
        break missingId;
      }
      id = R.id.apply_audience_recycler_view;
      RecyclerView applyAudienceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (applyAudienceRecyclerView == null) {
        break missingId;
      }
      id = R.id.sort_search;
      View sortSearch = ViewBindings.findChildViewById(rootView, id);
      if (sortSearch == null) {
        break missingId;
      }
      id = R.id.edit_query;
      EditText editQuery = ViewBindings.findChildViewById(rootView, id);
      if (editQuery == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RoomAudienceApplyDialogBinding((ConstraintLayout) rootView, applyTitle, applyAudienceRecyclerView, sortSearch, editQuery);
    }
    // The full resource name ends in id/edit_query when only the query field is missing, because
    // the first three lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
