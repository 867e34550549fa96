package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for record.xml, as the build generates it. */
public final class RecordBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final AppCompatTextView amountText;
  public final TextView descriptionText;
  public final TextView timeText;

  public RecordBinding(FrameLayout rootView, AppCompatTextView amountText, TextView descriptionText, TextView timeText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.descriptionText = descriptionText;
    this.timeText = timeText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

}
