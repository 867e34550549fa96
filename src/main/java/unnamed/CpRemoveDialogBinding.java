/*
 * Gives typed access to the views of the CP removal dialog layout, found once from an inflated
 * root. inflate builds the view tree from the layout without attaching it, adds it to the parent
 * itself when asked, and then hands the root to bind. bind looks up each required child by id, in
 * a fixed order. It wraps the included together-days layout in its own CpTogetherDaysBinding. The
 * first child it can't find stops the lookup and raises an exception naming that id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.cp.databinding.CpTogetherDaysBinding;
import live.vopa.R;

/** Binding for cp_remove_dialog.xml, as the build generates it. */
public final class CpRemoveDialogBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a root of any other type fails with
   * ClassCastException before the constructor runs.
   */
  private final ConstraintLayout rootView;
  public final TextView cpRemoveTitle;
  public final TextView cpRemoveContinue;
  public final TextView cpKeep;
  public final TextView cpRemove;
  /**
   * The included layout is reached through its own binding, not as a plain view.
   */
  public final CpTogetherDaysBinding cpRemoveDays;
  public final View cpRemoveClose;
  public final ImageView cpRemoveBackground;
  public final ImageView cpRemoveHeart;
  public final TextView cpRemoveMessage;
  public final TextView cpRemoveError;

  private CpRemoveDialogBinding(ConstraintLayout rootView, TextView cpRemoveTitle, TextView cpRemoveContinue, TextView cpKeep, TextView cpRemove, CpTogetherDaysBinding cpRemoveDays, View cpRemoveClose, ImageView cpRemoveBackground, ImageView cpRemoveHeart, TextView cpRemoveMessage, TextView cpRemoveError) {
    this.rootView = rootView;
    this.cpRemoveTitle = cpRemoveTitle;
    this.cpRemoveContinue = cpRemoveContinue;
    this.cpKeep = cpKeep;
    this.cpRemove = cpRemove;
    this.cpRemoveDays = cpRemoveDays;
    this.cpRemoveClose = cpRemoveClose;
    this.cpRemoveBackground = cpRemoveBackground;
    this.cpRemoveHeart = cpRemoveHeart;
    this.cpRemoveMessage = cpRemoveMessage;
    this.cpRemoveError = cpRemoveError;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CpRemoveDialogBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  public static CpRemoveDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout's own root rather than the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.cp_remove_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static CpRemoveDialogBinding bind(View rootView) {
    // Always holds the id of the latest lookup, so after a break it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this block to the error below, which skips the
    // construction.
    missingId: {
      id = R.id.cpRemoveTitle;
      TextView cpRemoveTitle = ViewBindings.findChildViewById(rootView, id);
      if (cpRemoveTitle == null) {
        break missingId;
      }
      id = R.id.cpRemoveContinue;
      TextView cpRemoveContinue = ViewBindings.findChildViewById(rootView, id);
      if (cpRemoveContinue == null) {
        break missingId;
      }
      id = R.id.cpKeep;
      TextView cpKeep = ViewBindings.findChildViewById(rootView, id);
      if (cpKeep == null) {
        break missingId;
      }
      id = R.id.cpRemove;
      TextView cpRemove = ViewBindings.findChildViewById(rootView, id);
      if (cpRemove == null) {
        break missingId;
      }
      id = R.id.cpRemoveDays;
      View cpRemoveDays = ViewBindings.findChildViewById(rootView, id);
      if (cpRemoveDays == null) {
        break missingId;
      }
      // The included root is handed to its own binding as soon as it is found, before the
      // remaining lookups run.
      CpTogetherDaysBinding binding_cpRemoveDays = CpTogetherDaysBinding.bind(cpRemoveDays);
      id = R.id.cpRemoveClose;
      View cpRemoveClose = ViewBindings.findChildViewById(rootView, id);
      if (cpRemoveClose == null) {
        break missingId;
      }
      id = R.id.cpRemoveBackground;
      ImageView cpRemoveBackground = ViewBindings.findChildViewById(rootView, id);
      if (cpRemoveBackground == null) {
        break missingId;
      }
      id = R.id.cpRemoveHeart;
      ImageView cpRemoveHeart = ViewBindings.findChildViewById(rootView, id);
      if (cpRemoveHeart == null) {
        break missingId;
      }
      id = R.id.cpRemoveMessage;
      TextView cpRemoveMessage = ViewBindings.findChildViewById(rootView, id);
      if (cpRemoveMessage == null) {
        break missingId;
      }
      id = R.id.cpRemoveError;
      TextView cpRemoveError = ViewBindings.findChildViewById(rootView, id);
      if (cpRemoveError == null) {
        break missingId;
      }
      // Reached only when all ten lookups found their views.
      return new CpRemoveDialogBinding((ConstraintLayout) rootView, cpRemoveTitle, cpRemoveContinue, cpKeep, cpRemove, binding_cpRemoveDays, cpRemoveClose, cpRemoveBackground, cpRemoveHeart, cpRemoveMessage, cpRemoveError);
    }
    // Turns the numeric id into its full resource name, so the message says which layout view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
