/*
 * Keeps the verify-code layout's WebView and loading image, both found once in the constructor on
 * top of ViewDataBinding2. No variables are bound, so the hooks below do nothing and setVariable
 * refuses every id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import live.vopa.R;

/** Binding for common_verify_code_layout.xml, as the build generates it. */
public class CommonVerifyCodeLayoutBinding extends ViewDataBinding2 {
  public final WebView webView;
  public final ImageView ivLoading;

  public CommonVerifyCodeLayoutBinding(View rootView) {
    super(rootView, 0, null);
    // Either field is null when its id is absent from the tree; nothing here checks for that.
    this.webView = rootView.findViewById(R.id.web_view);
    this.ivLoading = rootView.findViewById(R.id.iv_loading);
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
