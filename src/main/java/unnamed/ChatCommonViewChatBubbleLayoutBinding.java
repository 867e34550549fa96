/*
 * Looks up the bubble layout's background, content frame, four decoration images and text once at
 * construction; it declares no binding variables, so the ViewDataBinding2 hooks all report nothing
 * to do.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import live.vopa.R;

/** Binding for chat_common_view_chat_bubble_layout.xml, as the build generates it. */
public class ChatCommonViewChatBubbleLayoutBinding extends ViewDataBinding2 {
  public final FrameLayout bubbleBackground;
  public final FrameLayout contentContainer;
  public final ImageView ivBottomDecor;
  public final ImageView ivLeftDecor;
  public final ImageView ivRightDecor;
  public final ImageView ivTopDecor;
  public final TextView tvContent;

  public ChatCommonViewChatBubbleLayoutBinding(View rootView) {
    super(rootView, 0, null);
    // findViewById returns null for an id the view lacks, so any field may be null if this is
    // built on another layout.
    this.bubbleBackground = rootView.findViewById(R.id.bubble_background);
    this.contentContainer = rootView.findViewById(R.id.content_container);
    this.ivBottomDecor = rootView.findViewById(R.id.iv_bottom_decor);
    this.ivLeftDecor = rootView.findViewById(R.id.iv_left_decor);
    this.ivRightDecor = rootView.findViewById(R.id.iv_right_decor);
    this.ivTopDecor = rootView.findViewById(R.id.iv_top_decor);
    this.tvContent = rootView.findViewById(R.id.tv_content);
  }


  /**
   * Empty: no view here is set from data.
   */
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

  /**
   * No variables exist, so every id is rejected with false.
   */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
