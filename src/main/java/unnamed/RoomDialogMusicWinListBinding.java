package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for room_dialog_music_win_list.xml, as the build generates it. */
public final class RoomDialogMusicWinListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private RoomDialogMusicWinListBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomDialogMusicWinListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomDialogMusicWinListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_dialog_music_win_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomDialogMusicWinListBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RoomDialogMusicWinListBinding((ConstraintLayout) rootView);
  }
}
