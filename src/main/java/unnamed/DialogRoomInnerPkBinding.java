/*
 * Data-binding class for dialog_room_inner_pk that keeps references to six required children:
 * title, icon, ScrollOpenView, RecyclerView, action text and mode button. The inflate overloads
 * inflate unattached, optionally add the root to the parent, and pass it to bind. bind resolves
 * each child and fails on the first one missing. There are no variables, so every data-binding
 * override is empty or returns false.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import live.vopa.R;
import live.vopa.room.games.pk.ScrollOpenView;

/** Binding for dialog_room_inner_pk.xml, as the build generates it. */
public final class DialogRoomInnerPkBinding extends ViewDataBinding2 {
  public final TextView titleView;
  public final View iconView;
  public final ScrollOpenView scrollOpenView;
  public final RecyclerView recycler;
  public final TextView actionText;
  public final View modeButton;

  /**
   * The root goes to the superclass instead of a field of this class. The child order must match
   * the call in bind; titleView and actionText are both TextViews and could be swapped without a
   * compile error.
   */
  private DialogRoomInnerPkBinding(ConstraintLayout rootView, TextView titleView, View iconView, ScrollOpenView scrollOpenView, RecyclerView recycler, TextView actionText, View modeButton) {
    super(rootView, 0, null);
    this.titleView = titleView;
    this.iconView = iconView;
    this.scrollOpenView = scrollOpenView;
    this.recycler = recycler;
    this.actionText = actionText;
    this.modeButton = modeButton;
  }

  public static DialogRoomInnerPkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws at addView, because the inflater itself is never
   * asked to attach.
   */
  public static DialogRoomInnerPkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_inner_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogRoomInnerPkBinding bind(View rootView) {
    int id;
    // These lookups use findViewById, which also matches the root itself, and stop at the first
    // miss. For example, a layout without scroll_open_view reports that id after title_view and
    // icon_view were found.
    missingId: {
      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.icon_view;
      View iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }
      id = R.id.scroll_open_view;
      ScrollOpenView scrollOpenView = rootView.findViewById(id);
      if (scrollOpenView == null) {
        break missingId;
      }
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }
      id = R.id.action_text;
      TextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }
      id = R.id.mode_button;
      View modeButton = rootView.findViewById(id);
      if (modeButton == null) {
        break missingId;
      }
      return new DialogRoomInnerPkBinding((ConstraintLayout) rootView, titleView, iconView, scrollOpenView, recycler, actionText, modeButton);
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
