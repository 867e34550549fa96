/*
 * Holds the birthday dialog's views, found once in the constructor through mapBindings, which
 * walks the tree and puts each id listed in sViewsWithIds into its slot of a six-slot array.
 * mDirtyFlags records whether a rebind is pending: invalidateAll sets it and requests one,
 * executeBindings clears it, and hasPendingBindings reports it; with no variables, a rebind only
 * clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import live.vopa.R;
import live.vopa.base.widget.PickerView;

/**
 * Binding for me_dialog_date_select2.xml (the birthday dialog), as the data-binding build generates
 * it: the year, month and day wheels, the container padded above the navigation bar and the
 * confirm button. Slot 0 is the root.
 */
public final class DateSelectDialogBinding extends ViewDataBinding2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final PickerView yearPicker;
  public final PickerView monthPicker;
  public final PickerView dayPicker;
  public final FrameLayout layContainer;
  public final TextView tvConfirm;
  /**
   * A long, whose plain reads and writes Java does not guarantee to be atomic; every access below
   * holds the binding's lock.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.lay_container, 1);
    sViewsWithIds.put(R.id.tv_confirm, 2);
    sViewsWithIds.put(R.id.year_picker, 3);
    sViewsWithIds.put(R.id.month_picker, 4);
    sViewsWithIds.put(R.id.day_picker, 5);
  }

  public DateSelectDialogBinding(View view) {
    super(view, 0, null);
    Object[] bindings = mapBindings(view, 6, null, sViewsWithIds);
    this.layContainer = (FrameLayout) bindings[1];
    this.tvConfirm = (TextView) bindings[2];
    this.yearPicker = (PickerView) bindings[3];
    this.monthPicker = (PickerView) bindings[4];
    this.dayPicker = (PickerView) bindings[5];
    // This -1 lasts only until invalidateAll at the end of the constructor sets the flag to 1.
    this.mDirtyFlags = -1;
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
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
