/*
 * Gives typed references to the CP panel layout: an included home section, an expandable
 * container, a frame container and three text views. inflate builds the tree and passes its root
 * to bind. bind finds every child in the declared order and builds the binding, or stops at the
 * first missing child and throws with its name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for cp.xml, as the build generates it. */
public final class CpBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * The included home layout, bound as its own ViewBinding so that its children are reached
   * through this field.
   */
  public final CpHomeBinding home;
  public final LinearLayout expandedContainer;
  public final FrameLayout container;
  public final TextView summaryText;
  public final TextView invitationText;
  public final TextView expandButton;

  private CpBinding(ConstraintLayout rootView, CpHomeBinding home, LinearLayout expandedContainer, FrameLayout container, TextView summaryText, TextView invitationText, TextView expandButton) {
    this.rootView = rootView;
    this.home = home;
    this.expandedContainer = expandedContainer;
    this.container = container;
    this.summaryText = summaryText;
    this.invitationText = invitationText;
    this.expandButton = expandButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is left unattached so that the layout's own root comes back; a parent is needed
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CpBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.home;
      View homeView = ViewBindings.findChildViewById(rootView, id);
      if (homeView == null) {
        break missingId;
      }
      // The found home view is passed to the included layout's own bind before the remaining
      // lookups run.
      CpHomeBinding home = CpHomeBinding.bind(homeView);
      id = R.id.expanded_container;
      LinearLayout expandedContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandedContainer == null) {
        break missingId;
      }
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.summary_text;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }
      id = R.id.invitation_text;
      TextView invitationText = ViewBindings.findChildViewById(rootView, id);
      if (invitationText == null) {
        break missingId;
      }
      id = R.id.expand_button;
      TextView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }
      // This line is reached only when all six views exist, and the cast requires the layout's
      // root to be a ConstraintLayout.
      return new CpBinding((ConstraintLayout) rootView, home, expandedContainer, container, summaryText, invitationText, expandButton);
    }
    // id still holds the last id tried, which is the missing one. For example, if the five earlier
    // lookups pass and expand_button is absent, the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
