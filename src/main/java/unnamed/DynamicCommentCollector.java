/*
 * Collects comment-list load states for the dynamic details screen and applies them to its adapter
 * and refresh layout. A Success state on page 1 replaces the list, and on later pages appends to
 * it. It then enables load-more only when comments exist. It then either advances the page or
 * marks that no more data remains, based on the response's next marker.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Collection;
import java.util.List;

import live.vopa.base.R$string;
import live.vopa.base.bean.Comment;
import live.vopa.base.bean.CommentListResp;
import live.vopa.base.bean.Meta;
import live.vopa.base.net.State;
import live.vopa.dynamic.activity.DynamicDetailsActivity;
import kotlin.coroutines.Continuation;

public final class DynamicCommentCollector implements ValueEmitter {
    public final DynamicDetailsActivity activity;

    public DynamicCommentCollector(DynamicDetailsActivity dynamicDetailsActivity) {
        this.activity = dynamicDetailsActivity;
    }

    @Override // unnamed.ValueEmitter
    public final Object emit(Object obj, Continuation continuation) {
        Object next;
        List<Comment> list;
        State state = (State) obj;
        // Only a Loading state whose show flag is false closes the dialog and ends the load-more
        // spinner. A Loading state with show true is ignored.
        if ((state instanceof State.Loading) && !((State.Loading) state).getShow()) {
            this.activity.dismissLoadingDialog();
            this.activity.getBinding().srl.finishLoadMore(true);
        }
        if (state instanceof State.Success) {
            next = null;
            if (this.activity.getPage() == 1) {
                BaseQuickAdapter commentAdapter = this.activity.getCommentAdapter();
                CommentListResp commentListResp = (CommentListResp) ((State.Success) state).getData();
                // On page 1 a missing response passes null straight to setNewInstance, with no
                // null check here.
                commentAdapter.setNewInstance(commentListResp != null ? commentListResp.getList() : null);
            } else {
                BaseQuickAdapter commentAdapter = this.activity.getCommentAdapter();
                CommentListResp commentListResp = (CommentListResp) ((State.Success) state).getData();
                if (commentListResp != null) {
                    list = commentListResp.getList();
                } else {
                    list = null;
                }
                // On later pages the list must be non-null. A missing response or list throws
                // NullPointerException before anything is appended.
                list.getClass();
                commentAdapter.addData((Collection) list);
            }
            // The size is checked after the replace or append, so an empty first page shows the
            // first-comment hint and turns load-more off.
            if (this.activity.getCommentAdapter().getData().size() == 0) {
                this.activity.getBinding().etComment.setHint(this.activity.getString(R$string.add_first_comment));
                this.activity.getBinding().srl.setEnableLoadMore(false);
            } else {
                this.activity.getBinding().srl.setEnableLoadMore(true);
            }
            CommentListResp commentListResp2 = (CommentListResp) ((State.Success) state).getData();
            if (commentListResp2 != null) {
                Meta meta = commentListResp2.getMeta();
                if (meta != null) {
                    next = meta.getNext();
                }
            }
            // A null next marker, which includes a missing response or meta, ends paging.
            // Otherwise page goes up by one, so the next load asks for the following page.
            if (next == null) {
                this.activity.getBinding().srl.finishLoadMoreWithNoMoreData();
            } else {
                this.activity.setPage(this.activity.getPage() + 1);
                this.activity.getBinding().srl.finishLoadMore(true);
            }
        }
        return Unit.INSTANCE;
    }
}
