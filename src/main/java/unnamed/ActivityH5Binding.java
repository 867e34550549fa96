/*
 * Finds the H5 screen's views by id when constructed, among them a WebView and a separate image
 * layer, and keeps them in public final fields; the data-binding overrides carry no variables.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import live.vopa.R;

/** Binding for activity_h5.xml, as the build generates it. */
public class ActivityH5Binding extends ViewDataBinding2 {
  public final View titleBar;
  public final TextView titleText;
  public final WebView webView;
  public final View imageLayout;
  public final ImageView imageView;

  public ActivityH5Binding(View rootView) {
    super(rootView, 0, null);
    titleBar = rootView.findViewById(R.id.title_bar);
    titleText = rootView.findViewById(R.id.title_text);
    // The field is typed WebView, so the layout's web_view element must be a WebView or a
    // subclass, or this assignment throws ClassCastException.
    webView = rootView.findViewById(R.id.web_view);
    imageLayout = rootView.findViewById(R.id.image_layout);
    imageView = rootView.findViewById(R.id.image_view);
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
    // No variable id is handled, so every setVariable call is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
