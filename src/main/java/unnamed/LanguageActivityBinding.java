/*
 * Exposes the language screen's tip view and radio group, found by id under the root when it is
 * constructed; an id missing from the root leaves its field null. The binding takes no variables,
 * so setVariable refuses everything, nothing is ever pending and executeBindings has no work.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import live.vopa.R;
import android.widget.RadioGroup;

/** Binding for activity_language.xml, as the build generates it. */
public class LanguageActivityBinding extends ViewDataBinding2 {
  public final View tipView;
  public final RadioGroup languageGroup;

  public LanguageActivityBinding(View rootView) {
    super(rootView, 0, null);
    this.tipView = rootView.findViewById(R.id.tipView);
    this.languageGroup = rootView.findViewById(R.id.languageGroup);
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
