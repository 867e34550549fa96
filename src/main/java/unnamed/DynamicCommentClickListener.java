/*
 * Handles the comment list and the comment input on the dynamic details screen. Child clicks on a
 * comment start a reply to it, open its author's profile or like it. Refresh and load-more both
 * request the comment list, and a closed keyboard clears focus from the comment field. All state
 * lives on the activity passed in, which these callbacks read and change.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.blankj.utilcode.util.KeyboardUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import live.vopa.base.R$string;
import live.vopa.base.bean.Comment;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.dynamic.R$id;
import live.vopa.dynamic.activity.DynamicDetailsActivity;

public final class DynamicCommentClickListener implements OnItemChildClickListener, OnRefreshLoadMoreListener, KeyboardUtils.OnSoftInputChangedListener {
    public final DynamicDetailsActivity activity;

    public DynamicCommentClickListener(DynamicDetailsActivity dynamicDetailsActivity) {
        this.activity = dynamicDetailsActivity;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        DynamicDetailsActivity dynamicDetailsActivity = this.activity;
        Object item = baseQuickAdapter.getItem(i);
        // The cast assumes the adapter holds Comment items; any other item type fails here, before
        // the view id is checked.
        Comment comment = (Comment) item;
        if (view.getId() == R$id.fatherLayout) {
            // Clicking the comment body records its position as the reply target and sets the
            // current page to -1. It then shows "reply @nickname：" as the input hint, puts the
            // author's avatar beside the input and focuses the input.
            dynamicDetailsActivity.setPendingPosition(i);
            dynamicDetailsActivity.setCurrentPage(-1);
            dynamicDetailsActivity.getBinding().etComment.setHint(dynamicDetailsActivity.getString(R$string.reply) + " @" + comment.getUser().getNickname() + "：");
            ImageLoader.loadImageWithFallback(dynamicDetailsActivity.getBinding().civAvatar, comment.getUser().getHead_picture(), null);
            dynamicDetailsActivity.focusInput(dynamicDetailsActivity.getBinding().etComment);
            return;
        }
        if (view.getId() == R$id.civ_avatar) {
            RouteUtils2.openProfile(String.valueOf(comment.getUser_id()), true);
        } else if (view.getId() == R$id.likeIv && !DensityUtils2.isFastClick()) {
            dynamicDetailsActivity.getViewModel().dynamicReplyLike(comment);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        DynamicDetailsActivity dynamicDetailsActivity = this.activity;
        // Requests whatever page the activity holds now; this method does not advance it.
        dynamicDetailsActivity.getViewModel().dynamicList(dynamicDetailsActivity.getDynamicId(), dynamicDetailsActivity.getPage());
    }

    /** Refresh is switched off on this list (srl), so a pull at the end loads the next page the same way. */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        onRefresh(refreshLayout);
    }

    /** A closed keyboard (height 0) takes the focus off the comment input. */
    @Override
    public void onSoftInputChanged(int height) {
        if (height == 0) {
            this.activity.getBinding().etComment.clearFocus();
        }
    }
}
