/*
 * Binds one feed item layout and exposes its views as typed fields: an image pager section, a
 * video section with player, cover and playback controls, a room card with a marquee title, a like
 * strip with four avatar images and counts, and text for content, time and comments. The static
 * table assigns each view id a slot; the constructor reads the slot array, casts each slot to the
 * element type the layout uses, and stores it. The dirty flag, read and written under the instance
 * lock, records whether a rebind is pending, and invalidateAll sets it and requests one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.imageview.ShapeableImageView;

import live.vopa.base.widget.MarqueeAnimTextView;
import live.vopa.dynamic.R;

public final class FeedItemBinding extends ViewDataBinding2 {
   /**
    * Maps layout view ids to slot indices in the array that mapBindings returns; slot 0 is left
    * for the root.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final ConstraintLayout clImages;
   public final ConstraintLayout clLike;
   public final ConstraintLayout clRoom;
   public final ConstraintLayout clVideo;
   public final ShapeableImageView civLikeHead1;
   public final ShapeableImageView civLikeHead2;
   public final ShapeableImageView civLikeHead3;
   public final ShapeableImageView civLikeHead4;
   public final ImageView ivCover;
   public final ImageView ivFullscreen;
   public final ImageView ivLike;
   public final ImageView ivLikeHeadMore;
   public final LinearLayout llVideoControl;
   public final TextView playingTv;
   public final StyledPlayerView playview;
   public final ShapeableImageView roomCover;
   public final ImageView startIv;
   public final TextView timeTv;
   public final MarqueeAnimTextView titleTv;
   public final TextView tvCommentNum2;
   public final TextView tvContent;
   public final TextView tvImages;
   public final TextView tvLikeCount;
   public final TextView tvLikeName;
   public final TextView tvVideoDuration;
   public final TextView tvVideoPosition;
   public final TextView tvVideoTotal;
   public final DefaultTimeBar videoTimeBar;
   public final ViewPager2 vpImages;
   public long mDirtyFlags;

   static {
      // Slots 1 to 3 cover the image section: container, pager and its label.
      sViewsWithIds.put(R.id.cl_images, 1);
      sViewsWithIds.put(R.id.vp_images, 2);
      sViewsWithIds.put(R.id.tv_images, 3);
      // Slots 4 to 13 cover the video section: container, player view, cover, control row with
      // position text, time bar, total text and fullscreen button, then the start button and
      // duration text.
      sViewsWithIds.put(R.id.cl_video, 4);
      sViewsWithIds.put(R.id.playview, 5);
      sViewsWithIds.put(R.id.iv_cover, 6);
      sViewsWithIds.put(R.id.ll_video_control, 7);
      sViewsWithIds.put(R.id.tv_video_position, 8);
      sViewsWithIds.put(R.id.video_time_bar, 9);
      sViewsWithIds.put(R.id.tv_video_total, 10);
      sViewsWithIds.put(R.id.iv_fullscreen, 11);
      sViewsWithIds.put(R.id.startIv, 12);
      sViewsWithIds.put(R.id.tv_video_duration, 13);
      sViewsWithIds.put(R.id.tv_content, 14);
      // Slots 15 to 18 cover the room card.
      sViewsWithIds.put(R.id.cl_room, 15);
      sViewsWithIds.put(R.id.room_cover, 16);
      sViewsWithIds.put(R.id.titleTv, 17);
      sViewsWithIds.put(R.id.playingTv, 18);
      // Slots 19 to 28 cover the like strip; the avatar ids run in reverse, so civ_like_head_1
      // sits at slot 24 and civ_like_head_4 at slot 21.
      sViewsWithIds.put(R.id.cl_like, 19);
      sViewsWithIds.put(R.id.ci_like_head, 20);
      sViewsWithIds.put(R.id.civ_like_head_4, 21);
      sViewsWithIds.put(R.id.civ_like_head_3, 22);
      sViewsWithIds.put(R.id.civ_like_head_2, 23);
      sViewsWithIds.put(R.id.civ_like_head_1, 24);
      sViewsWithIds.put(R.id.iv_like_head_more, 25);
      sViewsWithIds.put(R.id.tv_like_name, 26);
      sViewsWithIds.put(R.id.tv_like_count, 27);
      sViewsWithIds.put(R.id.iv_like, 28);
      // Slots 29 to 31 hold the time, comment text and second comment count views.
      sViewsWithIds.put(R.id.timeTv, 29);
      sViewsWithIds.put(R.id.tv_comment_text, 30);
      sViewsWithIds.put(R.id.tv_comment_num_2, 31);
   }

   public FeedItemBinding(View root) {
      super(root, 0, null);
      // 32 slots: the root plus the 31 mapped ids. The size must exceed the highest slot index in
      // the table, or the reads below go out of bounds.
      Object[] bindings = mapBindings(root, 32, null, sViewsWithIds);
      // Each cast must match the element type the layout uses for that id, or construction throws
      // ClassCastException.
      ConstraintLayout ciLikeHead = (ConstraintLayout)bindings[20];
      ShapeableImageView civLikeHead1 = (ShapeableImageView)bindings[24];
      ShapeableImageView civLikeHead2 = (ShapeableImageView)bindings[23];
      ShapeableImageView civLikeHead3 = (ShapeableImageView)bindings[22];
      ShapeableImageView civLikeHead4 = (ShapeableImageView)bindings[21];
      ConstraintLayout clImages = (ConstraintLayout)bindings[1];
      ConstraintLayout clLike = (ConstraintLayout)bindings[19];
      ConstraintLayout clRoom = (ConstraintLayout)bindings[15];
      ConstraintLayout clVideo = (ConstraintLayout)bindings[4];
      ImageView ivCover = (ImageView)bindings[6];
      ImageView ivFullscreen = (ImageView)bindings[11];
      ImageView ivLike = (ImageView)bindings[28];
      ImageView ivLikeHeadMore = (ImageView)bindings[25];
      LinearLayout llVideoControl = (LinearLayout)bindings[7];
      TextView playingTv = (TextView)bindings[18];
      StyledPlayerView playview = (StyledPlayerView)bindings[5];
      ShapeableImageView roomCover = (ShapeableImageView)bindings[16];
      ImageView startIv = (ImageView)bindings[12];
      TextView timeTv = (TextView)bindings[29];
      MarqueeAnimTextView titleTv = (MarqueeAnimTextView)bindings[17];
      TextView tvCommentNum2 = (TextView)bindings[31];
      TextView tvCommentText = (TextView)bindings[30];
      TextView tvContent = (TextView)bindings[14];
      TextView tvImages = (TextView)bindings[3];
      TextView tvLikeCount = (TextView)bindings[27];
      TextView tvLikeName = (TextView)bindings[26];
      TextView tvVideoDuration = (TextView)bindings[13];
      TextView tvVideoPosition = (TextView)bindings[8];
      TextView tvVideoTotal = (TextView)bindings[10];
      DefaultTimeBar videoTimeBar = (DefaultTimeBar)bindings[9];
      ViewPager2 vpImages = (ViewPager2)bindings[2];
      this.civLikeHead1 = civLikeHead1;
      this.civLikeHead2 = civLikeHead2;
      this.civLikeHead3 = civLikeHead3;
      this.civLikeHead4 = civLikeHead4;
      this.clImages = clImages;
      this.clLike = clLike;
      this.clRoom = clRoom;
      this.clVideo = clVideo;
      this.ivCover = ivCover;
      this.ivFullscreen = ivFullscreen;
      this.ivLike = ivLike;
      this.ivLikeHeadMore = ivLikeHeadMore;
      this.llVideoControl = llVideoControl;
      this.playingTv = playingTv;
      this.playview = playview;
      this.roomCover = roomCover;
      this.startIv = startIv;
      this.timeTv = timeTv;
      this.titleTv = titleTv;
      this.tvCommentNum2 = tvCommentNum2;
      this.tvContent = tvContent;
      this.tvImages = tvImages;
      this.tvLikeCount = tvLikeCount;
      this.tvLikeName = tvLikeName;
      this.tvVideoDuration = tvVideoDuration;
      this.tvVideoPosition = tvVideoPosition;
      this.tvVideoTotal = tvVideoTotal;
      this.videoTimeBar = videoTimeBar;
      this.vpImages = vpImages;
      // Every bit is set while bindRoot runs; it is then narrowed to 1 and a rebind is requested.
      this.mDirtyFlags = -1L;
      ((LinearLayoutCompat)bindings[0]).setTag((Object)null);
      bindRoot(root);
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      // Any nonzero flag counts as pending; reading under the lock keeps this consistent with
      // writers on other threads.
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      // Marks the binding dirty and requests a rebind; repeated calls just keep the flag at 1.
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
