/*
 * Holds typed references to the activity_vip_info layout views: a ViewPager2, a nested
 * ConstraintLayout, image and text views and a toolbar view. bind requires eight child ids and
 * throws on the first one absent, while two further image views are looked up afterwards in the
 * constructor without any check. Callers can rely on the eight bound fields being non-null but
 * must treat topImage and containerImage as possibly null.
 */
package live.vopa.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import live.vopa.me.R;

/** Binding for activity_vip_info.xml, as the build generates it. */
public final class ActivityVipInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ViewPager2 viewPager;
  public final ConstraintLayout headerLayout;
  public final ImageView ivBack;
  public final ImageView ivSwitch;
  public final ImageView ivIssue;
  public final View toolbar;
  public final TextView tvTab0;
  public final TextView tvTab1;
  /**
   * Not passed in by bind; the constructor fills it with findViewById, which yields null when the
   * layout has no view with this id instead of throwing.
   */
  public final ImageView topImage;
  public final ImageView containerImage;

  /**
   * Takes only the eight checked views; the two optional ones are resolved here from rootView.
   */
  private ActivityVipInfoBinding(ConstraintLayout rootView, ViewPager2 viewPager, ConstraintLayout headerLayout, ImageView ivBack, ImageView ivSwitch, ImageView ivIssue, View toolbar, TextView tvTab0, TextView tvTab1) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.ivSwitch = ivSwitch;
    this.ivIssue = ivIssue;
    this.toolbar = toolbar;
    this.tvTab0 = tvTab0;
    this.tvTab1 = tvTab1;
    // Unlike findChildViewById, View.findViewById also checks rootView itself before its
    // descendants, and the result is assigned without a null check.
    this.topImage = rootView.findViewById(R.id.top_image);
    this.containerImage = rootView.findViewById(R.id.container_image);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityVipInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVipInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVipInfoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.header_layout;
      // The requested type is ConstraintLayout, so a view of another class under this id fails
      // with ClassCastException.
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }
      id = R.id.iv_issue;
      ImageView ivIssue = ViewBindings.findChildViewById(rootView, id);
      if (ivIssue == null) {
        break missingId;
      }
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tv_tab0;
      TextView tvTab0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab0 == null) {
        break missingId;
      }
      id = R.id.tv_tab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }
      // Reached only when all eight lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityVipInfoBinding((ConstraintLayout) rootView, viewPager, headerLayout, ivBack, ivSwitch, ivIssue, toolbar, tvTab0, tvTab1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
