package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for row_view.xml, as the build generates it. */
public final class RowViewBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final View imageView;
  public final TextView textView;
  public final View textView2;

  public RowViewBinding(LinearLayout rootView, View imageView, TextView textView, View textView2, int kind4) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

}
