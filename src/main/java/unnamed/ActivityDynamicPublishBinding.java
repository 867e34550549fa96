package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import live.vopa.R;

/** Binding for activity_dynamic_publish.xml, as the build generates it. */
public class ActivityDynamicPublishBinding extends ViewDataBinding2 {
  public final EditText etContent;
  public final TextView countText;

  public ActivityDynamicPublishBinding(View rootView) {
    super(rootView, 0, null);
    this.etContent = rootView.findViewById(R.id.et_content);
    this.countText = rootView.findViewById(R.id.count_text);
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
