package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * The three display-friend slots beside the top three of a rank header, which RankDisplayHelper
 * hides; RankingRechargeHeaderBinding is the header that has them.
 */
public abstract class RankViewsBinding implements ViewBinding {
  public final View firstView;
  public final View secondView;
  public final View thirdView;

  protected RankViewsBinding(View firstView, View secondView, View thirdView) {
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }
}
