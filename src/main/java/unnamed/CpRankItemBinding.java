/*
 * View binding for a Cp rank row layout. bind looks up the required child views under the root in
 * a fixed order, building nested member bindings for the first and second positions. It returns a
 * binding that holds the root and the views kept as fields. The first id that cannot be found is
 * reported by its resource name, and null is returned.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import live.vopa.cp.R;
import live.vopa.cp.ui.CpRankTextView;

public final class CpRankItemBinding implements RootViewHolder {

  public final ConstraintLayout root;
  /**
   * Sub-binding created from the cpFirst view; second below comes from cpSecond.
   */
  public final CpRankMemberBinding first;

  public final CpRankTextView rank;

  public final ImageView rankBackground;

  public final ImageView rankBadge;

  /**
   * Kept as a plain View because the lookup is not cast to a narrower type.
   */
  public final View rankSize;

  public final TextView score;

  public final CpRankMemberBinding second;

  public CpRankItemBinding(ConstraintLayout rootView, CpRankMemberBinding cpFirst,
          CpRankTextView cpRank, ImageView cpRankBackground, ImageView cpRankBadge,
          View cpRankSize, TextView cpScore, CpRankMemberBinding cpSecond) {
    this.root = rootView;
    this.first = cpFirst;
    this.rank = cpRank;
    this.rankBackground = cpRankBackground;
    this.rankBadge = cpRankBadge;
    this.rankSize = cpRankSize;
    this.score = cpScore;
    this.second = cpSecond;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * A missing view is not an exception here: the caller gets null and must check for it. A view
   * that is present but of another class, or a root that is not a ConstraintLayout, fails its cast
   * with ClassCastException.
   */
  public static CpRankItemBinding bind( View rootView) {
    // Holds the id of the lookup in progress, so that when the chain stops it names exactly the
    // view that was missing.
    int id;
    // The labelled block lets any failed lookup fall out of the nesting to the shared reporting
    // code below. The only way to skip that code is the successful return.
    missingId: {
      id = R.id.cpFirst;
      View cpFirst = AppUtils4.findViewByIdRecursive(id,rootView);
      if (cpFirst != null) {
        CpRankMemberBinding binding_cpFirst = CpRankMemberBinding.bind(cpFirst);
        id = R.id.cpRank;
        CpRankTextView cpRank = (CpRankTextView) AppUtils4.findViewByIdRecursive(id, rootView);
        if (cpRank != null) {
          id = R.id.cpRankBackground;
          ImageView cpRankBackground = (ImageView) AppUtils4.findViewByIdRecursive(id, rootView);
          if (cpRankBackground != null) {
            id = R.id.cpRankBadge;
            ImageView cpRankBadge = (ImageView) AppUtils4.findViewByIdRecursive(id, rootView);
            if (cpRankBadge != null) {
              // The heart, score pill and both guidelines must exist for bind to succeed, even
              // though the binding does not keep them in fields.
              id = R.id.cpRankHeart;
              ImageView cpRankHeart = (ImageView) AppUtils4.findViewByIdRecursive(id, rootView);
              if (cpRankHeart != null) {
                id = R.id.cpRankScorePill;
                LinearLayout cpRankScorePill = (LinearLayout) AppUtils4.findViewByIdRecursive(id, rootView);
                if (cpRankScorePill != null) {
                  id = R.id.cpRankScoreTop;
                  Guideline cpRankScoreTop = (Guideline) AppUtils4.findViewByIdRecursive(id, rootView);
                  if (cpRankScoreTop != null) {
                    id = R.id.cpRankSize;
                    View cpRankSize = AppUtils4.findViewByIdRecursive(id, rootView);
                    if (cpRankSize != null) {
                      id = R.id.cpScore;
                      TextView cpScore = (TextView) AppUtils4.findViewByIdRecursive(id, rootView);
                      if (cpScore != null) {
                        id = R.id.cpScoreCenter;
                        Guideline cpScoreCenter = (Guideline) AppUtils4.findViewByIdRecursive(id, rootView);
                        if (cpScoreCenter != null) {
                          id = R.id.cpSecond;
                          View cpSecond = AppUtils4.findViewByIdRecursive(id, rootView);
                          if (cpSecond != null) {
                            CpRankMemberBinding binding_cpSecond = CpRankMemberBinding.bind(cpSecond);

                            return new CpRankItemBinding((ConstraintLayout) rootView, binding_cpFirst,
                                cpRank, cpRankBackground, cpRankBadge, cpRankSize, cpScore,
                                binding_cpSecond);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached only when some lookup returned null; at this point id is that lookup's id.
      break missingId;
    }
   // Turns the numeric id into its resource name, so the report names the view.
   String missingId2 = rootView.getResources().getResourceName(id);
   ErrorLogger.report("Missing required view with ID: ".concat(missingId2));
    return null;
  }
}
