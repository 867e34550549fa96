package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import live.vopa.base.widget.VerticalMarqueeTextView;

/**
 * The binding of index_fragment_header_layout that the index data-binding mapper builds: the
 * views of {@link CardItemBinding}, with the "my rank" include as a {@link RankSelfBinding} and
 * the three low-score includes under the names the mapper links them by.
 */
public final class HeaderLayoutBinding extends CardItemBinding {
  public final RankSelfBinding selfItem;
  public final RankScoreItemBinding topItem1;
  public final RankScoreItemBinding topItem2;
  public final RankScoreItemBinding topItem3;
  public long dirtyFlags;

  public HeaderLayoutBinding(Object bindingComponent, View root, AppCompatTextView primaryText, AppCompatTextView secondaryText,
      AppCompatTextView tertiaryText, ConstraintLayout leftContainer, ConstraintLayout rightContainer,
      ConstraintLayout bottomContainer, FrameLayout leftFrame, FrameLayout centerFrame, FrameLayout rightFrame,
      ImageView leftImage, ImageView centerImage, ImageView rightImage, ImageView badgeImage, ImageView avatarImage,
      ConstraintLayout topContainer, VerticalMarqueeTextView titleMarquee, VerticalMarqueeTextView subtitleMarquee,
      LinearLayout leftRow, LinearLayout centerRow, LinearLayout rightRow, VerticalMarqueeTextView footerMarquee,
      ShapeableImageView leftPhoto, ShapeableImageView centerPhoto, ShapeableImageView rightPhoto,
      ShapeableImageView leftThumbnail, ShapeableImageView centerThumbnail, ShapeableImageView rightThumbnail,
      RankSelfBinding selfItem, ConstraintLayout infoContainer, FrameLayout overlayFrame, RankScoreItemBinding topItem1,
      RankScoreItemBinding topItem2, RankScoreItemBinding topItem3, AppCompatTextView leftLabel,
      AppCompatTextView centerLabel, AppCompatTextView rightLabel, AppCompatTextView leftCaption,
      AppCompatTextView centerCaption, AppCompatTextView rightCaption) {
    super(bindingComponent, root, primaryText, secondaryText, tertiaryText, leftContainer, rightContainer,
        bottomContainer, leftFrame, centerFrame, rightFrame, leftImage, centerImage, rightImage, badgeImage,
        avatarImage, topContainer, titleMarquee, subtitleMarquee, leftRow, centerRow, rightRow, footerMarquee,
        leftPhoto, centerPhoto, rightPhoto, leftThumbnail, centerThumbnail, rightThumbnail, selfItem, infoContainer,
        overlayFrame, topItem1, topItem2, topItem3, leftLabel, centerLabel, rightLabel, leftCaption, centerCaption,
        rightCaption);
    this.selfItem = selfItem;
    this.topItem1 = topItem1;
    this.topItem2 = topItem2;
    this.topItem3 = topItem3;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
