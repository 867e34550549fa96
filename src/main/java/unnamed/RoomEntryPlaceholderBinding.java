/*
 * Groups the room entry placeholder's views, all handed in by the caller: its frame root,
 * background image, chrome layout, close icon and the stub for the loading view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for room_entry_placeholder.xml, as the build generates it. */
public final class RoomEntryPlaceholderBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final AppCompatImageView background;
  public final ConstraintLayout chrome;
  public final AppCompatImageView close;
  public final ViewStub loadingStub;

  /**
   * Nothing is inflated, looked up or checked here: the caller builds the views, and getRoot
   * returns whichever frame it passed.
   */
  public RoomEntryPlaceholderBinding(FrameLayout rootView, AppCompatImageView background, ConstraintLayout chrome, AppCompatImageView close, ViewStub loadingStub) {
    this.rootView = rootView;
    this.background = background;
    this.chrome = chrome;
    this.close = close;
    this.loadingStub = loadingStub;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

}
