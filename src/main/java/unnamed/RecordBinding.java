/*
 * Plain holder of one record row's views, which are passed in already created; getRoot returns the
 * frame, so the row can be used wherever a RootViewHolder is expected.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;

/** Binding for cp_item_intimacy.xml (a row of the CP intimacy records), as CpIntimacyAdapter builds it. */
public final class RecordBinding implements RootViewHolder {
  public final FrameLayout root;
  public final AppCompatTextView amountText;
  public final TextView descriptionText;
  public final TextView timeText;

  public RecordBinding(FrameLayout root, AppCompatTextView amountText, TextView descriptionText, TextView timeText) {
    this.root = root;
    this.amountText = amountText;
    this.descriptionText = descriptionText;
    this.timeText = timeText;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
