/*
 * Inflates the count-down choice dialog once and keeps its root layout, list and cancel text as
 * fields for the dialog code to wire up.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for room_dialog_count_down_choose.xml, as the build generates it. */
public final class RoomDialogCountDownChooseBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RecyclerView recyclerView;
  public final TextView tvCancel;

  private RoomDialogCountDownChooseBinding(LinearLayout rootView, RecyclerView recyclerView, TextView tvCancel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RoomDialogCountDownChooseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent's layout params without attaching; the view is
    // added below only when asked, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.room_dialog_count_down_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups are unchecked, so an id missing from the layout leaves its field null.
    return new RoomDialogCountDownChooseBinding((LinearLayout) root,
        (RecyclerView) root.findViewById(R.id.recyclerView), (TextView) root.findViewById(R.id.tv_cancel));
  }
}
