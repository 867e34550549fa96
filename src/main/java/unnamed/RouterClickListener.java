/*
 * A single click listener whose integer route, fixed at construction, picks what a click does.
 * Most routes open an ARouter path, some only after a check passes: an empty phone or email, or a
 * fast-click guard. Others post a RoomInputMenuEvent, open the current user's profile, show a
 * recharge dialog, or forward the click to the view's parent. Routes 6, 7, 23, 26, 28 and any
 * value outside 0 to 28 do nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;


import live.vopa.base.bean.AuthLoginUserInfo;
import live.vopa.base.event.RoomInputMenuEvent;
import live.vopa.base.widget.MusicView;
import live.vopa.mall.R$id;
import live.vopa.mall.activity.MallArbitrageActivity;
import live.vopa.mall.activity.MallPreciousActivity;
import live.vopa.mall.activity.MallProductListActivity;
import live.vopa.me.setting.account.AccountActivity;
import live.vopa.me.setting.account.PrivacySettingActivity;
import live.vopa.room.home.conversation.ConversationPageFragment;

public final class RouterClickListener implements View.OnClickListener {
    public final int route;

    public RouterClickListener(int i) {
        this.route = i;
    }

    private final void onEmptyClick(View view) {}

    @Override
    public final void onClick(View view) {
        String email2;
        switch (this.route) {
            case 0:
                // Route 0 opens phone binding only while the stored phone is empty; once a phone
                // is set, clicks do nothing.
                if (AuthSession.getUserPhone().length() == 0) {
                    ARouter.navigate("/moduleMe/BindMobileActivity");
                    return;
                }
                return;
            case 1:
                // Route 1 opens the email screen when the user info is missing or its email is
                // null or empty, and otherwise does nothing.
                AuthLoginUserInfo userInfo = AuthSession.getUserInfo();
                if (userInfo == null) {
                    email2 = null;
                } else {
                    email2 = userInfo.getEmail();
                }
                if (email2 == null || email2.length() == 0) {
                    ARouter.navigate("/moduleMe/EmailActivity");
                    return;
                }
                return;
            case 2:
                // Route 2 is guarded by a double-click check keyed on the rl_bg_bug_nobility id,
                // so a quick repeat is dropped. Otherwise the nobility screen opens with a fixed
                // "from" label.
                if (!AppUtils2.isFastDoubleClick(R$id.rl_bg_bug_nobility)) {
                    ARouter.getInstance();
                    ARouter.build("/moduleMe/NobilityActivity").withString("from", "个性商城——开通爵位").navigation();
                    return;
                }
                return;
            case 3:
                ConversationPageFragment.Companion companion = ConversationPageFragment.Companion;
                // Route 3 does not navigate; it only posts RoomInputMenuEvent on the app's event
                // bus for subscribers to handle.
                AppEventBus.getDefault().post(new RoomInputMenuEvent());
                return;
            case 4:
                ARouter.getInstance();
                ARouter.build("/moduleRoom/coverRoomInfo").withString("type", "backgroundnew").navigation();
                return;
            case 5:
                // Route 5 uses a fast-click guard with no key, while route 15 opens the same
                // publish screen with no guard at all.
                if (!DensityUtils2.isFastClick()) {
                    ARouter.navigate("/moduleDynamic/DynamicPublishActivity");
                    return;
                }
                return;
            case 6:
                // io.rong.imkit.feature.editmessage.EditMessageInputPanel's click
                return;
            case 7:
                // io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider's click
                return;
            case 8:
                ARouter.navigate("/moduleIndex/search");
                return;
            case 9:
                RouteUtils2.openProfile(AuthSession.getUserIdString(), true);
                return;
            // Routes 10, 11, 14 and 20 all open MallNewBackPackActivity, while 12 and 13 open
            // MallBackPackActivity.
            case 10:
                ARouter.navigate("/moduleMall/MallNewBackPackActivity");
                return;
            case 11:
                ARouter.navigate("/moduleMall/MallNewBackPackActivity");
                return;
            case 12:
                int i3 = MallProductListActivity.DEFAULT_INDEX;
                ARouter.navigate("/moduleMall/MallBackPackActivity");
                return;
            case 13:
                int i4 = MallProductListActivity.DEFAULT_INDEX;
                ARouter.navigate("/moduleMall/MallBackPackActivity");
                return;
            case 14:
                int i5 = MallProductListActivity.DEFAULT_INDEX;
                ARouter.navigate("/moduleMall/MallNewBackPackActivity");
                return;
            case 15:
                ARouter.navigate("/moduleDynamic/DynamicPublishActivity");
                return;
            case 16:
                ARouter.getInstance();
                ARouter.build("/moduleNews/MyRelationActivity").withInt("relationType", 0).navigation();
                return;
            case 17:
                ARouter.navigate("/moduleMe/VipInfoActivity");
                return;
            case 18:
                ARouter.getInstance();
                ARouter.build("/moduleMall/MallMainActivity").withString("tag", "tag_all").navigation();
                return;
            case 19:
                // Route 19 builds through HashUtils instead of ARouter and reads AppConfig.url at
                // click time, so a later change to that value applies on the next click.
                HashUtils.build("/moduleBase/H5Activity").withString("url", AppConfig.url).navigation();
                return;
            case 20:
                ARouter.navigate("/moduleMall/MallNewBackPackActivity");
                return;
            case 21:
                ARouter.navigate("/moduleMe/EditInfoNewActivity");
                return;
            case 22:
                ARouter.navigate("/moduleMe/WalletActivity");
                return;
            case 23:
                return;
            case 24:
                // Route 24 hands the click to the parent only when the parent is a View; otherwise
                // parent is set to null and the click is dropped.
                ViewParent parent = view.getParent();
                if (!(parent instanceof View)) {
                    parent = null;
                }
                View view2 = (View) parent;
                if (view2 != null) {
                    view2.performClick();
                    return;
                }
                return;
            case 25:
                // Route 25 applies the double-click guard with key -1 before showing the recharge
                // dialog with a fixed source label.
                if (!AppUtils2.isFastDoubleClick(-1)) {
                    CommonUtils2.showGameRechargeDialog("商城-余额不足");
                    return;
                }
                return;
            case 26:
                // Break leaves the switch with nothing after it, so route 26 ends just like a
                // plain return.
                break;
            case 27:
                ARouter.navigate("/moduleMe/BlackListActivity");
                return;
            case 28:
                // io.rong.imkit.feature.reaction.ReactionEmojiPickerDialog's click
                return;
            default:
                // io.rong.imkit.feature.reaction.ReactionView's click
                return;
        }
    }
}
