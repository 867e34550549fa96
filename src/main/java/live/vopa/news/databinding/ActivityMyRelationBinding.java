/*
 * Binds the single toolbar view of activity_my_relation on a data-binding base class. bind throws
 * when the toolbar is absent. The binding overrides below declare no variables, no observed fields
 * and no pending work.
 */
package live.vopa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import unnamed.ViewDataBinding2;
import live.vopa.base.widget.CustomToolbar;
import live.vopa.news.R;

/** Binding for activity_my_relation.xml, as the build generates it. */
public class ActivityMyRelationBinding extends ViewDataBinding2 {
  public final CustomToolbar toolbar;

  private ActivityMyRelationBinding(ConstraintLayout rootView, CustomToolbar toolbar) {
    super(rootView, 0, null);
    this.toolbar = toolbar;
  }

  public static ActivityMyRelationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyRelationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyRelationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // Unlike ViewBindings.findChildViewById, View.findViewById also matches rootView itself.
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The layout root must be a ConstraintLayout, or this cast throws.
      return new ActivityMyRelationBinding((ConstraintLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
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
    // Nothing is ever pending, so this only asks the base class to schedule a rebind, and
    // executeBindings then does no work.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // Returns false for every variableId, so no variable is ever accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
