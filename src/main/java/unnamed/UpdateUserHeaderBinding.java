/*
 * Holds the avatar update screen's toolbar, photo view, pick and camera buttons and confirm
 * button, each resolved by id once in the constructor. It carries no data-binding logic of its
 * own. The overridden hooks bind nothing, report nothing pending and reject every variable and
 * field change.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import live.vopa.R;
import android.widget.Button;
import com.luck.picture.lib.photoview.PhotoView;
import live.vopa.base.widget.CustomToolbar;

/** Binding for activity_update_user_header.xml, as the build generates it. */
public class UpdateUserHeaderBinding extends ViewDataBinding2 {
  public final CustomToolbar toolbar;
  public final PhotoView photoView;
  public final Button confirmButton;
  public final View pickButton;
  public final View cameraButton;

  public UpdateUserHeaderBinding(View rootView) {
    super(rootView, 0, null);
    this.toolbar = rootView.findViewById(R.id.toolbar);
    this.photoView = rootView.findViewById(R.id.photoView);
    // The lookups run in a different order from the field declarations, but each lookup stands
    // alone, so the order changes nothing. A missing id leaves that field null.
    this.pickButton = rootView.findViewById(R.id.pickButton);
    this.cameraButton = rootView.findViewById(R.id.cameraButton);
    this.confirmButton = rootView.findViewById(R.id.confirmButton);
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
