/*
 * Inflates or binds the local music picker dialog and checks that its four views exist before
 * building the binding. inflate funnels into bind, which looks the views up in a fixed order and
 * stops at the first one missing, so the binding is either complete or never created.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for room_dialog_local_music_picker.xml, as the build generates it. */
public final class RoomDialogLocalMusicPickerBinding extends ViewDataBinding2 {
  public final RecyclerView selected;
  public final View cancel;
  public final CheckBox all;
  public final TextView done;

  private RoomDialogLocalMusicPickerBinding(ConstraintLayout rootView, RecyclerView selected, View cancel, CheckBox all, TextView done) {
    super(rootView, 0, null);
    this.selected = selected;
    this.cancel = cancel;
    this.all = all;
    this.done = done;
  }

  public static RoomDialogLocalMusicPickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomDialogLocalMusicPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the root is added by hand when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.room_dialog_local_music_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomDialogLocalMusicPickerBinding bind(View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the view that was missing; for
    // example, with selected present and cancel absent, the error names cancel and all and done
    // are never looked up.
    missingId: {
      id = R.id.selected;
      RecyclerView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }
      id = R.id.cancel;
      View cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }
      id = R.id.all;
      CheckBox all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }
      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RoomDialogLocalMusicPickerBinding((ConstraintLayout) rootView, selected, cancel, all, done);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
