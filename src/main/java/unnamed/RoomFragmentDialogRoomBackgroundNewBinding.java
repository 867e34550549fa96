/*
 * Inflates or binds the room background dialog: cancel and save texts, a back button, and a list
 * inside a refresh layout. Both inflate forms end in bind, which needs all five views and throws
 * on the first one missing, so no half-filled binding exists. The root must be a ConstraintLayout,
 * or the cast throws ClassCastException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import live.vopa.R;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for room_fragment_dialog_room_background_new.xml, as the build generates it. */
public final class RoomFragmentDialogRoomBackgroundNewBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView cancelText;
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;
  public final TextView backButton;
  public final TextView saveText;

  private RoomFragmentDialogRoomBackgroundNewBinding(ConstraintLayout rootView, TextView cancelText, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView backButton, TextView saveText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.backButton = backButton;
    this.saveText = saveText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomFragmentDialogRoomBackgroundNewBinding inflate(LayoutInflater inflater) {
    // With no parent the inflated root keeps no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static RoomFragmentDialogRoomBackgroundNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's root rather than parent; the root is then added
    // by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.room_fragment_dialog_room_background_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomFragmentDialogRoomBackgroundNewBinding bind(View rootView) {
    int id;
    // Lookups run in the order cancel_text, recycler_view, refresh_layout, back_button, save_text,
    // and id keeps the last one tried; if refresh_layout is missing, the error names it and the
    // last two are never looked up.
    missingId: {
      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.back_button;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.save_text;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }
      return new RoomFragmentDialogRoomBackgroundNewBinding((ConstraintLayout) rootView, cancelText, recyclerView, refreshLayout, backButton, saveText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
