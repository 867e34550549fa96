package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import live.vopa.R;
import androidx.appcompat.widget.SwitchCompat;

/** Binding for me_activity_message_setting.xml, as the build generates it. */
public class MessageSettingBinding extends ViewDataBinding2 {
  public final SwitchCompat fansSwitch;
  public final SwitchCompat soundSwitch;
  public final SwitchCompat vibrateSwitch;
  public final SwitchCompat notificationSwitch;

  public MessageSettingBinding(View rootView) {
    super(rootView, 0, null);
    this.fansSwitch = rootView.findViewById(R.id.sw_fans);
    this.soundSwitch = rootView.findViewById(R.id.sw_sound);
    this.vibrateSwitch = rootView.findViewById(R.id.sw_vibrate);
    this.notificationSwitch = rootView.findViewById(R.id.sw_notification);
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
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
