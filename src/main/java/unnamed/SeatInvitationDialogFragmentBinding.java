package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import live.vopa.R;

/** Binding for seat_invitation_dialog_fragment.xml, as the build generates it. */
public class SeatInvitationDialogFragmentBinding extends ViewDataBinding2 {
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.reject_button, 1);
    viewIds.put(R.id.accept_button, 2);
  }

  public final TextView rejectButton;
  public final TextView acceptButton;

  public SeatInvitationDialogFragmentBinding(View rootView) {
    super(rootView, 0, null);
    Object[] views = ViewDataBinding2.mapBindings(rootView, 3, null, viewIds);
    rejectButton = (TextView) views[1];
    acceptButton = (TextView) views[2];
    rootView.setTag(null);
    setRootTag(rootView);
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
