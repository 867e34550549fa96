/*
 * Inflates or wraps the CP invitation layout: a recycler list, content and heading texts, empty
 * and accepted state views, the heading's layout and an option container. bind stores each lookup
 * result with no check, so every field holds whatever the lookup returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for cp_invitation.xml, as the build generates it. */
public final class CpInvitationBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final RecyclerView recyclerView;
  public final TextView contentView;
  public final View emptyView;
  public final View acceptedView;
  public final TextView headingView;
  public final ConstraintLayout headingLayout;
  public final FrameLayout optionContainer;

  private CpInvitationBinding(ConstraintLayout rootView, RecyclerView recyclerView, TextView contentView, View emptyView, View acceptedView, TextView headingView, ConstraintLayout headingLayout, FrameLayout optionContainer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.acceptedView = acceptedView;
    this.headingView = headingView;
    this.headingLayout = headingLayout;
    this.optionContainer = optionContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching.
   */
  public static CpInvitationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added to it after
   * inflation.
   */
  public static CpInvitationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cp_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view whose id the layout lacks leaves its field null instead of throwing, so code using
   * these fields has to allow for null. The only failure here is the cast, which throws
   * ClassCastException for a root that is not a ConstraintLayout.
   */
  public static CpInvitationBinding bind(View rootView) {
    // Each lookup searches the root's descendants, not the root itself, so these ids must sit
    // below the root view.
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
    TextView contentView = ViewBindings.findChildViewById(rootView, R.id.content_view);
    View emptyView = ViewBindings.findChildViewById(rootView, R.id.empty_view);
    View acceptedView = ViewBindings.findChildViewById(rootView, R.id.accepted_view);
    TextView headingView = ViewBindings.findChildViewById(rootView, R.id.heading_view);
    ConstraintLayout headingLayout = ViewBindings.findChildViewById(rootView, R.id.heading_layout);
    FrameLayout optionContainer = ViewBindings.findChildViewById(rootView, R.id.option_container);
    return new CpInvitationBinding((ConstraintLayout) rootView, recyclerView, contentView, emptyView, acceptedView, headingView, headingLayout, optionContainer);
  }
}
