/*
 * Holds the outside area, preview view and close button of the preview dialog layout, looked up by
 * id under the given root; with no bound variables, the data-binding overrides do nothing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import live.vopa.R;

/** Binding for mall_dialog_fragment_preview.xml, as the build generates it. */
public class MallDialogFragmentPreviewBinding extends ViewDataBinding2 {
  public final View outsideView;
  /** A live.vopa.base.widget.DressPreviewView. */
  public final View previewView;
  public final ImageView closeButton;

  public MallDialogFragmentPreviewBinding(View rootView) {
    super(rootView, 0, null);
    this.outsideView = rootView.findViewById(R.id.outside_view);
    // Typed as a plain View, so any widget-specific call needs a cast first; it is null if
    // preview_view is absent.
    this.previewView = rootView.findViewById(R.id.preview_view);
    this.closeButton = rootView.findViewById(R.id.close_button);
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
