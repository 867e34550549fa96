/*
 * Builds the chat bubble's holder through ViewDataBinding2.mapBindings and a static id-to-slot
 * table. It exposes the bubble, its content holder and its text view. No variables exist, so the
 * rebinding hooks do nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import live.vopa.R;

/** Binding for common_view_chat_bubble_layout.xml, as the build generates it. */
public class CommonViewChatBubbleLayoutBinding extends ViewDataBinding2 {
  /**
   * Filled once at class load and shared by every instance. The values are positions in the array
   * that mapBindings returns.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.content_layout, 1);
    viewIds.put(R.id.tv_content, 2);
  }

  /** The bubble: its background and padding are the bubble's. */
  public final FrameLayout bubbleContainer;
  /** Holds the content view a message provider adds. */
  public final FrameLayout contentLayout;
  public final TextView tvContent;

  public CommonViewChatBubbleLayoutBinding(View rootView) {
    super(rootView, 0, null);
    // Slot 0 is not in viewIds, yet it is read as the bubble container. The count 3 covers slots 0
    // to 2 read below, and each cast throws if the layout's view type differs.
    Object[] views = ViewDataBinding2.mapBindings(rootView, 3, null, viewIds);
    bubbleContainer = (FrameLayout) views[0];
    contentLayout = (FrameLayout) views[1];
    tvContent = (TextView) views[2];
    bubbleContainer.setTag(null);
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
