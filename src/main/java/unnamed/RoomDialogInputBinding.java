package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.effective.android.panel.view.PanelSwitchLayout;

/**
 * Binding for room_dialog_input.xml (RoomInputDialogFragment binds it by hand): the root
 * PanelSwitchLayout, the dismiss area above the input bar, and the input bar's own binding.
 */
public final class RoomDialogInputBinding implements ViewBinding {
  public final PanelSwitchLayout rootGroup;
  public final View primaryView;
  public final RoomMessageInputViewBinding inputView;
  public final PanelSwitchLayout secondaryView;

  /** rootGroup and secondaryView are the same root layout; kind is the binding's layout kind. */
  public RoomDialogInputBinding(PanelSwitchLayout rootGroup, View dismissArea, RoomMessageInputViewBinding inputView, PanelSwitchLayout secondaryView, int kind) {
    this.rootGroup = rootGroup;
    this.primaryView = dismissArea;
    this.inputView = inputView;
    this.secondaryView = secondaryView;
  }

  @Override
  public View getRoot() {
    return rootGroup;
  }
}
