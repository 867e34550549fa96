/*
 * Finds the country list and the cancel text by id when constructed. This binding declares no
 * variables, so its binding methods do nothing and report no pending work.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import live.vopa.R;

/** Binding for show_mobile_country_code_fragment.xml, as the build generates it. */
public class ShowMobileCountryCodeFragmentBinding extends ViewDataBinding2 {
  public final androidx.recyclerview.widget.RecyclerView countryList;
  public final android.widget.TextView closeButton;

  public ShowMobileCountryCodeFragmentBinding(View rootView) {
    super(rootView, 0, null);
    // findViewById returns null when the layout lacks the id, and nothing here checks, so either
    // field can be null.
    countryList = rootView.findViewById(R.id.rvCountryCode);
    closeButton = rootView.findViewById(R.id.tvCancel);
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
    // Returning false tells the caller that no variable id is accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
