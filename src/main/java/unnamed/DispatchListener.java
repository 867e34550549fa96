/*
 * Adapts list-item clicks, item-child clicks and an activity result into calls on one wrapped
 * screen object, with caseId choosing how onItemClick casts and uses that object. The constructor
 * stores the target and the case, and each callback then casts target to the type it expects. A
 * listener must therefore be built with the target type that matches the callback and case it is
 * registered for. Item clicks read the tapped row from an adapter and then update a recharge
 * selection, scroll a page, open a purchase dialog, route to another screen or set an audio mix.
 * The result callback either calls the login fragment's startGoogleSignIn or resets part of its
 * view-model state.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.activity.result.ActivityResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import live.vopa.base.R$string;
import live.vopa.base.bean.rank.FriendUsers;
import live.vopa.base.bean.MineButton;
import live.vopa.base.bean.RechargeBean;
import live.vopa.base.bean.RecommendItemBean;
import live.vopa.base.bean.SpecialBean;
import live.vopa.base.bean.VoiceBean;
import live.vopa.base.manager.RtcManager;
import live.vopa.feature.login.LoginFragment;
import live.vopa.mall.R$id;
import live.vopa.mall.activity.MallMainActivity;
import live.vopa.mall.activity.MallNewBackPackActivity;
import live.vopa.mall.fragment.BuyGoodDialogFragment;
import live.vopa.mall.fragment.GiftFriendFragment;
import live.vopa.mall.fragment.MallProductListFragment;
import live.vopa.me.MineFragment;
import live.vopa.me.wallet.router.dialog.GameRechargeDialogFragment;
import live.vopa.me.wallet.ui.gold.GoldRechargeFragment;
import live.vopa.me.wallet.vm.GoldCoinsViewModel;

public final class DispatchListener implements OnItemClickListener, OnItemChildClickListener, androidx.activity.result.ActivityResultCallback<Object> {
    // selects which wrapped callback a multi-case method dispatches to
    public final int caseId;
    /**
     * The screen object that every callback casts. Its expected type depends on the callback and,
     * for onItemClick, on caseId, and a mismatch fails with ClassCastException only when the event
     * fires.
     */
    public final Object target;

    public DispatchListener(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }

    // onApplyWindowInsets: com.effective.android.panel PanelSwitchLayout's own keyboard-height listener (library).
    // toIndex: ExoPlayer MediaCodecRenderer's decoder support check (library).
    // apply: androidx.camera.view's future chaining (library).
    // toFrame: ExoPlayer's sample-index seek map (library).
    // commitContent: androidx.core InputConnectionCompat's content commit (library).
    // subscribe: a shared flow source's subscriber count (library).
    // onActionClick: RongCloud IMKit usermanage friend/group lists (library).

    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // This callback ignores caseId and always treats target as the gift-friend fragment.
        GiftFriendFragment giftFriendFragment = (GiftFriendFragment) this.target;
        FriendUsers listBean = (FriendUsers) adapter.getItem(position);
        // Only a tap on the row's radio button counts, and only when that tap leaves the button
        // checked, so unchecking keeps the previous selection.
        if (view.getId() == R$id.radio_button) {
            if (view instanceof RadioButton && ((RadioButton) view).isChecked()) {
                // Stores the chosen user id as a string, or null when the adapter returns no item
                // at that position, then redraws every row so the adapter can reflect the new
                // selection.
                giftFriendFragment.getAdapter().selectedUserId = listBean != null ? String.valueOf(listBean.getUserId()) : null;
                giftFriendFragment.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String specialJson;
        // Cases 6, 9, 19, 20, 21 and 25 are matched explicitly; any other caseId falls to the
        // default branch, which casts target to VoiceDialogFragment.
        switch (this.caseId) {
            case 6:
                GameRechargeDialogFragment rechargeFragment = (GameRechargeDialogFragment) this.target;
                RechargeBean rechargeBean = rechargeFragment.getGoldAdapter().getItem(position);
                // Copies the tapped package's amount, price and product id into the view model as
                // the current selection. Case 9 does the same through the gold recharge screen's
                // own adapter and view model.
                rechargeFragment.getViewModel().updateSelectedRecharge(rechargeBean.getNum(), rechargeBean.getPrice(), rechargeBean.getProductId());
                break;
            case 9:
                GoldRechargeFragment goldFragment = (GoldRechargeFragment) this.target;
                RechargeBean rechargeBean2 = goldFragment.getAdapter().getItem(position);
                goldFragment.getViewModel().updateSelectedRecharge(rechargeBean2.getNum(), rechargeBean2.getPrice(), rechargeBean2.getProductId());
                break;
            case 19:
                MallMainActivity mallActivity = (MallMainActivity) this.target;
                float[] thresholds = MallMainActivity.Companion.getThresholds();
                // Scrolls the page model to the tapped index with the flag set to true. Case 20
                // does the same on the backpack activity's page state.
                mallActivity.getDataModel().scrollToPosition(position, true);
                break;
            case 20:
                MallNewBackPackActivity backPackActivity = (MallNewBackPackActivity) this.target;
                float[] offsets = MallNewBackPackActivity.POSITION_OFFSETS_X;
                backPackActivity.getPageState().scrollToPosition(position, true);
                break;
            case 21:
                MallProductListFragment productFragment = (MallProductListFragment) this.target;
                Object item = adapter.getItem(position);
                // A row that is null or not a RecommendItemBean opens nothing.
                RecommendItemBean recommendItemBean = item instanceof RecommendItemBean ? (RecommendItemBean) item : null;
                if (recommendItemBean != null) {
                    SpecialBean special = recommendItemBean.getSpecial();
                    int id = recommendItemBean.getId();
                    int category_id = recommendItemBean.getCategory_id();
                    String type = productFragment.getCategoryTitle();
                    // A missing category title becomes an empty string, so the dialog never
                    // receives a null type.
                    if (type == null) {
                        type = "";
                    }
                    if (special != null) {
                        // The special data is passed as JSON text; without it the key is still
                        // written, holding null.
                        specialJson = GsonUtils.toJson(special);
                    } else {
                        specialJson = null;
                    }
                    BuyGoodDialogFragment buyGoodDialogFragment = new BuyGoodDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", id);
                    bundle.putString("tag", "tag_all");
                    bundle.putInt("parent_id", category_id);
                    bundle.putString("special_json", specialJson);
                    bundle.putString("type", type);
                    buyGoodDialogFragment.setArguments(bundle);
                    // The dialog is shown through the parent fragment manager under the same tag
                    // that is stored in its arguments.
                    buyGoodDialogFragment.show(productFragment.getParentFragmentManager(), "tag_all");
                    break;
                }
                break;
            case 25:
                MineFragment mineFragment = (MineFragment) this.target;
                Object item2 = adapter.getItem(position);
                int id2 = ((MineButton) item2).getId();
                // Button ids map to destinations: 1 opens H5Activity with H5Urls.sociatyUrl and a
                // title from resources, 2 the user screen, 3 LanguagesActivity, and 4
                // SettingActivity. Any other id does nothing.
                if (id2 != 1) {
                    if (id2 != 2) {
                        if (id2 != 3) {
                            if (id2 == 4) {
                                ListHashUtils.navigate("/moduleMe/SettingActivity");
                                break;
                            }
                        } else {
                            ListHashUtils.navigate("/moduleMe/LanguagesActivity");
                            break;
                        }
                    } else {
                        NavDeepLinkHelper.navigateToUser(null);
                        break;
                    }
                } else {
                    HashUtils.buildRoute("/moduleBase/H5Activity").withString("url", H5Urls.sociatyUrl).withString("title", mineFragment.getString(R$string.my_sociaty)).navigation();
                    break;
                }
                break;
            default:
                VoiceDialogFragment voiceDialog = (VoiceDialogFragment) this.target;
                // The clicked row is read from the dialog's own list rather than from the adapter,
                // so the position must index that list.
                VoiceBean voiceBean = voiceDialog.getItems().get(position);
                // A null item clears the mix (0, none). The dialog is dismissed either way.
                RtcManager.INSTANCE.setMix(voiceBean != null ? voiceBean.getId() : 0);
                voiceDialog.dismiss();
                break;
        }
    }

    // onSearch: RongCloud IMKit usermanage search components (library).

    @Override
    public final void onActivityResult(Object obj) {
        LoginFragment loginFragment = (LoginFragment) this.target;
        // -1 is Activity.RESULT_OK. On success, sign-in continues and the state is left untouched.
        if (((ActivityResult) obj).getResultCode() == -1) {
            loginFragment.startGoogleSignIn();
            return;
        }
        kotlinx.coroutines.flow.MutableStateFlow<LoginState> uiState = loginFragment.getViewModel().state;
        // On cancel or failure, writes a copy of the state whose first field is false while
        // agreementAccepted keeps its current value, so the user's agreement choice survives.
        uiState.setValue(uiState.getValue().copy(false, uiState.getValue().getAgreementAccepted()));
    }

    // attachCompleter: CameraX CameraManagerCompat's completer (library).
    // get: Glide's module holder (library).
    // invoke: ExoPlayer metadata/topic delivery (library).
}
