/*
 * Handles the clicks on a dynamic's details screen through one listener class, with the action
 * code fixed at construction picking the branch in onClick. Each branch reads the activity's
 * current dynamic, player, media URL or binding. It then calls the activity's view model, opens a
 * dialog or route, focuses the comment input or changes playback. The like, more-options and
 * follow branches first drop taps that DensityUtils2.isFastClick reports, and the like branch also
 * requires the activity's autoRefresh flag.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import live.vopa.base.R$string;
import live.vopa.base.bean.Dynamic;
import live.vopa.dynamic.R$id;
import live.vopa.dynamic.activity.DynamicDetailsActivity;
import live.vopa.dynamic.dialog.DynamicLikeDialogFragment;

public final class DynamicDetailsClickListener implements View.OnClickListener {
    /**
     * Action codes: 0 closes the screen, 1 opens the likes dialog, 2 opens the author's profile
     * and 3 toggles the like. Codes 4 and 5 focus the comment input, 6 opens more options, 7 and 8
     * toggle playback and 9 opens the video preview. Any other value toggles follow.
     */
    public final int action;
    public final DynamicDetailsActivity activity;

    public DynamicDetailsClickListener(DynamicDetailsActivity dynamicDetailsActivity, int i) {
        this.action = i;
        this.activity = dynamicDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dynamic dynamic;
        boolean z;
        int action = this.action;
        Integer isLike = null;
        DynamicDetailsActivity activity = this.activity;
        switch (action) {
            case 0:
                int i3 = DynamicDetailsActivity.DEFAULT_FLAG;
                activity.finish();
                return;
            case 1:
                Dynamic dynamic3 = activity.getDynamic();
                // Without a loaded dynamic the likes dialog still opens, with id 0 in its
                // arguments.
                int id = dynamic3 != null ? dynamic3.getId() : 0;
                DynamicLikeDialogFragment dynamicLikeDialogFragment = new DynamicLikeDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                dynamicLikeDialogFragment.setArguments(bundle);
                CommonUtils2.showDialogFragmentOnce(dynamicLikeDialogFragment, null);
                return;
            case 2:
                Dynamic dynamic4 = activity.getDynamic();
                // No loaded dynamic means no profile is opened.
                if (dynamic4 != null) {
                    RouteUtils2.openProfile(String.valueOf(dynamic4.getUser_id()), true);
                    return;
                }
                return;
            case 3:
                int i4 = DynamicDetailsActivity.DEFAULT_FLAG;
                // Both a fast repeated tap and a false autoRefresh drop the tap before the flag is
                // changed, so a dropped tap never clears it.
                if (DensityUtils2.isFastClick() || !activity.getAutoRefresh()) {
                    return;
                }
                // Further like taps are held off through autoRefresh (the view model has no like-enabled flag).
                activity.setAutoRefresh(false);
                Dynamic dynamic5 = activity.getDynamic();
                if (dynamic5 != null) {
                    isLike = dynamic5.is_like();
                }
                // An is_like of 1 means already liked, so the tap unlikes; null (no dynamic or no
                // value) or any other number sends a like.
                if (isLike == null || isLike.intValue() != 1) {
                    activity.getViewModel().dynamicLike(activity.getDynamicId());
                    return;
                } else {
                    activity.getViewModel().dynamicUnLike(activity.getDynamicId());
                    return;
                }
            case 4:
                int i5 = DynamicDetailsActivity.DEFAULT_FLAG;
                // Cases 4 and 5 do the same thing: they only focus the comment field.
                activity.focusInput(activity.getBinding().etComment);
                return;
            case 5:
                int i6 = DynamicDetailsActivity.DEFAULT_FLAG;
                activity.focusInput(activity.getBinding().etComment);
                return;
            case 6:
                int i7 = DynamicDetailsActivity.DEFAULT_FLAG;
                if (DensityUtils2.isFastClick()) {
                    return;
                }
                // Besides the general fast-click check, a per-view repeat check keyed on the
                // iv_more id must also pass.
                if (AppUtils2.isRepeatClick(R$id.iv_more)) {
                    return;
                }
                dynamic = activity.getDynamic();
                // The owner test compares the session user id string with the dynamic's user_id as
                // text. isLike is still null here, so without a dynamic the right side is the text
                // "null".
                if (AuthSession.getUserIdString().equals(String.valueOf(dynamic != null ? Integer.valueOf(dynamic.getUser_id()) : isLike))) {
                    // The owner gets a delete option handled by a ViewDispatcher, and the confirm
                    // text color is set through the dialog's ShareDialogBinding.
                    OptionsDialog optionsDialog = new OptionsDialog(activity);
                    String string = activity.getString(R$string.delete);
                    optionsDialog.setOptionText(string);
                    int parseColor = Color.parseColor("#CCFFFFFF");
                    ((ShareDialogBinding) optionsDialog.binding).tvConfirm.setTextColor(parseColor);
                    optionsDialog.setOnListener(new ViewDispatcher(activity, 26));
                    optionsDialog.show();
                    return;
                }
                // A non-owner gets a report option handled by ConfigHolder2.
                OptionsDialog optionsDialog2 = new OptionsDialog(activity);
                String string2 = activity.getString(R$string.report);
                optionsDialog2.setOptionText(string2);
                optionsDialog2.setOnListener(new ConfigHolder2(activity, 1));
                optionsDialog2.show();
                return;
            case 7:
                int i8 = DynamicDetailsActivity.DEFAULT_FLAG;
                // Cases 7 and 8 share this toggle: a playing player is paused; otherwise it plays,
                // prepared again first when it is idle.
                com.google.android.exoplayer2.ExoPlayer player = activity.getPlayer();
                if (player != null) {
                    if (player.getPlayWhenReady()) {
                        player.setPlayWhenReady(false);
                        return;
                    }
                    com.google.android.exoplayer2.ExoPlayer player2 = activity.getPlayer();
                    if (player2 != null) {
                        if (player2.getPlaybackState() == com.google.android.exoplayer2.Player.STATE_IDLE) {
                            player2.prepare();
                        }
                        player2.setPlayWhenReady(true);
                        return;
                    }
                    return;
                }
                return;
            case 8:
                int i9 = DynamicDetailsActivity.DEFAULT_FLAG;
                com.google.android.exoplayer2.ExoPlayer player3 = activity.getPlayer();
                if (player3 != null) {
                    if (player3.getPlayWhenReady()) {
                        player3.setPlayWhenReady(false);
                        return;
                    }
                    com.google.android.exoplayer2.ExoPlayer player4 = activity.getPlayer();
                    if (player4 != null) {
                        if (player4.getPlaybackState() == com.google.android.exoplayer2.Player.STATE_IDLE) {
                            player4.prepare();
                        }
                        player4.setPlayWhenReady(true);
                        return;
                    }
                    return;
                }
                return;
            case 9:
                String str = activity.getMediaUrl();
                // A null or empty media URL makes the tap do nothing.
                if (str != null) {
                    if (!(str.length() == 0)) {
                        com.google.android.exoplayer2.ExoPlayer player5 = activity.getPlayer();
                        if (player5 != null) {
                            z = player5.getPlayWhenReady();
                        } else {
                            z = false;
                        }
                        // Holds playWhenReady of the current player, or false when there is none, before the
                        // player is paused and the preview opens.
                        activity.setPlayWhenReady(z);
                        if (player5 != null) {
                            player5.setPlayWhenReady(false);
                        }
                        i.j().getClass();
                        // The preview route receives the URL and the player's current position, or
                        // 0 when there is no player, and navigation is called with the activity
                        // and request code 1001.
                        i.f("/moduleDynamic/VideoPreviewActivity").withString("videoUrl", str)
                                .withLong("startPositionMs", player5 != null ? player5.getCurrentPosition() : 0L).navigation(activity, 1001);
                        return;
                    }
                    return;
                }
                return;
            default:
                int i10 = DynamicDetailsActivity.DEFAULT_FLAG;
                if (DensityUtils2.isFastClick()) {
                    return;
                }
                Dynamic dynamic6 = activity.getDynamic();
                // An is_follow of 1 unfollows; a missing dynamic or any other value follows.
                if (dynamic6 != null && dynamic6.is_follow() == 1) {
                    activity.getViewModel().dynamicUnFollow(activity.getDynamicId());
                    return;
                } else {
                    activity.getViewModel().dynamicFollow(activity.getDynamicId());
                    return;
                }
        }
    }
}
