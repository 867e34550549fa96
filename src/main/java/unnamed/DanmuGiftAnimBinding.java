/*
 * Binds the danmu gift animation layout: the constructor finds the content layout, both avatars
 * and the marquee text under the given root, and the binding declares no variables, so a rebind
 * has nothing to do.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import live.vopa.base.widget.RoomMarqueeTextView;
import live.vopa.R;

/** Binding for room_view_danmu_gift_anim.xml, as the build generates it. */
public class DanmuGiftAnimBinding extends ViewDataBinding2 {
  public final View contentLayout;
  public final ImageView senderAvatar;
  public final ImageView receiverAvatar;
  public final RoomMarqueeTextView marqueeText;

  public DanmuGiftAnimBinding(View rootView) {
    super(rootView, 0, null);
    // findViewById searches the root and its descendants and gives null for an id it does not
    // find; the field then keeps that null.
    this.contentLayout = rootView.findViewById(R.id.contentLayout);
    this.senderAvatar = rootView.findViewById(R.id.senderAvatar);
    this.receiverAvatar = rootView.findViewById(R.id.receiverAvatar);
    this.marqueeText = rootView.findViewById(R.id.marqueeText);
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
    // Accepts no variable id; false tells the caller the variable was not set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
