/*
 * Holds the message dialog's title, close button and content frame, found once under the given
 * root; the data-binding overrides do nothing beyond invalidateAll.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import live.vopa.R;

/** Binding for room_dialog_fragment_message.xml, as the build generates it. */
public class RoomDialogFragmentMessageBinding extends ViewDataBinding2 {
  public final TextView title;
  public final ImageView close;
  public final FrameLayout messageContent;

  public RoomDialogFragmentMessageBinding(View rootView) {
    super(rootView, 0, null);
    // findViewById is unchecked here, so a view missing from the layout leaves its field null.
    this.title = rootView.findViewById(R.id.title);
    this.close = rootView.findViewById(R.id.close);
    this.messageContent = rootView.findViewById(R.id.message_content);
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
    // Returning false reports that no variable id is accepted, whatever value is passed.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
