/*
 * Holds four views from item.xml. bind does not check its lookups the way the other bindings do:
 * an id that the layout lacks leaves that field null instead of throwing, so callers must check
 * the fields before using them. The data-binding overrides declare no variables and observe
 * nothing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import live.vopa.R;
import live.vopa.biz.profile.ActivityTagView;

/** Binding for item.xml, as the build generates it. */
public class ItemBinding extends ViewDataBinding2 {
  public final View var;
  public final View cpInvite;
  public final View cpTopOne;
  /**
   * Typed as ActivityTagView, so if the view under cpRewardPreview has a different type, bind
   * fails with a ClassCastException.
   */
  public final ActivityTagView cpRewardPreview;

  private ItemBinding(ConstraintLayout rootView, View var, View cpInvite, View cpTopOne, ActivityTagView cpRewardPreview) {
    super(rootView, 0, null);
    this.var = var;
    this.cpInvite = cpInvite;
    this.cpTopOne = cpTopOne;
    this.cpRewardPreview = cpRewardPreview;
  }

  public static ItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is independent, so a missing view gives a null field and never an error. Only the
   * cast of the root can fail here.
   */
  public static ItemBinding bind(View rootView) {
    View var = rootView.findViewById(R.id.var);
    View cpInvite = rootView.findViewById(R.id.cpInvite);
    View cpTopOne = rootView.findViewById(R.id.cpTopOne);
    ActivityTagView cpRewardPreview = rootView.findViewById(R.id.cpRewardPreview);
    return new ItemBinding((ConstraintLayout) rootView, var, cpInvite, cpTopOne, cpRewardPreview);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  /**
   * requestRebind schedules executeBindings, which does nothing.
   */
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
