/*
 * Holds five views of the crystal game result layout on top of the base binding, looked up once in
 * the constructor; there are no variables, so setVariable rejects every id, executeBindings does
 * nothing and invalidateAll only calls requestRebind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import live.vopa.R;

/** Binding for crystal_moka_game_result_view.xml, as the build generates it. */
public class CrystalMokaGameResultViewBinding extends ViewDataBinding2 {

  public final ImageView ivClose;
  public final TextView tvOk;
  public final TextView tvTryAgain;
  public final TextView tvTotalValue;
  public final RecyclerView rvResult;

  public CrystalMokaGameResultViewBinding(View rootView) {
    super(rootView, 0, null);
    // The lookups use findViewById without checks, so a missing id leaves its field null instead
    // of failing construction.
    this.ivClose = rootView.findViewById(R.id.ivClose);
    this.tvOk = rootView.findViewById(R.id.tvOk);
    this.tvTryAgain = rootView.findViewById(R.id.tvTryAgain);
    this.tvTotalValue = rootView.findViewById(R.id.tvTotalValue);
    this.rvResult = rootView.findViewById(R.id.rvResult);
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
    // Returning false tells the caller that the variable id was not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
