/*
 * Renders a singer's profile into SingerUserInfoDialogFragment from each State emitted by a flow.
 * A Success with non-null data is stored in the fragment's userInfo, then fills the avatar, name,
 * id, signature, gender, follow label, wealth and charm icons, progress bars, levels and mic
 * status. It then sets which action buttons show, based on whether the target is the current user
 * and whether the viewer is a room manager. An Error shows a toast and dismisses the dialog, and
 * other states change nothing. emit returns Unit at once and never suspends.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import live.vopa.base.R$drawable;
import live.vopa.base.R$mipmap;
import live.vopa.base.bean.RoomUserInfoResp;
import live.vopa.base.bean.UserSpecialBean;
import live.vopa.base.manager.RoomManager;
import live.vopa.base.net.State;
import live.vopa.base.widget.DecorationAvatarView;
import live.vopa.core.ui.R$string;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.room.mic.singing.SingerUserInfoDialogFragment;

public final class SingerUserInfoCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final SingerUserInfoDialogFragment fragment;

    public SingerUserInfoCollector(SingerUserInfoDialogFragment singerUserInfoDialogFragment) {
        this.fragment = singerUserInfoDialogFragment;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        UserSpecialBean.AvatarBean avatarBean;
        UserSpecialBean.NicknameBean nicknameBean;
        UserSpecialBean.NicknameSpecialBean nicknameSpecialBean;
        RoomUserInfoResp.RankInfoDTO rankInfoDTO;
        RoomUserInfoResp.RankInfoDTO rankInfoDTO2;
        RoomUserInfoResp.CharmInfoDTO charmInfoDTO;
        RoomUserInfoResp.CharmInfoDTO charmInfoDTO2;
        // Any emitted value that is not a State causes a ClassCastException here.
        State state = (State) value;
        boolean isSuccess = state instanceof State.Success;
        SingerUserInfoDialogFragment singerUserInfoDialogFragment = this.fragment;
        if (isSuccess) {
            RoomUserInfoResp roomUserInfoResp = (RoomUserInfoResp) ((State.Success) state).getData();
            // A Success with null data leaves the dialog as it was.
            if (roomUserInfoResp != null) {
                // Must come first: the progress, level and title lines below read
                // fragment.userInfo, not the local response.
                singerUserInfoDialogFragment.userInfo = roomUserInfoResp;
                DecorationAvatarView decorationAvatarView = singerUserInfoDialogFragment.getBinding().avatarView;
                String head_picture = roomUserInfoResp.getHead_picture();
                UserSpecialBean special = roomUserInfoResp.getSpecial();
                // The decoration material is null when the special or avatar bean is missing, so
                // only the head picture is passed.
                decorationAvatarView.setData1(head_picture, (special == null || (avatarBean = special.getAvatar()) == null) ? null : avatarBean.getMaterial());
                UserSpecialBean special2 = roomUserInfoResp.getSpecial();
                String str = null;
                // This nickname-special material, or null, is what userNameText receives below.
                String material = (special2 == null || (nicknameSpecialBean = special2.getNickname_special()) == null) ? null : nicknameSpecialBean.getMaterial();
                UserSpecialBean special3 = roomUserInfoResp.getSpecial();
                if (!(special3 == null || (nicknameBean = special3.getNickname()) == null)) {
                    str = nicknameBean.getMaterial();
                }
                singerUserInfoDialogFragment.getBinding().userNameText.setData(roomUserInfoResp.getNickname(), material, 18);
                String userCode = roomUserInfoResp.getUser_code();
                // A null user code is formatted as an empty string, so the placeholder never shows
                // "null".
                singerUserInfoDialogFragment.getBinding().userCodeText.setText(singerUserInfoDialogFragment.getString(R$string.core_ui_id_with_value_format, userCode == null ? "" : userCode));
                TextView signatureText = singerUserInfoDialogFragment.getBinding().signatureText;
                String signature = roomUserInfoResp.getSignature();
                if (signature == null) {
                    signature = "";
                }
                signatureText.setText(signature);
                View view = singerUserInfoDialogFragment.getBinding().signatureLayout;
                String signature2 = roomUserInfoResp.getSignature();
                // 4 is View.INVISIBLE and 0 is VISIBLE. An empty or null signature hides the
                // layout but keeps its space.
                view.setVisibility((signature2 == null || signature2.length() == 0) ? 4 : 0);
                // 1 selects the boy drawable, 2 the girl drawable and 3 the same-gender mipmap.
                // Any other value, such as 0, shows select_secret.
                singerUserInfoDialogFragment.getBinding().genderIcon.setImageResource(roomUserInfoResp.getGender() == 1 ? R$drawable.select_boy : roomUserInfoResp.getGender() == 2 ? R$drawable.select_girl : roomUserInfoResp.getGender() == 3 ? R$mipmap.select_same : R$mipmap.select_secret);
                // 8 is View.GONE: the follow button is removed when the dialog shows the current
                // user's own profile.
                singerUserInfoDialogFragment.getBinding().followText.setVisibility(AuthSession.isCurrentUser(singerUserInfoDialogFragment.targetUserId) ? 8 : 0);
                Context context = singerUserInfoDialogFragment.getContext();
                Resources resources = context != null ? context.getResources() : null;
                // follow == 1 selects is_followed, and anything else selects add_follow. With no
                // context, for example when the fragment is detached, the label is null and
                // setText(null) clears the text.
                String followLabel = resources != null ? resources.getString(roomUserInfoResp.getFollow() == 1 ? live.vopa.base.R$string.is_followed : live.vopa.base.R$string.add_follow) : null;
                singerUserInfoDialogFragment.getBinding().followText.setText(followLabel);
                ImageView imageView = singerUserInfoDialogFragment.getBinding().wealthIcon;
                ImageLoader.loadImage(imageView, roomUserInfoResp.getRank_icon());
                ImageView imageView2 = singerUserInfoDialogFragment.getBinding().charmIcon;
                ImageLoader.loadImage(imageView2, roomUserInfoResp.getCharm_icon());
                ProgressBar progressBar = singerUserInfoDialogFragment.getBinding().wealthProgress;
                RoomUserInfoResp roomUserInfoResp2 = singerUserInfoDialogFragment.userInfo;
                Double proportion = (roomUserInfoResp2 == null || (rankInfoDTO2 = roomUserInfoResp2.getRankInfo()) == null) ? null : rankInfoDTO2.getProportion();
                if (proportion != null) {
                    // The proportion is a fraction scaled to percent and truncated, so 0.456 gives
                    // 45. A null proportion leaves the bar's previous progress untouched.
                    progressBar.setProgress((int) (proportion.doubleValue() * 100.0d));
                }
                ProgressBar progressBar2 = singerUserInfoDialogFragment.getBinding().charmProgress;
                RoomUserInfoResp roomUserInfoResp3 = singerUserInfoDialogFragment.userInfo;
                Double proportion2 = (roomUserInfoResp3 == null || (charmInfoDTO2 = roomUserInfoResp3.getCharmInfo()) == null) ? null : charmInfoDTO2.getProportion();
                if (proportion2 != null) {
                    progressBar2.setProgress((int) (proportion2.doubleValue() * 100.0d));
                }
                TextView textView = singerUserInfoDialogFragment.getBinding().charmLevelText;
                int charmLevelFormat = live.vopa.base.R$string.level_prefix_format;
                RoomUserInfoResp roomUserInfoResp4 = singerUserInfoDialogFragment.userInfo;
                // Formats the current charm level, or null when charm info is missing.
                textView.setText(singerUserInfoDialogFragment.getString(charmLevelFormat, (roomUserInfoResp4 == null || (charmInfoDTO = roomUserInfoResp4.getCharmInfo()) == null) ? null : charmInfoDTO.getCurrent()));
                TextView textView2 = singerUserInfoDialogFragment.getBinding().wealthLevelText;
                int wealthLevelFormat = live.vopa.base.R$string.level_prefix_format;
                RoomUserInfoResp roomUserInfoResp5 = singerUserInfoDialogFragment.userInfo;
                textView2.setText(singerUserInfoDialogFragment.getString(wealthLevelFormat, (roomUserInfoResp5 == null || (rankInfoDTO = roomUserInfoResp5.getRankInfo()) == null) ? null : rankInfoDTO.getCurrent()));
                TextView textView3 = singerUserInfoDialogFragment.getBinding().charmDescText;
                RoomUserInfoResp roomUserInfoResp6 = singerUserInfoDialogFragment.userInfo;
                textView3.setText(roomUserInfoResp6 != null ? roomUserInfoResp6.getCharm_title() : null);
                TextView textView4 = singerUserInfoDialogFragment.getBinding().wealthDesc;
                RoomUserInfoResp roomUserInfoResp7 = singerUserInfoDialogFragment.userInfo;
                textView4.setText(roomUserInfoResp7 != null ? roomUserInfoResp7.getWealth_title() : null);
                // "0".equals avoids a NullPointerException: a null pit_number falls to the
                // off_the_mic label.
                singerUserInfoDialogFragment.getBinding().wheatSelfText.setText(singerUserInfoDialogFragment.getString("0".equals(roomUserInfoResp.getPit_number()) ? live.vopa.base.R$string.on_the_mic : live.vopa.base.R$string.off_the_mic));
                // For the user's own profile the social actions and their dividers are removed.
                // The mic button shows only when pit_number is not "0", and for the main singer
                // its text becomes use_off_mic.
                if (AuthSession.isCurrentUser(singerUserInfoDialogFragment.targetUserId)) {
                    singerUserInfoDialogFragment.getBinding().moreText.setVisibility(8);
                    singerUserInfoDialogFragment.getBinding().chatText.setVisibility(8);
                    singerUserInfoDialogFragment.getBinding().dividerChat.setVisibility(8);
                    singerUserInfoDialogFragment.getBinding().giftText.setVisibility(8);
                    singerUserInfoDialogFragment.getBinding().dividerGift.setVisibility(8);
                    singerUserInfoDialogFragment.getBinding().reportText.setVisibility(8);
                    singerUserInfoDialogFragment.getBinding().wheatSelfText.setVisibility("0".equals(roomUserInfoResp.getPit_number()) ? 8 : 0);
                    if (singerUserInfoDialogFragment.mainSinger) {
                        singerUserInfoDialogFragment.getBinding().wheatSelfText.setText(singerUserInfoDialogFragment.getString(live.vopa.base.R$string.use_off_mic));
                    }
                    singerUserInfoDialogFragment.getBinding().dividerWheatSelf.setVisibility(8);
                } else {
                    singerUserInfoDialogFragment.getBinding().chatText.setVisibility(0);
                    singerUserInfoDialogFragment.getBinding().giftText.setVisibility(0);
                    singerUserInfoDialogFragment.getBinding().dividerGift.setVisibility(0);
                    singerUserInfoDialogFragment.getBinding().reportText.setVisibility(0);
                    singerUserInfoDialogFragment.getBinding().wheatSelfText.setVisibility(8);
                    singerUserInfoDialogFragment.getBinding().dividerWheatSelf.setVisibility(8);
                    singerUserInfoDialogFragment.getBinding().moreText.setVisibility(0);
                    // The bao-wheat button and its divider are removed when pit_number is "0".
                    singerUserInfoDialogFragment.getBinding().baoWheatText.setVisibility("0".equals(roomUserInfoResp.getPit_number()) ? 8 : 0);
                    singerUserInfoDialogFragment.getBinding().dividerBaoWheat.setVisibility("0".equals(roomUserInfoResp.getPit_number()) ? 8 : 0);
                    singerUserInfoDialogFragment.getBinding().dividerChat.setVisibility(0);
                    // For managers this branch repeats the values just set above. Non-managers get
                    // the more, bao-wheat, bao-wheat divider and chat divider views removed, so
                    // this branch decides their final visibility.
                    if (RoomManager.isManager()) {
                        singerUserInfoDialogFragment.getBinding().moreText.setVisibility(0);
                        singerUserInfoDialogFragment.getBinding().baoWheatText.setVisibility("0".equals(roomUserInfoResp.getPit_number()) ? 8 : 0);
                        singerUserInfoDialogFragment.getBinding().dividerBaoWheat.setVisibility("0".equals(roomUserInfoResp.getPit_number()) ? 8 : 0);
                        singerUserInfoDialogFragment.getBinding().dividerChat.setVisibility(0);
                    } else {
                        singerUserInfoDialogFragment.getBinding().moreText.setVisibility(8);
                        singerUserInfoDialogFragment.getBinding().baoWheatText.setVisibility(8);
                        singerUserInfoDialogFragment.getBinding().dividerBaoWheat.setVisibility(8);
                        singerUserInfoDialogFragment.getBinding().dividerChat.setVisibility(8);
                    }
                }
            }
        }
        // Checked apart from the Success branch; any other State subtype falls through with no
        // change.
        if (state instanceof State.Error) {
            ToastUtils2.show(singerUserInfoDialogFragment.getString(live.vopa.base.R$string.get_room_info_failed));
            // dismissAllowingStateLoss still dismisses if the fragment's state has already been
            // saved.
            singerUserInfoDialogFragment.dismissAllowingStateLoss();
        }
        return UnitValue.INSTANCE;
    }
}
