package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The rank header's "my rank" row (an included layout, index_item_rank_self): the user's name,
 * rank text, score and avatar. RankSelfBinding is the binding the data-binding mapper builds.
 */
public abstract class CardStateBinding extends ViewDataBinding2 {
  public final TextView tvMyName;
  public final TextView tvMyRank;
  public final TextView tvMyScore;
  public final ImageView ivMyAvatar;

  protected CardStateBinding(View rootView, TextView tvMyName, TextView tvMyRank, TextView tvMyScore, ImageView ivMyAvatar) {
    super(rootView, 0, null);
    this.tvMyName = tvMyName;
    this.tvMyRank = tvMyRank;
    this.tvMyScore = tvMyScore;
    this.ivMyAvatar = ivMyAvatar;
  }
}
