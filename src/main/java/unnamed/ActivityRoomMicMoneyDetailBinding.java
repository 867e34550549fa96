/*
 * Inflates the room mic money detail layout and binds its title text, list and back text view,
 * checking each one before the binding is built. As a ViewDataBinding2 subclass it also answers
 * the data-binding hooks, all of which do nothing because no variables are declared.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import live.vopa.R;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for activity_room_mic_money_detail.xml, as the build generates it. */
public class ActivityRoomMicMoneyDetailBinding extends ViewDataBinding2 {
  public final TextView titleView;
  public final RecyclerView recyclerView;
  public final TextView backButton;

  /**
   * Private, and built only from bind once all three views are found, so the fields are never
   * null.
   */
  private ActivityRoomMicMoneyDetailBinding(ConstraintLayout rootView, TextView titleView, RecyclerView recyclerView, TextView backButton) {
    super(rootView, 0, null);
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.backButton = backButton;
  }

  public static ActivityRoomMicMoneyDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added to it after inflation.
   */
  public static ActivityRoomMicMoneyDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_room_mic_money_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the id being searched, so the exception names the first view that failed. For
   * example, a missing recycler_view leaves id as R.id.recycler_view, and back_button is never
   * looked up.
   */
  public static ActivityRoomMicMoneyDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.back_button;
      TextView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }
      return new ActivityRoomMicMoneyDetailBinding((ConstraintLayout) rootView, titleView, recyclerView, backButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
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
