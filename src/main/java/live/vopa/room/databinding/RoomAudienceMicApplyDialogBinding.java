/*
 * Holds the root of the audience mic apply dialog with its list, apply button and self avatar. The
 * binding is built only through its public constructor, and getRoot returns the root passed in.
 */
package live.vopa.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.base.widget.DecorationAvatarView;
import live.vopa.room.R;

/** Binding for room_audience_mic_apply_dialog.xml, as the build generates it. */
public final class RoomAudienceMicApplyDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final RecyclerView recyclerView;
  public final Button applyButton;
  public final DecorationAvatarView selfAvatar;

  /**
   * Stores the given views as they are, with no lookup or null check, so each field is only as
   * complete as the argument it was given.
   */
  public RoomAudienceMicApplyDialogBinding(ConstraintLayout rootView, RecyclerView recyclerView, Button applyButton, DecorationAvatarView selfAvatar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.applyButton = applyButton;
    this.selfAvatar = selfAvatar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
