/*
 * Extends a data-binding base instead of implementing ViewBinding, so it can be handed to code
 * that expects a data binding. It binds the single recycle_view list and has no variables or
 * observed fields. bind throws with the resource name when the list is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/**
 * Binding for voice_dialog.xml (and dialogfragment_voice_layout.xml, the layout VoiceEffectDialog hands its base, which the room
 * module's data-binding mapper binds with it), as the build generates it.
 */
public final class VoiceDialogBinding extends ViewDataBinding2 {
  public final RecyclerView recycleView;

  private VoiceDialogBinding(ConstraintLayout rootView, RecyclerView recycleView) {
    // Zero observed local fields matches onFieldChange, which always returns false.
    super(rootView, 0, null);
    this.recycleView = recycleView;
  }

  public static VoiceDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VoiceDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VoiceDialogBinding bind(View rootView) {
    RecyclerView recycleView = ViewBindings.findChildViewById(rootView, R.id.recycle_view);
    if (recycleView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycle_view)));
    }
    return new VoiceDialogBinding((ConstraintLayout) rootView, recycleView);
  }

  /**
   * There is nothing to set, so executeBindings stays empty and hasPendingBindings always reports
   * false.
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
   * Returning false tells the caller that no variable with that id exists, whatever the id.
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
