/*
 * RecyclerView list adapter that shows ranked gift entries. Each row gives a rank, a gift name, a
 * formatted score, a gift image with an optional frame, and an optional top sender with avatar,
 * avatar frame and name. onCreateViewHolder inflates the row and wires its views into an
 * ItemBinding2 inside a RankItemBindable, and onBindViewHolder fills those views from a
 * CustomizedRankItem. The visible flag reaches holders through setAttached when they attach. The
 * detach and recycle hooks switch that state off and release image loads, so reused rows do not
 * show stale pictures.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.imageview.ShapeableImageView;

import live.vopa.core.ui.R$mipmap;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.core.ui.widget.avatar.AvatarFrameView;
import live.vopa.room.R$id;
import live.vopa.room.R$layout;
import live.vopa.room.R$string;

public final class CustomizedRankAdapter extends androidx.recyclerview.widget.ListAdapter {
    /**
     * Read only when a holder attaches, so changing it does not reach holders already on screen
     * until they attach again.
     */
    public boolean visible;

    public CustomizedRankAdapter(androidx.recyclerview.widget.DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final long getItemId(int i) {
        // Uses the item's own id, so ids follow the data rather than the position.
        return ((CustomizedRankItem) getItem(i)).id;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String senderName;
        String senderAvatarDescription;
        RankItemBindable rankItemBindable = (RankItemBindable) viewHolder;
        rankItemBindable.getClass();
        CustomizedRankItem item = (CustomizedRankItem) getItem(i);
        // Each optional URL counts as absent when null or blank, and every absent case below also
        // clears its view, so a recycled row keeps no earlier image.
        final String senderAvatarUrl = item.topSenderAvatarUrl;
        final String senderFrameUrl = item.topSenderFrameUrl;
        final String giftFrameUrl = item.giftFrameUrl;
        ItemBinding2 binding = rankItemBindable.binding;
        ConstraintLayout constraintLayout = (ConstraintLayout) binding.rootView;
        AppCompatTextView senderNameView = (AppCompatTextView) binding.secondView;
        AvatarFrameView avatarFrameView = (AvatarFrameView) binding.firstView;
        AppCompatImageView giftFrameView = (AppCompatImageView) binding.sixthView;
        ShapeableImageView senderAvatarView = (ShapeableImageView) binding.thirdView;
        // Rank and gift name are shown as given; the score uses the default locale's integer
        // format, so 1234567 becomes 1,234,567 in an English locale.
        Context context = constraintLayout.getContext();
        ((AppCompatTextView) binding.frameRoot).setText(String.valueOf(item.rank));
        ((AppCompatTextView) binding.fourthView).setText(item.giftName);
        ((AppCompatTextView) binding.labelView).setText(java.text.NumberFormat.getIntegerInstance().format(item.score));
        ShapeableImageView giftImageView = (ShapeableImageView) binding.fifthView;
        giftImageView.setContentDescription(context.getString(R$string.room_customized_gift_image_description, item.giftName));
        final String giftImageUrl = item.giftImageUrl;
        // A missing gift image clears any pending load and the current picture but leaves the view
        // visible.
        if (giftImageUrl == null || StringUtils.isBlank(giftImageUrl)) {
            Glide.with(giftImageView).clear(giftImageView);
        } else {
            ImageLoader.loadImageWithPlaceholder(giftImageView, giftImageUrl, R$mipmap.ic_launcher_round);
        }
        // The gift frame is set to GONE when absent, so it takes no layout space, and is shown
        // again when a URL is present.
        if (giftFrameUrl == null || StringUtils.isBlank(giftFrameUrl)) {
            Glide.with(giftFrameView).clear(giftFrameView);
            giftFrameView.setImageDrawable(null);
            giftFrameView.setVisibility(8);
        } else {
            giftFrameView.setVisibility(0);
            ImageLoader.loadImageWithPlaceholder(giftFrameView, giftFrameUrl, null);
        }
        final String topSenderName = item.topSenderName;
        // a blank sender name counts as no sender
        if (topSenderName == null || StringUtils.isBlank(topSenderName)) {
            senderName = null;
        } else {
            senderName = topSenderName;
        }
        // 0 and 8 are View.VISIBLE and View.GONE, so the avatar, its frame and the name appear
        // together only when there is a sender.
        senderAvatarView.setVisibility(senderName != null ? 0 : 8);
        avatarFrameView.setVisibility(senderName != null ? 0 : 8);
        senderNameView.setVisibility(senderName != null ? 0 : 8);
        // The name view is reset to an empty string so a reused row never keeps a previous
        // sender's name.
        senderNameView.setText(senderName == null ? "" : senderName);
        if (senderName != null) {
            senderAvatarDescription = context.getString(R$string.room_customized_top_sender_avatar_description, senderName);
        } else {
            senderAvatarDescription = null;
        }
        // With no sender the description is null, so accessibility services announce nothing for
        // the hidden avatar.
        senderAvatarView.setContentDescription(senderAvatarDescription);
        if (senderName != null) {
            // A sender without an avatar URL gets the launcher icon instead. The avatar frame is
            // applied from its own URL in both branches.
            if (senderAvatarUrl != null && !StringUtils.isBlank(senderAvatarUrl)) {
                ImageLoader2.loadWithDefaults(senderAvatarView, senderAvatarUrl, false, true, 16);
                avatarFrameView.setSource(senderFrameUrl, null);
            } else {
                Glide.with(senderAvatarView).clear(senderAvatarView);
                senderAvatarView.setImageResource(live.vopa.base.R$mipmap.ic_launcher_round);
                avatarFrameView.setSource(senderFrameUrl, null);
            }
        } else {
            // With no sender, the avatar load is cancelled and both its image and its frame are
            // wiped.
            Glide.with(senderAvatarView).clear(senderAvatarView);
            senderAvatarView.setImageDrawable(null);
            avatarFrameView.clear();
        }
        // A new listener is made on every bind, so it always carries the item this row currently
        // shows.
        constraintLayout.setOnClickListener(new ViewClickListener(item, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R$layout.item_customized_rank, viewGroup, false);
        // missingId always holds the ID of the view being looked up, so when a lookup returns null
        // the error below names the first view that was not found.
        int missingId = R$id.iv_customized_creator_avatar;
        ShapeableImageView creatorAvatar = (ShapeableImageView) AppUtils4.findViewByIdRecursive(missingId, itemView);
        if (creatorAvatar != null) {
            missingId = R$id.iv_customized_creator_avatar_frame;
            AvatarFrameView creatorAvatarFrame = (AvatarFrameView) AppUtils4.findViewByIdRecursive(missingId, itemView);
            if (creatorAvatarFrame != null) {
                missingId = R$id.iv_customized_gift;
                ShapeableImageView giftImage = (ShapeableImageView) AppUtils4.findViewByIdRecursive(missingId, itemView);
                if (giftImage != null) {
                    missingId = R$id.iv_customized_gift_frame;
                    AppCompatImageView giftFrame = (AppCompatImageView) AppUtils4.findViewByIdRecursive(missingId, itemView);
                    if (giftFrame != null) {
                        missingId = R$id.tv_customized_creator_name;
                        AppCompatTextView creatorName = (AppCompatTextView) AppUtils4.findViewByIdRecursive(missingId, itemView);
                        if (creatorName != null) {
                            missingId = R$id.tv_customized_gift_name;
                            AppCompatTextView giftName = (AppCompatTextView) AppUtils4.findViewByIdRecursive(missingId, itemView);
                            if (giftName != null) {
                                missingId = R$id.tv_customized_rank;
                                AppCompatTextView rankText = (AppCompatTextView) AppUtils4.findViewByIdRecursive(missingId, itemView);
                                if (rankText != null) {
                                    missingId = R$id.tv_customized_score;
                                    AppCompatTextView scoreText = (AppCompatTextView) AppUtils4.findViewByIdRecursive(missingId, itemView);
                                    if (scoreText != null) {
                                        // Reached only when all eight views were found, so the
                                        // binding never holds a null view.
                                        return new RankItemBindable(new ItemBinding2((ConstraintLayout) itemView, creatorAvatar, creatorAvatarFrame, giftImage, giftFrame, creatorName, giftName, rankText, scoreText));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails; the message gives the resource name of missingId, which
        // is the first absent view.
        ErrorLogger.raise("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        RankItemBindable rankItemBindable = (RankItemBindable) viewHolder;
        rankItemBindable.getClass();
        // The holder is marked attached only if the adapter is currently visible.
        rankItemBindable.setAttached(this.visible);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        RankItemBindable rankItemBindable = (RankItemBindable) viewHolder;
        rankItemBindable.getClass();
        // Detached holders are always marked not attached, whatever the visible flag is.
        rankItemBindable.setAttached(false);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        RankItemBindable rankItemBindable = (RankItemBindable) viewHolder;
        rankItemBindable.getClass();
        ItemBinding2 binding = rankItemBindable.binding;
        rankItemBindable.setAttached(false);
        // Uses the application-level RequestManager, so clearing does not depend on the row's own
        // context.
        RequestManager requestManager = Glide.with(((ConstraintLayout) binding.rootView).getContext().getApplicationContext());
        requestManager.getClass();
        AppCompatImageView giftImage = (ShapeableImageView) binding.fifthView;
        requestManager.clear(giftImage);
        AppCompatImageView giftFrame = (AppCompatImageView) binding.sixthView;
        requestManager.clear(giftFrame);
        AppCompatImageView creatorAvatar = (ShapeableImageView) binding.thirdView;
        requestManager.clear(creatorAvatar);
        ((AvatarFrameView) binding.firstView).clear();
        // Drawables are nulled after the loads are cleared, so the holder keeps no images while it
        // waits in the recycled pool.
        giftImage.setImageDrawable(null);
        giftFrame.setImageDrawable(null);
        creatorAvatar.setImageDrawable(null);
        // super is called last, after the holder has released its images.
        super.onViewRecycled(rankItemBindable);
    }
}
