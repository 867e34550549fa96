/*
 * Binds the share-to-friends layout: a search field, a friend list and a share button under a
 * ConstraintLayout root. inflate builds the layout and hands it to bind, which the room's mapper
 * also calls directly. bind looks up each required view by id and throws at the first one absent.
 * As a ViewDataBinding2 it has no variables or observed fields, so its data-binding overrides do
 * nothing or report false.
 */
package live.vopa.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import unnamed.ViewDataBinding2;
import androidx.recyclerview.widget.RecyclerView;
import live.vopa.room.R;

/** Binding for activity_share_friend_list_layout.xml, as the build generates it. */
public class ActivityShareFriendListLayoutBinding extends ViewDataBinding2 {
  public final EditText searchInput;
  public final RecyclerView recyclerView;
  public final TextView shareButton;

  /**
   * Private, so instances come only through bind, after every view has been found.
   */
  private ActivityShareFriendListLayoutBinding(ConstraintLayout rootView, EditText searchInput, RecyclerView recyclerView, TextView shareButton) {
    super(rootView, 0, null);
    this.searchInput = searchInput;
    this.recyclerView = recyclerView;
    this.shareButton = shareButton;
  }

  public static ActivityShareFriendListLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityShareFriendListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, then added by hand when asked, so bind always gets the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_share_friend_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityShareFriendListLayoutBinding bind(View rootView) {
    int id;
    // Each missing view breaks out of this block with id still holding that view's id. If
    // recycler_view is absent, for example, the exception below names recycler_view, and
    // share_button is never looked up.
    missingId: {
      id = R.id.search_input;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.share_button;
      TextView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }
      return new ActivityShareFriendListLayoutBinding((ConstraintLayout) rootView, searchInput, recyclerView, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
    // Nothing is ever pending, so invalidating everything only asks for a rebind, and
    // executeBindings does nothing.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
