/*
 * Binds the fragment_sign_layout root through ViewDataBinding2 and keeps a reference to its list.
 * The constructor does the lookup itself and there are no data variables.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import live.vopa.R;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for fragment_sign_layout.xml, as the build generates it. */
public class FragmentSignBinding extends ViewDataBinding2 {
  public final RecyclerView recyclerView;

  public FragmentSignBinding(View rootView) {
    super(rootView, 0, null);
    // The result is stored unchecked, so recyclerView is null if the layout has no view with that
    // id.
    this.recyclerView = rootView.findViewById(R.id.recyclerView);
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
