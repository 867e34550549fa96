/*
 * Gives typed access to the title, list and back button of room_fragement_mic_money_layout. bind
 * finds all three under the root or throws, so every public field of a built binding is non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for room_fragement_mic_money_layout.xml, as the build generates it. */
public final class FragmentRoomMicMoneyBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView titleView;
  public final RecyclerView recyclerView;
  public final TextView backButton;

  private FragmentRoomMicMoneyBinding(ConstraintLayout rootView, TextView titleView, RecyclerView recyclerView, TextView backButton) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.backButton = backButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRoomMicMoneyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRoomMicMoneyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_fragement_mic_money_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRoomMicMoneyBinding bind(View rootView) {
    // id always holds the id being looked up, so after a break it names the first view that was
    // missing.
    int id;
    missingId: {
      id = R.id.title_view;
      // findChildViewById searches the root's children, and each lookup runs only if the one
      // before it succeeded.
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.back_button;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      // This point is reached only when all three views were found; any null breaks out to the
      // throw below.
      return new FragmentRoomMicMoneyBinding((ConstraintLayout) rootView, titleView, recyclerView, backButton);
    }
    // The message carries the resource name, for example "pkg:id/recycler_view", rather than the
    // bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
