/*
 * Decides when a ranking card may show the rank-first-top dialog, and hides the card's action
 * views. tryShowDialog requires all of the following: an eligible config with a free slot and no
 * configured display friend, a rank of 1 to 3 from the config or from lastRank, a non-blank user
 * id, and a key not already shown. It stores the key in dialog preferences, shows the dialog with
 * dialogSource, and attaches an avatar loader and an add-friend callback.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.EmptySet;

import live.vopa.base.bean.rank.DisplayFriend;
import live.vopa.base.bean.rank.DisplayFriendConfig;
import live.vopa.core.common.preferences.DialogPreferences;
import live.vopa.core.ui.dialog.CoreRankFirstTopDialogFragment;
import live.vopa.index.rank.fragment.RankingUnitInvoker;

public final class RankFirstTopHelper {

    public final CardItemBinding binding;

    public final FragmentManager fragmentManager;

    public final int rankType;

    public final int rankIndex;

    public final NoArgFunction onHide;

    public final OneArgFunction onConfirm;

    /**
     * Read by tryShowDialog and passed to the dialog as its source; it may be null.
     */
    public String dialogSource;

    /**
     * Fallback rank used by resolveRank when the config has no rank between 1 and 3.
     */
    public Long lastRank;

    public RankFirstTopHelper(
            CardItemBinding binding,
            FragmentManager fragmentManager,
            int rankType, int rankIndex,
            NoArgFunction onHide,
            OneArgFunction onConfirm) {
        this.binding = binding;
        this.fragmentManager = fragmentManager;
        this.rankType = rankType;
        this.rankIndex = rankIndex;
        this.onHide = onHide;
        this.onConfirm = onConfirm;
    }

    public static boolean isDisplayConfigured(DisplayFriendConfig displayFriendConfig) {
        DisplayFriend displayFriend;
        // A null or ineligible config never counts as configured.
        if (displayFriendConfig != null && displayFriendConfig.getEligible() == 1) {
            // Configured means the config's own flag is 1, or its display friend has any friend
            // info as judged by hasFriendInfo.
            return displayFriendConfig.getConfigured() == 1 || ((displayFriend = displayFriendConfig.getDisplayFriend()) != null && hasFriendInfo(displayFriend));
        }
        return false;
    }

    /** Returns the rank of the config if it is 1 to 3, else the last known rank if that is 1 to 3. */
    public final Long resolveRank(DisplayFriendConfig displayFriendConfig) {
        Integer rankValue;
        if (displayFriendConfig != null) {
            int rank = displayFriendConfig.getRank();
            rankValue = rank;
            // Ranks outside 1 to 3 are discarded. Example: config rank 5 with lastRank 2 returns
            // 2, and config rank 0 with lastRank 7 returns null.
            if (1 > rank || rank >= 4) {
                rankValue = null;
            }
        } else {
            rankValue = null;
        }
        if (rankValue != null) {
            return Long.valueOf(rankValue.intValue());
        }
        Long l = this.lastRank;
        if (l != null) {
            if (1 > l.longValue() || l.longValue() >= 4) {
                l = null;
            }
            if (l != null) {
                return l;
            }
        }
        return null;
    }

    /**
     * Sets all three frames to View.GONE and clears their click listeners, so the hidden frames no
     * longer hold handlers.
     */
    public final void hideActionViews() {
        CardItemBinding cardItemBinding = this.binding;
        View viewLeftContainer = cardItemBinding.leftFrame;
        viewLeftContainer.setVisibility(8);
        View viewRightContainer = cardItemBinding.centerFrame;
        viewRightContainer.setVisibility(8);
        View viewBottomContainer = cardItemBinding.rightFrame;
        viewBottomContainer.setVisibility(8);
        viewLeftContainer.setOnClickListener(null);
        viewRightContainer.setOnClickListener(null);
        viewBottomContainer.setOnClickListener(null);
    }

    /** Shows the rank dialog once per user, rank type and rank index. */
    public final boolean tryShowDialog(DisplayFriendConfig config) {
        // Each of these cases ends without touching preferences: a null config, an ineligible
        // config, no free slot, or an already configured display friend.
        if (config == null || config.getEligible() != 1 || config.getFreeAvailable() != 1 || isDisplayConfigured(config)) {
            return false;
        }
        Long rank = resolveRank(config);
        if (rank == null) {
            return false;
        }
        long rankValue = rank;
        String userIdString = UserManager2.getUserIdString();
        // A blank user id is treated as missing, so no dialog is shown without a real user.
        if (kotlin.text.StringsKt.isBlank(userIdString)) {
            userIdString = null;
        }
        if (userIdString == null) {
            return false;
        }
        // Example: user "42", rankType 1 and rankIndex 0 give the key "42_1_0".
        String key = String.join("_", userIdString, String.valueOf(this.rankType),
                String.valueOf(this.rankIndex));
        DialogPreferences dialogPreferences = live.vopa.core.common.preferences.AppPreferences.dialogPreferences;
        Set shownKeys = dialogPreferences.getShownRankFirstTopDialogKeys();
        // A null stored set is treated as empty, so the first show works before any key has been
        // saved.
        if (shownKeys == null) {
            shownKeys = EmptySet.INSTANCE;
        }
        // The dialog is also skipped when the fragment manager has saved its state, or when a
        // fragment tagged rank_first_top_dialog is already present, so a second copy is not added.
        if (shownKeys.contains(key) || this.fragmentManager.isStateSaved()
                || this.fragmentManager.findFragmentByTag("rank_first_top_dialog") != null) {
            return false;
        }
        // The key is saved before the dialog is shown, so it counts as shown even if the dialog is
        // closed at once.
        Set updatedKeys = kotlin.collections.SetsKt.plus(shownKeys, key);
        dialogPreferences.setShownRankFirstTopDialogKeys(updatedKeys);
        CoreRankFirstTopDialogFragment fragment = RankFirstTopDialogs.show(this.fragmentManager, rankValue, this.dialogSource, key);
        fragment.setAvatarLoader(new RankAvatarLoader());
        fragment.setAddFriendCallback(new RankingUnitInvoker(this, 0));
        return true;
    }

    /**
     * Returns true when the configured flag is 1, or when any of friend id, avatar or nickname is
     * non-blank; false only when all three are null or blank.
     */
    public static boolean hasFriendInfo(DisplayFriend displayFriend) {
        if (displayFriend.getConfigured() == 1) {
            return true;
        }
        String friendId = displayFriend.getFriendId();
        if (friendId == null || kotlin.text.StringsKt.isBlank(friendId)) {
            String friendAvatar = displayFriend.getFriendAvatar();
            if (friendAvatar == null || kotlin.text.StringsKt.isBlank(friendAvatar)) {
                String nickname = displayFriend.getNickname();
                if (nickname == null || kotlin.text.StringsKt.isBlank(nickname)) {
                    return false;
                }
            }
        }
        return true;
    }
}
