/*
 * Click listener for a VipLevelDetailFragment whose type selects the action. Type 0 copies a code
 * to the clipboard and toasts it. Types 1 to 3 call finish on the fragment first, then refresh the
 * view model, open the VipDialogTarget.QUA dialog, or renew. Type 4 opens the VipRenewTarget.QUA
 * dialog without finishing, and any other type asks the view model to restore.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import live.vopa.base.R$string;
import live.vopa.base.bean.UserHomeResp;
import live.vopa.me.vip.ui.VipLevelDetailFragment;

public final class VipLevelClickListener implements View.OnClickListener {
    public final int type;
    public final VipLevelDetailFragment fragment;

    public VipLevelClickListener(VipLevelDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int i = this.type;
        VipLevelDetailFragment fragment = this.fragment;
        switch (i) {
            case 0:
                Integer[] numArr = VipLevelDetailFragment.levelBottomImages;
                BaseBinding binding = fragment.binding;
                String code = ((VipLevelDetailBinding) binding).info.getCode();
                // A blank bound code falls back to the user's display code
                if (code == null || StringUtils.isBlank(code)) {
                    UserHomeResp userHome = AuthSession.getUserHome();
                    code = userHome != null ? userHome.getDisplayCode() : null;
                    if (code == null) {
                        code = "";
                    }
                }
                // A code still blank after the fallback, including the empty string used when no
                // user home or display code exists, copies and shows nothing.
                if (!StringUtils.isBlank(code)) {
                    Analytics.copyToClipboard(code);
                    // The toast puts the copy success text and the code on separate lines.
                    String str = fragment.getString(R$string.copy_success) + "\n" + code;
                    ToastUtils2.show(str);
                    break;
                }
                break;
            case 1:
                Integer[] numArr2 = VipLevelDetailFragment.levelBottomImages;
                fragment.finish();
                fragment.getViewModel().refresh();
                break;
            case 2:
                Integer[] numArr3 = VipLevelDetailFragment.levelBottomImages;
                fragment.finish();
                FragmentActivity requireActivity = fragment.requireActivity();
                AppUtils.showVipDialogFor(requireActivity, VipDialogTarget.QUA);
                break;
            case 3:
                Integer[] numArr4 = VipLevelDetailFragment.levelBottomImages;
                fragment.finish();
                VipLevelState value = (VipLevelState) fragment.getViewModel().state.flow.getValue();
                VipLevelUiModel vipLevelUiModel = value.uiModel;
                // A present ui model in state 0 only gets the renewal tip toast; a null ui model
                // or any other state goes on to renew.
                if (vipLevelUiModel != null && vipLevelUiModel.state == 0) {
                    String string = fragment.getString(live.vopa.me.R$string.vip_level_expired_renewal_tip);
                    ToastUtils2.show(string);
                    break;
                } else {
                    fragment.getViewModel().renew();
                    break;
                }
            case 4:
                Integer[] numArr5 = VipLevelDetailFragment.levelBottomImages;
                FragmentActivity activity = fragment.requireActivity();
                AppUtils.showVipDialogFor(activity, VipRenewTarget.QUA);
                break;
            default:
                Integer[] numArr6 = VipLevelDetailFragment.levelBottomImages;
                fragment.getViewModel().restore();
                break;
        }
    }
}
