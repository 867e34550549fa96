package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import live.vopa.base.R$string;
import live.vopa.base.bean.Comment;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.dynamic.R$id;
import live.vopa.dynamic.activity.DynamicDetailsActivity;

/**
 * Handles taps inside comment rows and pull-to-refresh for the comment list of the owning detail
 * activity.
 */
public final class DynamicCommentClickListener implements OnItemChildClickListener, OnItemClickListener4 {
    public final DynamicDetailsActivity activity;

    public DynamicCommentClickListener(DynamicDetailsActivity dynamicDetailsActivity) {
        this.activity = dynamicDetailsActivity;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        DynamicDetailsActivity dynamicDetailsActivity = this.activity;
        // Every adapter item is cast to Comment, so this adapter must hold only Comment entries or
        // a tap throws ClassCastException.
        Object item = baseQuickAdapter.getItem(i);
        Comment comment = (Comment) item;
        // A tap on the comment body turns the input into a reply to that comment's author and
        // focuses it. The adapter position is stored on the activity.
        if (view.getId() == R$id.fatherLayout) {
            dynamicDetailsActivity.pendingPosition = i;
            dynamicDetailsActivity.mCurrentPage = -1;
            ((DynamicDetailsBinding) dynamicDetailsActivity.getBinding()).commentInput.setHint(dynamicDetailsActivity.getString(R$string.reply) + " @" + comment.getUser().getNickname() + "：");
            ImageLoader.loadImageWithFallback(((DynamicDetailsBinding) dynamicDetailsActivity.getBinding()).avatarImage, comment.getUser().getHead_picture(), null);
            dynamicDetailsActivity.focusInput(((DynamicDetailsBinding) dynamicDetailsActivity.getBinding()).commentInput);
            return;
        }
        if (view.getId() == R$id.civ_avatar) {
            RouteUtils2.openProfile(String.valueOf(comment.getUser_id()), true);
        } else if (view.getId() == R$id.likeIv && !DensityUtils2.isFastClick()) {
            // Likes only when the tap is not a rapid repeat, so quick double taps send one like
            // request.
            dynamicDetailsActivity.getViewModel().likeComment(comment);
        }
    }

    @Override
    public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        DynamicDetailsActivity dynamicDetailsActivity = this.activity;
        int defaultFlag = DynamicDetailsActivity.DEFAULT_FLAG;
        // Reloads comments for the activity's current dynamic id and page.
        dynamicDetailsActivity.getViewModel().loadComments(dynamicDetailsActivity.mDynamicId, dynamicDetailsActivity.page);
    }
}
