/*
 * Inflates or binds the music list dialog and keeps its play-mode area, icon and label, song
 * count, music list and upload text. Unlike the checked bindings, bind only rejects a null root;
 * the constructor finds each view with findViewById and accepts nulls.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for room_dialog_music_win_list.xml, as the build generates it. */
public final class RoomDialogMusicWinListBinding extends ViewDataBinding2 {
  public final LinearLayout playModeArea;
  public final ImageView ivPlayMode;
  public final TextView tvPlayMode;
  public final TextView tvSongCount;
  public final RecyclerView rvMusicList;
  public final TextView tvMusicUpload;

  private RoomDialogMusicWinListBinding(ConstraintLayout rootView) {
    super(rootView, 0, null);
    // No lookup is checked: a view missing from the layout leaves its field null, and the failure
    // shows only when that field is used.
    this.playModeArea = rootView.findViewById(R.id.play_mode_area);
    this.ivPlayMode = rootView.findViewById(R.id.iv_music_play_style);
    this.tvPlayMode = rootView.findViewById(R.id.tv_play_mode);
    this.tvSongCount = rootView.findViewById(R.id.tv_song_count);
    this.rvMusicList = rootView.findViewById(R.id.rv_music_list);
    this.tvMusicUpload = rootView.findViewById(R.id.tv_music_upload);
  }

  public static RoomDialogMusicWinListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomDialogMusicWinListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with false and added by hand, so the returned root is the layout itself; parent
    // must be non-null if attachToParent is true.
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
