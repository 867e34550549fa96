/*
 * Routes list events from MyFollowDialog back into that dialog. Pull-to-refresh reloads from page
 * 1, load-more asks for the page after the dialog's current page, and a click on a row's btn_sort
 * passes that row's user to the view model's openGiveConfirm. The page, adapter, binding and view
 * model all belong to the dialog, so this listener holds no state of its own.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import live.vopa.base.bean.UserHomeResp;
import live.vopa.me.R$id;
import live.vopa.me.vip.router.dialog.MyFollowDialog;
import live.vopa.me.vip.vm.VipLevelDetailViewModel;

public final class MyFollowDialogListener implements RefreshLoadMoreListener, OnItemClickListener4, OnItemChildClickListener {
    public final MyFollowDialog dialog;

    public MyFollowDialogListener(MyFollowDialog myFollowDialog) {
        this.dialog = myFollowDialog;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // These getClass calls only make a null adapter or view throw a NullPointerException
        // before either one is used.
        baseQuickAdapter.getClass();
        view.getClass();
        MyFollowDialog myFollowDialog = this.dialog;
        UserHomeResp userHomeResp = (UserHomeResp) myFollowDialog.getAdapter().getItem(i);
        // A position with no item, or a click on any other child view, does nothing.
        if (userHomeResp != null && view.getId() == R$id.btn_sort) {
            ((VipLevelDetailViewModel) myFollowDialog.viewModel$delegate.getValue()).openGiveConfirm(userHomeResp);
        }
    }

    @Override
    public void onLoadMore(SmartRefreshLayout smartRefreshLayout) {
        MyFollowDialog myFollowDialog = this.dialog;
        // Passes page + 1 to loadData; this method itself does not advance the page field.
        MyFollowDialog.loadData$default(myFollowDialog, null, myFollowDialog.page + 1, 5);
    }

    @Override
    public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        MyFollowDialog myFollowDialog = this.dialog;
        myFollowDialog.binding.refreshLayout.v(false);
        // A refresh always restarts at page 1.
        MyFollowDialog.loadData$default(myFollowDialog, null, 1, 5);
    }
}
