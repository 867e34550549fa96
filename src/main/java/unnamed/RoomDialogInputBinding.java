package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.effective.android.panel.view.PanelSwitchLayout;
import live.vopa.R;

/** Binding for room_dialog_input.xml, as the build generates it. */
public final class RoomDialogInputBinding implements ViewBinding {
  private final View rootView;
  public final View dismissArea;
  public final View inputBinding;
  public final PanelSwitchLayout layout;

  public RoomDialogInputBinding(View rootView, View dismissArea, View inputBinding, PanelSwitchLayout layout, int kind4) {
    this.rootView = rootView;
    this.dismissArea = dismissArea;
    this.inputBinding = inputBinding;
    this.layout = layout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
