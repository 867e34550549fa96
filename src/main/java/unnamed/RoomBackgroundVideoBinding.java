/*
 * Wraps a PlayerView that is itself the whole layout. The constructor only stores it and getRoot
 * returns it, so there are no child views to look up.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import live.vopa.R;

/** Binding for room_background_video.xml, as the build generates it. */
public final class RoomBackgroundVideoBinding implements ViewBinding {
  private final PlayerView rootView;

  public RoomBackgroundVideoBinding(PlayerView rootView, int kind1) {
    this.rootView = rootView;
  }

  @Override
  public PlayerView getRoot() {
    return rootView;
  }

}
