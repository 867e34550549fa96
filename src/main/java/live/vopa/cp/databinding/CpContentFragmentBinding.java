/*
 * Holds typed references to the views of the cp_content_fragment layout, so callers need no view
 * lookups of their own. inflate builds the layout and passes its root to bind. bind looks up each
 * of fifteen required children by ID in a fixed order and, through the private constructor, stores
 * them with the root in sixteen final fields. If any child is absent, bind throws instead of
 * returning a partial binding. The two mutable fields at the end are not touched by bind and stay
 * null until a caller assigns them.
 */
package live.vopa.cp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import live.vopa.core.ui.widget.VopaRefreshLayout;
import androidx.viewbinding.ViewBindings;
import live.vopa.cp.R;

/** Binding for cp_content_fragment.xml, as the build generates it. */
public final class CpContentFragmentBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed only through getRoot as a ConstraintLayout.
   */
  private final ConstraintLayout rootView;
  public final RecyclerView cpList;
  public final EditText cpSearchInput;
  public final View cpComposeControls;
  public final View cpPeriods;
  public final View cpCandidatesRetry;
  public final View cpRankingRetry;
  public final View cpRewardsRetry;
  public final View cpPeriodDay;
  public final View cpPeriodWeek;
  public final View cpPeriodTotal;
  /**
   * The three period labels are typed TextView, so the layout must declare these IDs as TextView
   * or a subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  public final TextView cpPeriodDayLabel;
  public final TextView cpPeriodWeekLabel;
  public final TextView cpPeriodTotalLabel;
  public final View cpContentEmpty;
  public final VopaRefreshLayout cpPaging;
  /** The layout's variables, set by CpHomeFragment: its view model and the action its rows call back. */
  public live.vopa.cp.presentation.CpViewModel viewModel;
  /**
   * Raw Function0 with no type argument; neither it nor viewModel is set by bind or the
   * constructor, so both read null until assigned.
   */
  public kotlin.jvm.functions.Function0 callback;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private CpContentFragmentBinding(ConstraintLayout rootView, RecyclerView cpList, EditText cpSearchInput, View cpComposeControls, View cpPeriods, View cpCandidatesRetry, View cpRankingRetry, View cpRewardsRetry, View cpPeriodDay, View cpPeriodWeek, View cpPeriodTotal, TextView cpPeriodDayLabel, TextView cpPeriodWeekLabel, TextView cpPeriodTotalLabel, View cpContentEmpty, VopaRefreshLayout cpPaging) {
    this.rootView = rootView;
    this.cpList = cpList;
    this.cpSearchInput = cpSearchInput;
    this.cpComposeControls = cpComposeControls;
    this.cpPeriods = cpPeriods;
    this.cpCandidatesRetry = cpCandidatesRetry;
    this.cpRankingRetry = cpRankingRetry;
    this.cpRewardsRetry = cpRewardsRetry;
    this.cpPeriodDay = cpPeriodDay;
    this.cpPeriodWeek = cpPeriodWeek;
    this.cpPeriodTotal = cpPeriodTotal;
    this.cpPeriodDayLabel = cpPeriodDayLabel;
    this.cpPeriodWeekLabel = cpPeriodWeekLabel;
    this.cpPeriodTotalLabel = cpPeriodTotalLabel;
    this.cpContentEmpty = cpContentEmpty;
    this.cpPaging = cpPaging;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: with no parent, the root's layout_ attributes produce no LayoutParams.
   */
  public static CpContentFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CpContentFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the parent build the root's LayoutParams.
    // Attaching is done separately below, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.cp_content_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static CpContentFragmentBinding bind(View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the first
    // view that was not found.
    int id;
    // Each lookup below either fills a local or breaks out of this block, so reaching the return
    // means every required view exists.
    missingId: {
      id = R.id.cpList;
      RecyclerView cpList = ViewBindings.findChildViewById(rootView, id);
      if (cpList == null) {
        break missingId;
      }
      id = R.id.cpSearchInput;
      EditText cpSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (cpSearchInput == null) {
        break missingId;
      }
      id = R.id.cpComposeControls;
      View cpComposeControls = ViewBindings.findChildViewById(rootView, id);
      if (cpComposeControls == null) {
        break missingId;
      }
      id = R.id.cpPeriods;
      View cpPeriods = ViewBindings.findChildViewById(rootView, id);
      if (cpPeriods == null) {
        break missingId;
      }
      id = R.id.cpCandidatesRetry;
      View cpCandidatesRetry = ViewBindings.findChildViewById(rootView, id);
      if (cpCandidatesRetry == null) {
        break missingId;
      }
      id = R.id.cpRankingRetry;
      View cpRankingRetry = ViewBindings.findChildViewById(rootView, id);
      if (cpRankingRetry == null) {
        break missingId;
      }
      id = R.id.cpRewardsRetry;
      View cpRewardsRetry = ViewBindings.findChildViewById(rootView, id);
      if (cpRewardsRetry == null) {
        break missingId;
      }
      id = R.id.cpPeriodDay;
      View cpPeriodDay = ViewBindings.findChildViewById(rootView, id);
      if (cpPeriodDay == null) {
        break missingId;
      }
      id = R.id.cpPeriodWeek;
      View cpPeriodWeek = ViewBindings.findChildViewById(rootView, id);
      if (cpPeriodWeek == null) {
        break missingId;
      }
      id = R.id.cpPeriodTotal;
      View cpPeriodTotal = ViewBindings.findChildViewById(rootView, id);
      if (cpPeriodTotal == null) {
        break missingId;
      }
      id = R.id.cpPeriodDayLabel;
      TextView cpPeriodDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (cpPeriodDayLabel == null) {
        break missingId;
      }
      id = R.id.cpPeriodWeekLabel;
      TextView cpPeriodWeekLabel = ViewBindings.findChildViewById(rootView, id);
      if (cpPeriodWeekLabel == null) {
        break missingId;
      }
      id = R.id.cpPeriodTotalLabel;
      TextView cpPeriodTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (cpPeriodTotalLabel == null) {
        break missingId;
      }
      id = R.id.cpContentEmpty;
      View cpContentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (cpContentEmpty == null) {
        break missingId;
      }
      id = R.id.cpPaging;
      VopaRefreshLayout cpPaging = ViewBindings.findChildViewById(rootView, id);
      if (cpPaging == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new CpContentFragmentBinding((ConstraintLayout) rootView, cpList, cpSearchInput, cpComposeControls, cpPeriods, cpCandidatesRetry, cpRankingRetry, cpRewardsRetry, cpPeriodDay, cpPeriodWeek, cpPeriodTotal, cpPeriodDayLabel, cpPeriodWeekLabel, cpPeriodTotalLabel, cpContentEmpty, cpPaging);
    }
    // Reached only through a break. For example, if cpList exists but cpSearchInput is missing,
    // the lookups stop at the second ID and the message names cpSearchInput's resource; later
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
