/*
 * Binds the fragment_room_visit_list layout (title, refresh layout, list and back button) through
 * the ViewDataBinding2 base class instead of ViewBinding. bind fails on the first view it can't
 * find, so the four fields are never null. The layout declares no data variables, so the overrides
 * below have nothing to bind or observe.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import live.vopa.R;

/** Binding for fragment_room_visit_list.xml, as the build generates it. */
public final class FragmentRoomVisitListBinding extends ViewDataBinding2 {
  public final TextView titleView;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  public final View backButton;

  private FragmentRoomVisitListBinding(ConstraintLayout rootView, TextView titleView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, View backButton) {
    // The root goes to the base class, which this class relies on for the root view; no rootView
    // field is kept here.
    super(rootView, 0, null);
    this.titleView = titleView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.backButton = backButton;
  }

  public static FragmentRoomVisitListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRoomVisitListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_visit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRoomVisitListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.title_view;
      // Unlike findChildViewById, View.findViewById also checks the root itself, so a root that
      // carries the id would match.
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.back_button;
      View backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }
      return new FragmentRoomVisitListBinding((ConstraintLayout) rootView, titleView, refreshLayout, recyclerView, backButton);
    }
    // id still holds the failed lookup's id, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Empty because there are no variables or expressions to push into the views.
   */
  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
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
