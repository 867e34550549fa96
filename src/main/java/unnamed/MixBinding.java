package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/**
 * Binding for mix.xml (and dialogfragment_mix_layout.xml, the layout VoiceDialogFragment hands its base, which the room
 * module's data-binding mapper binds with it), as the build generates it.
 */
public final class MixBinding extends ViewDataBinding2 {
  public final RecyclerView recyclerView;

  private MixBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
    super(rootView, 0, null);
    this.recyclerView = recyclerView;
  }

  public static MixBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MixBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MixBinding bind(View rootView) {
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycler_view)));
    }
    return new MixBinding((ConstraintLayout) rootView, recyclerView);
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
