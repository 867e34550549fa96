/*
 * Gives the privacy settings screen typed access to the views of privacy_setting_activity. Callers
 * get an instance from inflate, which inflates the layout and hands its root to bind, or from bind
 * on a root they already hold. bind looks up each required view and either returns a binding with
 * every field non-null or throws, so holders need no null checks.
 */
package live.vopa.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.base.widget.CustomToolbar;
import live.vopa.me.R;

/** Binding for privacy_setting_activity.xml, as the build generates it. */
public final class PrivacySettingActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final CustomToolbar toolbar;
  public final View layoutRankAnonymous;
  public final View layoutBlacklist;
  public final CheckBox swRankAnonymous;
  public final View layoutCp;
  public final CheckBox swCp;

  private PrivacySettingActivityBinding(ConstraintLayout rootView, CustomToolbar toolbar, View layoutRankAnonymous, View layoutBlacklist, CheckBox swRankAnonymous, View layoutCp, CheckBox swCp) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.layoutRankAnonymous = layoutRankAnonymous;
    this.layoutBlacklist = layoutBlacklist;
    this.swRankAnonymous = swRankAnonymous;
    this.layoutCp = layoutCp;
    this.swCp = swCp;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PrivacySettingActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PrivacySettingActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build the root's layout params but
    // leaves the adding to the flag below. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.privacy_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PrivacySettingActivityBinding bind(View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id at the first view not found.
    // Lookups run in this order, so when several views are missing only the first is reported.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.layout_rank_anonymous;
      View layoutRankAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (layoutRankAnonymous == null) {
        break missingId;
      }
      id = R.id.layout_blacklist;
      View layoutBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlacklist == null) {
        break missingId;
      }
      id = R.id.sw_rank_anonymous;
      CheckBox swRankAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (swRankAnonymous == null) {
        break missingId;
      }
      id = R.id.layout_cp;
      View layoutCp = ViewBindings.findChildViewById(rootView, id);
      if (layoutCp == null) {
        break missingId;
      }
      id = R.id.sw_cp;
      CheckBox swCp = ViewBindings.findChildViewById(rootView, id);
      if (swCp == null) {
        break missingId;
      }
      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PrivacySettingActivityBinding((ConstraintLayout) rootView, toolbar, layoutRankAnonymous, layoutBlacklist, swRankAnonymous, layoutCp, swCp);
    }
    // getResourceName gives the package:type/entry form, so a missing layout_blacklist reports
    // "Missing required view with ID: <package>:id/layout_blacklist".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
