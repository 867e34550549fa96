/*
 * Data-binding holder for the message screen's title bar and its left and right buttons, each
 * found by id under the root. The layout has no variables, so setVariable always returns false and
 * executeBindings has nothing to apply.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import live.vopa.R;

/** Binding for fragment_message.xml, as the build generates it. */
public class FragmentMessageBinding extends ViewDataBinding2 {
  public final FrameLayout titleBar;
  public final ImageView leftButton;
  public final ImageView rightButton;

  public FragmentMessageBinding(View rootView) {
    super(rootView, 0, null);
    // findViewById searches the root and all its descendants, and it returns null for an id that
    // is not present.
    this.titleBar = rootView.findViewById(R.id.title_bar);
    this.leftButton = rootView.findViewById(R.id.left_button);
    this.rightButton = rootView.findViewById(R.id.right_button);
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
