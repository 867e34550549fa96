/*
 * Data binding for the crystal buy view, with no variables: close, minus and plus buttons, a
 * commit label, an amount field, a radio group and a balance label. The constructor looks up all
 * seven views from the given root, once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import live.vopa.R;

/** Binding for crystal_moka_game_buy_view.xml, as the build generates it. */
public class CrystalMokaGameBuyViewBinding extends ViewDataBinding2 {

  public final ImageView ivClose;
  public final ImageView ivBuyDown;
  public final ImageView ivBuyAdd;
  public final TextView tvCommitBug;
  public final EditText etBuyNumber;
  public final RadioGroup radioGroup;
  public final TextView tvBalance;

  public CrystalMokaGameBuyViewBinding(View rootView) {
    super(rootView, 0, null);
    // None of these lookups is checked, so any view missing from the layout leaves its field null.
    // A view of the wrong type throws on assignment.
    this.ivClose = rootView.findViewById(R.id.ivClose);
    this.ivBuyDown = rootView.findViewById(R.id.ivBuyDown);
    this.ivBuyAdd = rootView.findViewById(R.id.ivBuyAdd);
    this.tvCommitBug = rootView.findViewById(R.id.tvCommitBug);
    this.etBuyNumber = rootView.findViewById(R.id.etBuyNumber);
    this.radioGroup = rootView.findViewById(R.id.radioGroup);
    this.tvBalance = rootView.findViewById(R.id.tvBalance);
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
    // executeBindings is empty, so this binding has nothing to apply when it is rebound.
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
