package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import live.vopa.R;

/** Binding for room_view_main_sing.xml, as the build generates it. */
public class RoomViewMainSingBinding extends ViewDataBinding2 {

  public final ImageView singImage;

  public RoomViewMainSingBinding(View rootView) {
    super(rootView, 0, null);
    singImage = rootView.findViewById(R.id.sing_image);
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
