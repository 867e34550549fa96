/*
 * Holds the reward row's views. The constructor stores the root LinearLayout and eleven child
 * views that the caller has already found, then looks up the loading mask itself. getRoot returns
 * that root, which is how callers attach the row; the binding has no inflate or bind of its own.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;
import live.vopa.base.widget.CommonEmptyView;
import live.vopa.core.ui.widget.avatar.AvatarFrameView;

/** Binding for reward.xml, as the build generates it. */
public final class RewardBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView cpDescription;
  public final TextView cpDescriptionTitle;
  public final LinearLayout cpRewardChoices;
  public final HorizontalScrollView cpRewardChoicesScroll;
  public final CommonEmptyView cpRewardEmpty;
  public final AvatarFrameView cpRewardPreview;
  public final FrameLayout cpRewardPreviewArea;
  public final TextView cpRewardPreviewEmpty;
  public final TextView cpRewardRange;
  public final TextView cpRewardThreshold;
  public final TextView cpRewardValidity;
  /** Covers the preview while the picked reward loads; looked up in the row itself. */
  public final View loadingMask;

  /**
   * Views are matched by position, so the caller must keep this order: swapping two of the
   * same-typed TextViews would still compile but would put range, threshold or validity text in
   * the wrong place.
   */
  public RewardBinding(LinearLayout rootView, TextView cpDescription, TextView cpDescriptionTitle, LinearLayout cpRewardChoices, HorizontalScrollView cpRewardChoicesScroll, CommonEmptyView cpRewardEmpty, AvatarFrameView cpRewardPreview, FrameLayout cpRewardPreviewArea, TextView cpRewardPreviewEmpty, TextView cpRewardRange, TextView cpRewardThreshold, TextView cpRewardValidity) {
    this.rootView = rootView;
    this.cpDescription = cpDescription;
    this.cpDescriptionTitle = cpDescriptionTitle;
    this.cpRewardChoices = cpRewardChoices;
    this.cpRewardChoicesScroll = cpRewardChoicesScroll;
    this.cpRewardEmpty = cpRewardEmpty;
    this.cpRewardPreview = cpRewardPreview;
    this.cpRewardPreviewArea = cpRewardPreviewArea;
    this.cpRewardPreviewEmpty = cpRewardPreviewEmpty;
    this.cpRewardRange = cpRewardRange;
    this.cpRewardThreshold = cpRewardThreshold;
    this.cpRewardValidity = cpRewardValidity;
    // findViewById searches the root and its descendants and returns null for an id the layout
    // lacks. Code using loadingMask must therefore allow for null, unlike the eleven views passed
    // in.
    this.loadingMask = rootView.findViewById(R.id.cpRewardLoadingMask);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

}
