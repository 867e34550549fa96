/*
 * Inflates or binds the gift combo overlay: a background view, a LifecyclePagView and the combo
 * count text. inflate ends in bind, which requires all three and throws at the first missing one;
 * there is no parentless inflate form, so callers pass a parent, or null with attachToParent
 * false.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;
import live.vopa.core.ui.widget.LifecyclePagView;

/** Binding for room_gift_combo_overlay.xml (the room's gift combo button), as the build generates it. */
public final class RoomGiftComboOverlayBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View comboBackground;
  public final LifecyclePagView comboPagView;
  public final AppCompatTextView comboCountText;

  private RoomGiftComboOverlayBinding(ConstraintLayout rootView, View comboBackground, LifecyclePagView comboPagView, AppCompatTextView comboCountText) {
    this.rootView = rootView;
    this.comboBackground = comboBackground;
    this.comboPagView = comboPagView;
    this.comboCountText = comboCountText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomGiftComboOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the overlay's root; it is added to parent only when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.room_gift_combo_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomGiftComboOverlayBinding bind(View rootView) {
    int id;
    // After a break, id names the lookup that failed; without combo_pag_view the error names it
    // and combo_count_text is never searched.
    missingId: {
      id = R.id.combo_background;
      View comboBackground = ViewBindings.findChildViewById(rootView, id);
      if (comboBackground == null) {
        break missingId;
      }
      id = R.id.combo_pag_view;
      LifecyclePagView comboPagView = ViewBindings.findChildViewById(rootView, id);
      if (comboPagView == null) {
        break missingId;
      }
      id = R.id.combo_count_text;
      AppCompatTextView comboCountText = ViewBindings.findChildViewById(rootView, id);
      if (comboCountText == null) {
        break missingId;
      }
      // The cast requires a ConstraintLayout root, else it throws ClassCastException.
      return new RoomGiftComboOverlayBinding((ConstraintLayout) rootView, comboBackground, comboPagView, comboCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
