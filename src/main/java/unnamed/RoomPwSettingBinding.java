/*
 * Binds the room password dialog: a close button, a confirm text, a password input and a tip text
 * under a ConstraintLayout root. inflate creates the layout and passes its root to bind. bind
 * checks only that the root is non-null and then reads each child with findViewById.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.room.R;

/** Binding for room_dialog_room_pw_setting.xml, as the build generates it. */
public final class RoomPwSettingBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView btnClose;
  public final TextView btnConfirm;
  public final PwdInputView pwdInput;
  public final TextView tvTip;

  private RoomPwSettingBinding(ConstraintLayout rootView, ImageView btnClose, TextView btnConfirm,
      PwdInputView pwdInput, TextView tvTip) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.pwdInput = pwdInput;
    this.tvTip = tvTip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomPwSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomPwSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_dialog_room_pw_setting, parent, false);
    // The root is added to the parent only on request, so a null parent is allowed only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomPwSettingBinding bind(View rootView) {
    // Only the root is checked, so a null root fails here with the message "rootView" rather than
    // inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The children are fetched with findViewById and passed through without checks, so any id
    // absent from the layout leaves that field null instead of raising an error.
    return new RoomPwSettingBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.btn_close), rootView.findViewById(R.id.btn_confirm),
        rootView.findViewById(R.id.pwd_input), rootView.findViewById(R.id.tv_tip));
  }
}
