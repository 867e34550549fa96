package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for room_pw_setting.xml, as the build generates it. */
public final class RoomPwSettingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private RoomPwSettingBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoomPwSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomPwSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_pw_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomPwSettingBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RoomPwSettingBinding((ConstraintLayout) rootView);
  }
}
