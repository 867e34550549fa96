/*
 * Gives typed access to the views of the cp_introduction_dialog layout. These are the rewards
 * list, the retry and create controls, the demo view and its placeholder, two avatar and name
 * pairs, and a status text. inflate builds the view tree and passes its root to bind. bind
 * resolves ten children by ID in turn and hands them with the root to the private constructor. A
 * missing child makes bind throw, so a returned binding never holds a null view.
 */
package live.vopa.cp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import live.vopa.core.ui.widget.avatar.FramedAvatarView;
import live.vopa.cp.R;
import live.vopa.cp.introduction.CpIntroductionDemoView;

/** Binding for cp_introduction_dialog.xml, as the build generates it. */
public final class CpIntroductionDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final RecyclerView cpIntroductionRewards;
  public final View cpIntroductionRetry;
  public final TextView cpIntroductionCreate;
  /**
   * bind requires both the demo view and its placeholder, since each has its own lookup and break.
   */
  public final CpIntroductionDemoView cpIntroductionDemo;
  public final View cpIntroductionDemoPlaceholder;
  /**
   * Both avatar fields are FramedAvatarView, so the layout must declare these IDs with that class
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  public final FramedAvatarView cpIntroductionAvatar;
  public final TextView cpIntroductionName;
  public final FramedAvatarView cpIntroductionPartnerAvatar;
  public final TextView cpIntroductionPartnerName;
  public final TextView cpIntroductionStatus;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private CpIntroductionDialogBinding(ConstraintLayout rootView, RecyclerView cpIntroductionRewards, View cpIntroductionRetry, TextView cpIntroductionCreate, CpIntroductionDemoView cpIntroductionDemo, View cpIntroductionDemoPlaceholder, FramedAvatarView cpIntroductionAvatar, TextView cpIntroductionName, FramedAvatarView cpIntroductionPartnerAvatar, TextView cpIntroductionPartnerName, TextView cpIntroductionStatus) {
    this.rootView = rootView;
    this.cpIntroductionRewards = cpIntroductionRewards;
    this.cpIntroductionRetry = cpIntroductionRetry;
    this.cpIntroductionCreate = cpIntroductionCreate;
    this.cpIntroductionDemo = cpIntroductionDemo;
    this.cpIntroductionDemoPlaceholder = cpIntroductionDemoPlaceholder;
    this.cpIntroductionAvatar = cpIntroductionAvatar;
    this.cpIntroductionName = cpIntroductionName;
    this.cpIntroductionPartnerAvatar = cpIntroductionPartnerAvatar;
    this.cpIntroductionPartnerName = cpIntroductionPartnerName;
    this.cpIntroductionStatus = cpIntroductionStatus;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view tree is not attached anywhere and its root
   * gets no parent LayoutParams.
   */
  public static CpIntroductionDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CpIntroductionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent is passed only to produce LayoutParams. Attaching here would make inflate return the
    // parent instead of the layout's root, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.cp_introduction_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static CpIntroductionDialogBinding bind(View rootView) {
    int id;
    // The lookups run in the order of the fields and stop at the first absent view, leaving its ID
    // in id for the error message.
    missingId: {
      id = R.id.cpIntroductionRewards;
      RecyclerView cpIntroductionRewards = ViewBindings.findChildViewById(rootView, id);
      if (cpIntroductionRewards == null) {
        break missingId;
      }
      id = R.id.cpIntroductionRetry;
      View cpIntroductionRetry = ViewBindings.findChildViewById(rootView, id);
      if (cpIntroductionRetry == null) {
        break missingId;
      }
      id = R.id.cpIntroductionCreate;
      TextView cpIntroductionCreate = ViewBindings.findChildViewById(rootView, id);
      if (cpIntroductionCreate == null) {
        break missingId;
      }
      id = R.id.cpIntroductionDemo;
      CpIntroductionDemoView cpIntroductionDemo = ViewBindings.findChildViewById(rootView, id);
      if (cpIntroductionDemo == null) {
        break missingId;
      }
      id = R.id.cpIntroductionDemoPlaceholder;
      View cpIntroductionDemoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (cpIntroductionDemoPlaceholder == null) {
        break missingId;
      }
      id = R.id.cpIntroductionAvatar;
      FramedAvatarView cpIntroductionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cpIntroductionAvatar == null) {
        break missingId;
      }
      id = R.id.cpIntroductionName;
      TextView cpIntroductionName = ViewBindings.findChildViewById(rootView, id);
      if (cpIntroductionName == null) {
        break missingId;
      }
      id = R.id.cpIntroductionPartnerAvatar;
      FramedAvatarView cpIntroductionPartnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cpIntroductionPartnerAvatar == null) {
        break missingId;
      }
      id = R.id.cpIntroductionPartnerName;
      TextView cpIntroductionPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (cpIntroductionPartnerName == null) {
        break missingId;
      }
      id = R.id.cpIntroductionStatus;
      TextView cpIntroductionStatus = ViewBindings.findChildViewById(rootView, id);
      if (cpIntroductionStatus == null) {
        break missingId;
      }
      // Throws ClassCastException if the root of cp_introduction_dialog is not a ConstraintLayout.
      return new CpIntroductionDialogBinding((ConstraintLayout) rootView, cpIntroductionRewards, cpIntroductionRetry, cpIntroductionCreate, cpIntroductionDemo, cpIntroductionDemoPlaceholder, cpIntroductionAvatar, cpIntroductionName, cpIntroductionPartnerAvatar, cpIntroductionPartnerName, cpIntroductionStatus);
    }
    // For example, if only cpIntroductionStatus is absent, the nine earlier lookups pass, the
    // tenth breaks, and the exception message ends with the resource name of cpIntroductionStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
