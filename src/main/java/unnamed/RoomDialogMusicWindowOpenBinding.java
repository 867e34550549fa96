/*
 * Holds the open music window's controls, found once under the given root: the ivMinx, list,
 * play-state, next, last, pattern and volume icons, the volume seek bar, and the title and author
 * texts. The data-binding overrides do nothing beyond invalidateAll.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import live.vopa.R;

/** Binding for room_dialog_music_window_open.xml, as the build generates it. */
public class RoomDialogMusicWindowOpenBinding extends ViewDataBinding2 {
  public final ImageView ivMinx;
  public final ImageView ivList;
  public final ImageView ivMusicPlayState;
  public final ImageView ivNext;
  public final ImageView ivLast;
  public final ImageView ivPattern;
  public final ImageView ivVolume;
  public final SeekBar sbVolume;
  public final TextView tvMusicTitle;
  public final TextView tvMusicAuthor;

  public RoomDialogMusicWindowOpenBinding(View rootView) {
    super(rootView, 0, null);
    // Lookups are unchecked, so any id missing from the layout leaves that field null.
    this.ivMinx = rootView.findViewById(R.id.iv_minx);
    this.ivList = rootView.findViewById(R.id.iv_list);
    this.ivMusicPlayState = rootView.findViewById(R.id.iv_music_play_state);
    this.ivNext = rootView.findViewById(R.id.iv_next);
    this.ivLast = rootView.findViewById(R.id.iv_last);
    this.ivPattern = rootView.findViewById(R.id.iv_pattern);
    this.ivVolume = rootView.findViewById(R.id.iv_volume);
    this.sbVolume = rootView.findViewById(R.id.sb_volume);
    this.tvMusicTitle = rootView.findViewById(R.id.tv_music_title);
    this.tvMusicAuthor = rootView.findViewById(R.id.tv_music_author);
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
    // Only invalidateAll reaches the inherited rebind request; hasPendingBindings still reports
    // false and executeBindings does nothing.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // false: no variable id is accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
