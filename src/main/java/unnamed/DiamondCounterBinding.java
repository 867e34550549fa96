/*
 * Binds diamond_counter: a ConstraintLayout holding the counter controls (start, ranking, custom
 * and edit-duration entries, clear, end, three presets, remaining and end-time texts). It also
 * holds a dialog_root ConstraintLayout with cancel and sure buttons, a button container, a message
 * and a background image. Either inflate produces the tree and hands it to bind, which resolves
 * all seventeen children below the root. The binding is built only when each child is present, and
 * the fields then stay fixed references into that tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for diamond_counter.xml, as the build generates it. */
public final class DiamondCounterBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView tvStart;
  public final ImageView ivRanking;
  public final LinearLayout llCustom;
  public final ImageView ivEditDuration;
  public final TextView tvClear;
  public final LinearLayout llEnd;
  public final TextView tvPresetFirst;
  public final TextView tvPresetSecond;
  public final TextView tvPresetThird;
  public final TextView tvRemaining;
  public final TextView tvEndTime;
  /**
   * Found among the root's descendants, so it is a different view from rootView even though both
   * are ConstraintLayouts.
   */
  public final ConstraintLayout dialogRoot;
  public final TextView cancelButton;
  public final FrameLayout buttonContainer;
  public final TextView sureButton;
  public final TextView messageText;
  public final ImageView contentBackground;

  /**
   * There are eighteen positional arguments, ten of them TextViews and two ConstraintLayouts. An
   * order mismatch with the call in bind compiles and binds the wrong view to a field.
   */
  private DiamondCounterBinding(ConstraintLayout rootView, TextView tvStart, ImageView ivRanking, LinearLayout llCustom, ImageView ivEditDuration, TextView tvClear, LinearLayout llEnd, TextView tvPresetFirst, TextView tvPresetSecond, TextView tvPresetThird, TextView tvRemaining, TextView tvEndTime, ConstraintLayout dialogRoot, TextView cancelButton, FrameLayout buttonContainer, TextView sureButton, TextView messageText, ImageView contentBackground) {
    this.rootView = rootView;
    this.tvStart = tvStart;
    this.ivRanking = ivRanking;
    this.llCustom = llCustom;
    this.ivEditDuration = ivEditDuration;
    this.tvClear = tvClear;
    this.llEnd = llEnd;
    this.tvPresetFirst = tvPresetFirst;
    this.tvPresetSecond = tvPresetSecond;
    this.tvPresetThird = tvPresetThird;
    this.tvRemaining = tvRemaining;
    this.tvEndTime = tvEndTime;
    this.dialogRoot = dialogRoot;
    this.cancelButton = cancelButton;
    this.buttonContainer = buttonContainer;
    this.sureButton = sureButton;
    this.messageText = messageText;
    this.contentBackground = contentBackground;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DiamondCounterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, then adds the root itself; a null parent
   * with attachToParent true throws at addView.
   */
  public static DiamondCounterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diamond_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DiamondCounterBinding bind(View rootView) {
    int id;
    // All seventeen lookups are required and run in field order, stopping at the first null; id
    // always holds the id being tried, so the exception names exactly that view. For example, with
    // the three presets present but tv_remaining missing, nine lookups succeed and the message
    // carries tv_remaining's resource name.
    missingId: {
      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }
      id = R.id.iv_ranking;
      ImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking == null) {
        break missingId;
      }
      id = R.id.ll_custom;
      LinearLayout llCustom = ViewBindings.findChildViewById(rootView, id);
      if (llCustom == null) {
        break missingId;
      }
      id = R.id.iv_edit_duration;
      ImageView ivEditDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivEditDuration == null) {
        break missingId;
      }
      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }
      id = R.id.ll_end;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }
      id = R.id.tv_preset_first;
      TextView tvPresetFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvPresetFirst == null) {
        break missingId;
      }
      id = R.id.tv_preset_second;
      TextView tvPresetSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvPresetSecond == null) {
        break missingId;
      }
      id = R.id.tv_preset_third;
      TextView tvPresetThird = ViewBindings.findChildViewById(rootView, id);
      if (tvPresetThird == null) {
        break missingId;
      }
      id = R.id.tv_remaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }
      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }
      // Like the rest, dialog_root is searched only below the root, so that id placed on the root
      // view itself would make this lookup fail.
      id = R.id.dialog_root;
      ConstraintLayout dialogRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogRoot == null) {
        break missingId;
      }
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      id = R.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }
      id = R.id.sure_button;
      TextView sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }
      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      id = R.id.content_background;
      ImageView contentBackground = ViewBindings.findChildViewById(rootView, id);
      if (contentBackground == null) {
        break missingId;
      }
      return new DiamondCounterBinding((ConstraintLayout) rootView, tvStart, ivRanking, llCustom, ivEditDuration, tvClear, llEnd, tvPresetFirst, tvPresetSecond, tvPresetThird, tvRemaining, tvEndTime, dialogRoot, cancelButton, buttonContainer, sureButton, messageText, contentBackground);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
