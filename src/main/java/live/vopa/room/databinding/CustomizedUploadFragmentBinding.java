/*
 * Holds the views of the customized gift upload form. For both the animation and the cover it
 * keeps a picker frame, an add icon, a media grid and a change button. It also keeps name and
 * price fields, an upload button, a locked group, a StateLayout, the scrolling form and ten text
 * rows. Unlike the sibling bindings here, it has no inflate or bind. Its public constructor takes
 * every view already found, so whoever builds it must look them up and pass them in the
 * constructor's order. Nothing here checks any of them for null.
 */
package live.vopa.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.base.widget.StateLayout;
import live.vopa.core.ui.widget.MultimediaGridView;
import live.vopa.room.R;

/** Binding for customized_upload_fragment.xml, as the build generates it. */
public final class CustomizedUploadFragmentBinding implements ViewBinding {
  /**
   * Root of the form, returned by getRoot.
   */
  private final ConstraintLayout rootView;
  public final AppCompatButton btnCustomizedAnimationChange;
  public final AppCompatButton btnCustomizedCoverChange;
  public final AppCompatButton btnCustomizedUpload;
  public final FrameLayout customizedAnimationPicker;
  public final FrameLayout customizedCoverPicker;
  public final AppCompatEditText etCustomizedGiftName;
  public final AppCompatEditText etCustomizedGiftPrice;
  /**
   * A ConstraintLayout Group: changing its visibility or elevation applies to every view it
   * references at once.
   */
  public final Group groupCustomizedUploadLocked;
  public final AppCompatImageView ivCustomizedAnimationAdd;
  public final AppCompatImageView ivCustomizedCoverAdd;
  public final AppCompatImageView ivCustomizedUploadBackground;
  public final AppCompatImageView ivCustomizedUploadGiftFrame;
  /**
   * The animation and the cover each have a matching set: a picker frame, an add icon, this grid
   * and a change button. Keep the animation and cover fields paired when editing either side.
   */
  public final MultimediaGridView mediaCustomizedAnimation;
  public final MultimediaGridView mediaCustomizedCover;
  public final StateLayout progressCustomizedUpload;
  /**
   * The scrolling container of the form's fields.
   */
  public final NestedScrollView scrollCustomizedUploadForm;
  public final AppCompatTextView tvCustomizedUploadAction;
  public final AppCompatTextView tvCustomizedUploadAnimationSpec;
  public final AppCompatTextView tvCustomizedUploadCondition;
  public final AppCompatTextView tvCustomizedUploadCoverSpec;
  public final AppCompatTextView tvCustomizedUploadEntitlement;
  public final AppCompatTextView tvCustomizedUploadMonthlyRecharge;
  public final AppCompatTextView tvCustomizedUploadNameRule;
  public final AppCompatTextView tvCustomizedUploadPriceRule;
  public final AppCompatTextView tvCustomizedUploadStatus;
  public final AppCompatTextView tvCustomizedUploadTitle;

  /**
   * Parameters follow the field order: 26 views after the root, including 10 AppCompatTextViews, 4
   * AppCompatImageViews and 3 AppCompatButtons. Swapping two of the same type still compiles but
   * binds the wrong views, so reordering a field means reordering every call site's arguments too.
   */
  public CustomizedUploadFragmentBinding(ConstraintLayout rootView, AppCompatButton btnCustomizedAnimationChange, AppCompatButton btnCustomizedCoverChange, AppCompatButton btnCustomizedUpload, FrameLayout customizedAnimationPicker, FrameLayout customizedCoverPicker, AppCompatEditText etCustomizedGiftName, AppCompatEditText etCustomizedGiftPrice, Group groupCustomizedUploadLocked, AppCompatImageView ivCustomizedAnimationAdd, AppCompatImageView ivCustomizedCoverAdd, AppCompatImageView ivCustomizedUploadBackground, AppCompatImageView ivCustomizedUploadGiftFrame, MultimediaGridView mediaCustomizedAnimation, MultimediaGridView mediaCustomizedCover, StateLayout progressCustomizedUpload, NestedScrollView scrollCustomizedUploadForm, AppCompatTextView tvCustomizedUploadAction, AppCompatTextView tvCustomizedUploadAnimationSpec, AppCompatTextView tvCustomizedUploadCondition, AppCompatTextView tvCustomizedUploadCoverSpec, AppCompatTextView tvCustomizedUploadEntitlement, AppCompatTextView tvCustomizedUploadMonthlyRecharge, AppCompatTextView tvCustomizedUploadNameRule, AppCompatTextView tvCustomizedUploadPriceRule, AppCompatTextView tvCustomizedUploadStatus, AppCompatTextView tvCustomizedUploadTitle) {
    this.rootView = rootView;
    this.btnCustomizedAnimationChange = btnCustomizedAnimationChange;
    this.btnCustomizedCoverChange = btnCustomizedCoverChange;
    this.btnCustomizedUpload = btnCustomizedUpload;
    this.customizedAnimationPicker = customizedAnimationPicker;
    this.customizedCoverPicker = customizedCoverPicker;
    this.etCustomizedGiftName = etCustomizedGiftName;
    this.etCustomizedGiftPrice = etCustomizedGiftPrice;
    this.groupCustomizedUploadLocked = groupCustomizedUploadLocked;
    this.ivCustomizedAnimationAdd = ivCustomizedAnimationAdd;
    this.ivCustomizedCoverAdd = ivCustomizedCoverAdd;
    this.ivCustomizedUploadBackground = ivCustomizedUploadBackground;
    this.ivCustomizedUploadGiftFrame = ivCustomizedUploadGiftFrame;
    this.mediaCustomizedAnimation = mediaCustomizedAnimation;
    this.mediaCustomizedCover = mediaCustomizedCover;
    this.progressCustomizedUpload = progressCustomizedUpload;
    this.scrollCustomizedUploadForm = scrollCustomizedUploadForm;
    this.tvCustomizedUploadAction = tvCustomizedUploadAction;
    this.tvCustomizedUploadAnimationSpec = tvCustomizedUploadAnimationSpec;
    this.tvCustomizedUploadCondition = tvCustomizedUploadCondition;
    this.tvCustomizedUploadCoverSpec = tvCustomizedUploadCoverSpec;
    this.tvCustomizedUploadEntitlement = tvCustomizedUploadEntitlement;
    this.tvCustomizedUploadMonthlyRecharge = tvCustomizedUploadMonthlyRecharge;
    this.tvCustomizedUploadNameRule = tvCustomizedUploadNameRule;
    this.tvCustomizedUploadPriceRule = tvCustomizedUploadPriceRule;
    this.tvCustomizedUploadStatus = tvCustomizedUploadStatus;
    this.tvCustomizedUploadTitle = tvCustomizedUploadTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use the root's
   * layout type directly.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
