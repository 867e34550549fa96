package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import live.vopa.core.ui.dialog.CoreRankFirstTopDialogFragment;

/** Opens the "first on the ranking" dialog of the rank screens. */
public final class RankFirstTopDialogs {
    private RankFirstTopDialogs() {
    }

    /**
     * Shows the dialog for rank (1..3) with the user's avatar, under the tag the rank screens
     * check before opening another; dialogId comes back with the dialog's result.
     */
    public static CoreRankFirstTopDialogFragment show(FragmentManager fragmentManager, long rank, String avatarUrl, String dialogId) {
        CoreRankFirstTopDialogFragment fragment = new CoreRankFirstTopDialogFragment();
        Bundle args = new Bundle();
        args.putLong("CoreRankFirstTopDialogFragment.ARG_RANK", rank);
        args.putString("CoreRankFirstTopDialogFragment.ARG_AVATAR_URL", avatarUrl);
        args.putString("CoreRankFirstTopDialogFragment.ARG_DIALOG_ID", dialogId);
        // Back and an outside tap close it; Add friend leaves it open (no ARG_DISMISS_ON_PRIMARY).
        args.putBoolean("CoreRankFirstTopDialogFragment.ARG_CANCELABLE", true);
        fragment.setArguments(args);
        fragment.show(fragmentManager, "rank_first_top_dialog");
        return fragment;
    }
}
