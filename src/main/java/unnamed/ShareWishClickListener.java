/*
 * Handles clicks in the share-wish dialog. A listener built with a type other than 0 just
 * dismisses the dialog; type 0 checks the clicked view's id. Among the QQ, circle, WeChat and
 * trend views, only the trend view has an effect: it asks the dialog's view model to share the
 * dialog's wishId.
 */
package unnamed;

import android.view.View;

import live.vopa.mall.R$id;
import live.vopa.mall.dialog.ShareWishDialogFragment;
import live.vopa.mall.viewmodel.ShareWishViewModel;

public final class ShareWishClickListener implements View.OnClickListener {
    public final int type;
    public final ShareWishDialogFragment fragment;

    public ShareWishClickListener(ShareWishDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (this.type != 0) {
            ShareWishDialogFragment dialog = this.fragment;
            // dismissAllowingStateLoss dismisses even after the dialog's state has been saved,
            // instead of throwing.
            dialog.dismissAllowingStateLoss();
        } else {
            ShareHelper.getInstance();
            // A null view gives a null id, which matches no branch, so nothing happens.
            Integer id = view != null ? Integer.valueOf(view.getId()) : null;
            int share_qq_id = R$id.iv_share_qq;

            // only sharing to the trend feed is handled here
            if (id != null && id.intValue() == share_qq_id) {
            } else {
                int share_circle_id = R$id.iv_share_circle;
                if (id != null && id.intValue() == share_circle_id) {
                } else {
                    int share_wechat_id = R$id.iv_share_wechat;
                    if (id != null && id.intValue() == share_wechat_id) {
                    } else {
                        int share_trend_id = R$id.iv_share_trend;
                        if (id != null && id.intValue() == share_trend_id) {
                            ShareWishViewModel shareWishViewModel = this.fragment.getViewModel();
                            shareWishViewModel.shareToTrend(this.fragment.wishId);
                        }
                    }
                }
            }
        }
    }
}
