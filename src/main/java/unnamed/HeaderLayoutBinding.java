/*
 * Data-binding class for the index header layout. It takes the views the mapper found, keeps its
 * four included rank bindings, and forwards invalidation and pending checks to them. The static
 * tables tell the mapper where each include and each view with an id sits in its bindings array.
 * The layout has no variables, so the binding work is only the flag bookkeeping in
 * executeBindings, hasPendingBindings and invalidateAll, which share dirtyFlags under the
 * instance's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import live.vopa.base.widget.VerticalMarqueeTextView;
import live.vopa.index.R;

/**
 * The binding of index_fragment_header_layout that the index data-binding mapper builds: the
 * views of {@link CardItemBinding}, with the "my rank" include as a {@link RankSelfBinding} and
 * the three low-score includes under the names the mapper links them by.
 */
public final class HeaderLayoutBinding extends CardItemBinding implements ViewBinding {
  /** The includes: the three top items (indexes 3 to 5) in view 1, the self item (6) in view 2. */
  public static final IncludedLayouts includes = new IncludedLayouts(54);
  /** View id to its index in the mapper's bindings array (index 0 is the root). */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * The four include bindings are kept here so hasPendingBindings and invalidateAll can reach
   * them; those methods call them without null checks, so the constructor must get non-null ones.
   */
  public final RankSelfBinding selfItem;
  public final RankScoreItemBinding topItem1;
  public final RankScoreItemBinding topItem2;
  public final RankScoreItemBinding topItem3;
  /**
   * Non-zero means a rebind is pending; it is read and written only inside synchronized (this)
   * blocks.
   */
  public long dirtyFlags;

  static {
    // The includes of view index 1 take bindings-array slots 3, 4 and 5, all from the same layout;
    // the names, slots and layout ids arrays must stay the same length and in matching order.
    includes.setIncludes(1, new String[]{"index_item_rank_top_small", "index_item_rank_top_small", "index_item_rank_top_small"},
        new int[]{3, 4, 5}, new int[]{R.layout.index_item_rank_top_small, R.layout.index_item_rank_top_small, R.layout.index_item_rank_top_small});
    includes.setIncludes(2, new String[]{"index_item_rank_self"}, new int[]{6}, new int[]{R.layout.index_item_rank_self});
    // Each put maps a view id to its slot in the 54-entry bindings array (slots 0 to 53). Slot
    // numbers need not follow put order, as the tv_name and tv_score pairs show.
    viewsWithIds.put(R.id.gl_top1_top, 7);
    viewsWithIds.put(R.id.gl_top23_top, 8);
    viewsWithIds.put(R.id.gl_small_top, 9);
    viewsWithIds.put(R.id.gl_self_top, 10);
    viewsWithIds.put(R.id.fl_1, 11);
    viewsWithIds.put(R.id.gl_top1_avatar_top, 12);
    viewsWithIds.put(R.id.gl_top1_friend_top, 13);
    viewsWithIds.put(R.id.gl_top1_text_top, 14);
    viewsWithIds.put(R.id.riv_1, 15);
    viewsWithIds.put(R.id.iv_top1_bg, 16);
    viewsWithIds.put(R.id.fl_top1_friend, 17);
    viewsWithIds.put(R.id.riv_top1_friend_avatar, 18);
    viewsWithIds.put(R.id.btn_top1_friend, 19);
    viewsWithIds.put(R.id.rank_top1_info_layout, 20);
    viewsWithIds.put(R.id.tv_name1, 23);
    viewsWithIds.put(R.id.tv_score1, 21);
    viewsWithIds.put(R.id.rank_top_describe, 22);
    viewsWithIds.put(R.id.fl_2, 24);
    viewsWithIds.put(R.id.gl_top2_avatar_top, 25);
    viewsWithIds.put(R.id.gl_top2_friend_top, 26);
    viewsWithIds.put(R.id.gl_top2_text_top, 27);
    viewsWithIds.put(R.id.riv_2, 28);
    viewsWithIds.put(R.id.iv_top2_bg, 29);
    viewsWithIds.put(R.id.fl_top2_friend, 30);
    viewsWithIds.put(R.id.riv_top2_friend_avatar, 31);
    viewsWithIds.put(R.id.btn_top2_friend, 32);
    viewsWithIds.put(R.id.rank_top2_info_layout, 33);
    viewsWithIds.put(R.id.tv_name2, 36);
    viewsWithIds.put(R.id.tv_score2, 34);
    viewsWithIds.put(R.id.rank_second_describe, 35);
    viewsWithIds.put(R.id.fl_3, 37);
    viewsWithIds.put(R.id.gl_top3_avatar_top, 38);
    viewsWithIds.put(R.id.gl_top3_friend_top, 39);
    viewsWithIds.put(R.id.gl_top3_text_top, 40);
    viewsWithIds.put(R.id.riv_3, 41);
    viewsWithIds.put(R.id.iv_top3_bg, 42);
    viewsWithIds.put(R.id.fl_top3_friend, 43);
    viewsWithIds.put(R.id.riv_top3_friend_avatar, 44);
    viewsWithIds.put(R.id.iv_rank_top_friend, 45);
    viewsWithIds.put(R.id.btn_top3_friend, 46);
    viewsWithIds.put(R.id.rank_top3_info_layout, 47);
    viewsWithIds.put(R.id.tv_name3, 50);
    viewsWithIds.put(R.id.tv_score3, 48);
    viewsWithIds.put(R.id.rank_third_describe, 49);
    // The mapper hands slot 51 on as the compact-mode frame, 52 as an image of it and 53 as the display-friend
    // button; the hide-me switch and its icons are looked up by id.
    viewsWithIds.put(R.id.fl_rank_compact, 51);
    viewsWithIds.put(R.id.iv_rank_compact, 52);
    viewsWithIds.put(R.id.iv_rank_display_friend, 53);
  }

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
    // Every argument goes to the superclass unchanged; the four includes are then stored again in
    // this class's own fields.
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
    // The layout has no variables: a rebind only clears the flags.
    synchronized (this) {
      // The flags are cleared under the same lock that hasPendingBindings reads them with, so a
      // concurrent check sees either the old flags or zero.
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // This binding's own flags are checked under the lock and the includes after it is released;
      // the || chain stops at the first include that still has work.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return topItem1.hasPendingBindings() || topItem2.hasPendingBindings() || topItem3.hasPendingBindings()
        || selfItem.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any non-zero value marks the binding dirty until executeBindings clears it.
      dirtyFlags = 16L;
    }
    // Each include is invalidated too, so the whole header rebinds, not just this binding's own
    // flags.
    topItem1.invalidateAll();
    topItem2.invalidateAll();
    topItem3.invalidateAll();
    selfItem.invalidateAll();
    // Called last, after the flags are set, so the scheduled rebind finds them dirty.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // The layout declares no variables, so every variableId is reported as not set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is watched, so no change ever triggers a rebind from here.
    return false;
  }
}
