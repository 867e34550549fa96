/*
 * Drives the ranking screen's friend-search dialog and three related prompts, all shown through
 * one FragmentManager. showFriendSearchDialog reads a RankUiState from dataSupplier, creates or
 * reuses the list dialog under the tag rank_search_friend_dialog, binds its callbacks and pushes
 * the state into it. Later state changes go through updateFriendDialog. The dialog's search and
 * load-more listeners call back into searchFirstPage and loadMoreSearch, which forward to injected
 * functions instead of fetching data here. The confirm, paid-change and tip dialogs are each built
 * from a Bundle of arguments and shown under their own tags.
 */
package live.vopa.index.rank.fragment;

import android.content.Context;
import android.os.Bundle;

import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import live.vopa.core.ui.R$drawable;
import live.vopa.core.ui.R$mipmap;
import live.vopa.core.ui.dialog.DisplayActionDialogFragment;
import live.vopa.core.ui.dialog.OnlyMessageDialogFragment;
import live.vopa.core.ui.dialog.UserConfirmDialogFragment;
import live.vopa.core.ui.dialog.UserListDialogFragment;
import live.vopa.core.ui.dialog.model.CoreDialogUserUiModel;
import live.vopa.index.R$string;

import unnamed.Action2;
import unnamed.FriendDialogListener;
import unnamed.CpActionHandler;
import unnamed.MultiCaseFunction;
import unnamed.MultiTypeAdapter;
import unnamed.ObserverDisposer;
import unnamed.RankUiState;
import unnamed.TaskDispatcher2;
import live.vopa.core.ui.databinding.CoreUiDialogUserActionListBinding;
import live.vopa.core.ui.databinding.CoreUiDialogUserConfirmBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public final class RankingFriendDialogController {

    public final FragmentManager fragmentManager;

    /**
     * Starts a search; called only from searchFirstPage, with the keyword followed by the integers
     * 1 and 20.
     */
    public final Function3<String, Integer, Integer, ?> searchInvoker;

    /**
     * Must return a RankUiState, because showFriendSearchDialog casts its result; it is read once
     * per call to that method.
     */
    public final Action2 dataSupplier;

    public final Action2 onSearchRetry;

    public final Function1<CoreDialogUserUiModel, ?> onSearchQuery;

    public final Action2 onSecondaryClick;

    public final Action2 onCancelClick;

    public final Function5<String, String, Integer, Long, CoreDialogUserUiModel, ?> listenerFactory;

    public final Action2 onFirstPageClick;

    public final Context context;
    /**
     * Cached search dialog, set when showFriendSearchDialog creates one or when findFriendDialog
     * finds one by tag; findFriendDialog returns it before looking anything up.
     */
    public UserListDialogFragment friendDialog;

    public RankingFriendDialogController(Context context, FragmentManager fragmentManager, Action2 dataSupplier, Action2 onSearchRetry,
            Action2 onSecondaryClick, Action2 onCancelClick,
            Function5<String, String, Integer, Long, CoreDialogUserUiModel, ?> listenerFactory, Action2 onFirstPageClick,
            Function1<CoreDialogUserUiModel, ?> onSearchQuery, Function3<String, Integer, Integer, ?> searchInvoker) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.dataSupplier = dataSupplier;
        this.onSearchRetry = onSearchRetry;
        this.onSecondaryClick = onSecondaryClick;
        this.onCancelClick = onCancelClick;
        this.listenerFactory = listenerFactory;
        this.onFirstPageClick = onFirstPageClick;
        this.onSearchQuery = onSearchQuery;
        this.searchInvoker = searchInvoker;
    }

    /**
     * Pushes a new state into the search dialog and does nothing when there is none. The users,
     * the loaded flag and the loading, load-more and refresh flags are always stored; the refresh
     * widget and empty state are updated only when the dialog has a view.
     */
    public final void updateFriendDialog(RankUiState rankUiState) {
        UserListDialogFragment dialog = findFriendDialog();
        if (dialog != null) {
            dialog.setUsers(rankUiState.friendUsers);
            dialog.setUsersLoaded(true);
            if (dialog.getView() != null) {
                dialog.refreshUserList();
            }
            // Computed from the new state before anything changes: totalCount 45 with loadedCount
            // 40 gives true, while 40 with 40 gives false.
            boolean hasMore = rankUiState.totalCount > rankUiState.loadedCount;
            // Read before setLoading so that a change from loading to idle can be detected below.
            boolean wasLoading = dialog.getLoading();
            dialog.setLoading(rankUiState.loading);
            dialog.setLoadMoreEnabled(rankUiState.loadMoreEnabled);
            dialog.setRefreshEnabled(rankUiState.refreshEnabled);
            if (dialog.getView() != null) {
                dialog.updateEmptyState(dialog.filterUsers());
                // While loading, or with refresh enabled, the no-more-data mark is cleared so
                // loading can resume.
                if (dialog.getLoading()) {
                    CoreUiDialogUserActionListBinding binding = dialog.getBinding();
                    binding.smartRefresh.setNoMoreData(false);
                } else if (dialog.getRefreshEnabled()) {
                    CoreUiDialogUserActionListBinding binding2 = dialog.getBinding();
                    binding2.smartRefresh.setNoMoreData(false);
                }
                CoreUiDialogUserActionListBinding binding3 = dialog.getBinding();
                binding3.smartRefresh.setEnableLoadMore(dialog.getOnLoadMoreListener() != null);
                CoreUiDialogUserActionListBinding binding4 = dialog.getBinding();
                // Pull-to-refresh is allowed only when a refresh listener is set, no load is
                // running, and at least one of refresh or load-more is enabled.
                binding4.smartRefresh.setEnableRefresh((dialog.getOnRefreshListener() == null || dialog.getLoading() || (!dialog.getRefreshEnabled() && !dialog.getLoadMoreEnabled())) ? false : true);
                // Both branches end the refresh animation, so together they finish it whenever the
                // dialog is no longer loading, whether or not it was loading before.
                if (wasLoading && !dialog.getLoading()) {
                    CoreUiDialogUserActionListBinding binding5 = dialog.getBinding();
                    binding5.smartRefresh.finishRefresh(true);
                } else if (!dialog.getLoading()) {
                    CoreUiDialogUserActionListBinding binding6 = dialog.getBinding();
                    binding6.smartRefresh.finishRefresh(true);
                }
                // With load-more enabled, the load-more footer is left in whatever state it is in.
                if (dialog.getLoadMoreEnabled()) {
                    return;
                }
                // Otherwise load-more ends with no more data when refresh is enabled, nothing is
                // left to fetch, or the list is empty. Only a non-empty list with more to fetch
                // and refresh off gets a plain finishLoadMore, for example 45 total with 40
                // loaded.
                if (dialog.getRefreshEnabled() || !hasMore || dialog.getUsers().isEmpty()) {
                    CoreUiDialogUserActionListBinding binding7 = dialog.getBinding();
                    binding7.smartRefresh.finishLoadMoreWithNoMoreData();
                } else {
                    CoreUiDialogUserActionListBinding binding8 = dialog.getBinding();
                    binding8.smartRefresh.finishLoadMore();
                }
            }
        }
    }

    /**
     * Serves as the dialog's search listener, and is also called by showFriendSearchDialog when
     * the list is empty and idle.
     */
    public final void searchFirstPage(String keyword) {
        this.searchInvoker.invoke(keyword, 1, 20);
    }

    /**
     * The dialog's load-more: onFirstPageClick is the view model's load-more, which asks for the page
     * after the last one loaded under the keyword that page was searched with.
     */
    public final void loadMoreSearch(String keyword) {
        this.onFirstPageClick.invoke();
    }

    /**
     * Returns the cached dialog, or else one the FragmentManager holds under the search tag (for
     * example after it recreated the fragment) and caches it. Returns null when there is none, or
     * when the tagged fragment is of another type.
     */
    public final UserListDialogFragment findFriendDialog() {
        UserListDialogFragment userListDialogFragment = this.friendDialog;
        if (userListDialogFragment != null) {
            return userListDialogFragment;
        }
        UserListDialogFragment existingDialog = null;
        Fragment found = this.fragmentManager.findFragmentByTag("rank_search_friend_dialog");
        if (found instanceof UserListDialogFragment) {
            existingDialog = (UserListDialogFragment) found;
        }
        if (existingDialog != null) {
            this.friendDialog = existingDialog;
            return existingDialog;
        }
        return null;
    }

    /**
     * Wires the dialog's listeners to this controller: search goes to searchFirstPage and
     * load-more goes to loadMoreSearch. Each call installs new listener objects, so it can be
     * repeated on a reused dialog. The steps that touch the refresh widget or the adapter run only
     * when the view exists.
     */
    public final void bindDialogCallbacks(UserListDialogFragment dialog) {
        dialog.setOnSearchListener(new RankingDisplayFriendDialogController$bindSearchDialog$1(1, this, RankingFriendDialogController.class, "searchFirstPage", "searchFirstPage(Ljava/lang/String;)V", 0));
        dialog.setOnLoadMoreListener(new RankingDisplayFriendDialogController$bindSearchDialog$2(1, this, RankingFriendDialogController.class, "loadMoreSearch", "loadMoreSearch(Ljava/lang/String;)V", 0));
        if (dialog.getView() != null) {
            dialog.getBinding().smartRefresh.setEnableLoadMore(true);
        }
        dialog.setOnRefreshListener(new TaskDispatcher2(this, 11));
        if (dialog.getView() != null) {
            CoreUiDialogUserActionListBinding binding = dialog.getBinding();
            // Here refresh is allowed only when it is enabled and no load is running;
            // updateFriendDialog later also requires a refresh listener and checks load-more.
            binding.smartRefresh.setEnableRefresh((!dialog.getRefreshEnabled() || dialog.getLoading()) ? false : true);
        }
        dialog.setLoadMoreCallback(new MultiCaseFunction(3));
        if (dialog.getView() != null) {
            MultiTypeAdapter multiTypeAdapter = dialog.getUserAdapter();
            // Marks every row as changed so that rows already bound are bound again.
            multiTypeAdapter.notifyItemRangeChanged(0, multiTypeAdapter.getItemCount());
        }
        dialog.setOnUserActionListener(new FriendDialogListener(this, 2));
    }

    /**
     * Shows a confirm dialog for the given user that cannot be cancelled and is dismissed on
     * confirm. The user goes into the arguments as a Serializable, and both listeners are set
     * after show.
     */
    public final void showConfirmFriendDialog(CoreDialogUserUiModel coreDialogUserUiModel) {
        String string = this.context.getString(R$string.rank_confirm_friend_message);
        String string2 = this.context.getString(R$string.rank_confirm_friend_title);
        UserConfirmDialogFragment confirmDialog = new UserConfirmDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CoreUserConfirmDialogFragment.ARG_DIALOG_ID", "");
        bundle.putString("CoreUserConfirmDialogFragment.ARG_TITLE", string2);
        bundle.putString("CoreUserConfirmDialogFragment.ARG_MESSAGE", string);
        // The cancel and confirm labels are fixed literals, unlike the title and message, which
        // come from resources.
        bundle.putString("CoreUserConfirmDialogFragment.ARG_CANCEL_TEXT", "取消");
        bundle.putString("CoreUserConfirmDialogFragment.ARG_CONFIRM_TEXT", "确认");
        bundle.putSerializable("CoreUserConfirmDialogFragment.ARG_USER", coreDialogUserUiModel);
        bundle.putBoolean("CoreUserConfirmDialogFragment.ARG_CANCELABLE", false);
        bundle.putBoolean("CoreUserConfirmDialogFragment.ARG_DISMISS_ON_CONFIRM", true);
        confirmDialog.setArguments(bundle);
        confirmDialog.show(this.fragmentManager, "rank_confirm_friend_dialog");
        confirmDialog.setResultListener(new CpActionHandler(this, 11));
        confirmDialog.setAvatarBinder(new MultiCaseFunction(2));
        // The placeholder and avatar are set here only if the dialog already has a view, using the
        // user read back from its arguments.
        if (confirmDialog.getView() != null) {
            CoreUiDialogUserConfirmBinding binding = confirmDialog.getBinding();
            ImageView ivAvatar = binding.ivAvatar;
            Serializable serializable = confirmDialog.requireArguments()
                    .getSerializable("CoreUserConfirmDialogFragment.ARG_USER");
            CoreDialogUserUiModel userFromArgs = (CoreDialogUserUiModel) serializable;
            // Placeholder avatar until the binder loads the user's own
            ivAvatar.setImageResource(R$mipmap.ic_launcher_round);
            MultiCaseFunction multiCaseFunction = confirmDialog.getAvatarBinder();
            if (multiCaseFunction != null) {
                multiCaseFunction.invoke(ivAvatar, userFromArgs);
            }
        }
    }

    /**
     * The integer is formatted into the paid-change tip message. Unlike the confirm dialog, this
     * one can be cancelled; it shows the gold icon and is dismissed on its primary button.
     */
    public final void showPayChangeFriendDialog(int i) {
        String string = this.context.getString(R$string.rank_confirm_pay_title);
        String string2 = this.context.getString(R$string.rank_paid_change_friend_tip, Integer.valueOf(i));
        String string3 = this.context.getString(R$string.rank_confirm_pay);
        DisplayActionDialogFragment payDialog = new DisplayActionDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CoreDisplayActionDialogFragment.ARG_DIALOG_ID", "");
        bundle.putString("CoreDisplayActionDialogFragment.ARG_TITLE", string);
        bundle.putCharSequence("CoreDisplayActionDialogFragment.ARG_MESSAGE", string2);
        bundle.putString("CoreDisplayActionDialogFragment.ARG_PRIMARY_TEXT", string3);
        bundle.putInt("CoreDisplayActionDialogFragment.ARG_ICON_RES_ID", R$drawable.rank_gold_icon);
        bundle.putBoolean("CoreDisplayActionDialogFragment.ARG_SHOW_ICON", true);
        bundle.putBoolean("CoreDisplayActionDialogFragment.ARG_CANCELABLE", true);
        bundle.putBoolean("CoreDisplayActionDialogFragment.ARG_DISMISS_ON_PRIMARY", true);
        bundle.putInt("CoreDisplayActionDialogFragment.ARG_GRAVITY", 17);
        payDialog.setArguments(bundle);
        payDialog.show(this.fragmentManager, "rank_paid_change_friend_dialog");
        payDialog.setActionListener(new FriendDialogListener(this, 0));
    }

    /**
     * Shows a single message with an empty title and only the confirm label set. It cannot be
     * cancelled and is dismissed on confirm; its action listener is a CpActionHandler wrapping a
     * FriendDialogListener.
     */
    public final void showChangeFriendTip() {
        String string = this.context.getString(R$string.rank_free_change_friend_tip);
        String string2 = this.context.getString(R$string.rank_confirm_change_friend);
        OnlyMessageDialogFragment tipDialog = new OnlyMessageDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CoreTwoActionDialogFragment.ARG_DIALOG_ID", "");
        bundle.putString("CoreTwoActionDialogFragment.ARG_TITLE", "");
        bundle.putString("CoreTwoActionDialogFragment.ARG_MESSAGE", string);
        bundle.putString("CoreTwoActionDialogFragment.ARG_CANCEL_TEXT", null);
        bundle.putString("CoreTwoActionDialogFragment.ARG_CONFIRM_TEXT", string2);
        bundle.putBoolean("CoreTwoActionDialogFragment.ARG_CANCELABLE", false);
        bundle.putBoolean("CoreTwoActionDialogFragment.ARG_DISMISS_ON_CONFIRM", true);
        tipDialog.setArguments(bundle);
        tipDialog.show(this.fragmentManager, "rank_first_friend_dialog");
        FriendDialogListener listener = new FriendDialogListener(this, 1);
        tipDialog.setActionListener(new CpActionHandler(listener, 9));
    }

    /**
     * Opens or reuses the search dialog and brings it up to date with the state from dataSupplier.
     */
    public final void showFriendSearchDialog() {
        RankUiState rankUiState = (RankUiState) this.dataSupplier.invoke();
        UserListDialogFragment dialog = findFriendDialog();
        if (dialog == null) {
            String string = this.context.getString(R$string.rank_search_friend_title);
            List friendUsers = rankUiState.friendUsers;
            String searchQuery = rankUiState.searchQuery;
            dialog = new UserListDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("CoreUserActionListDialogFragment.ARG_DIALOG_ID", "");
            bundle.putString("CoreUserActionListDialogFragment.ARG_TITLE", string);
            bundle.putString("CoreUserActionListDialogFragment.ARG_SECTION_TITLE", null);
            bundle.putString("CoreUserActionListDialogFragment.ARG_SEARCH_HINT", null);
            bundle.putString("CoreUserActionListDialogFragment.ARG_SEARCH_TEXT", null);
            bundle.putString("CoreUserActionListDialogFragment.ARG_EMPTY_TEXT", null);
            bundle.putString("CoreUserActionListDialogFragment.ARG_USER_ACTION_TEXT", null);
            bundle.putString("CoreUserActionListDialogFragment.ARG_INITIAL_QUERY", searchQuery);
            // Copied into an ArrayList because putSerializable needs a Serializable value, and the
            // List type itself is not one.
            bundle.putSerializable("CoreUserActionListDialogFragment.ARG_USERS", new ArrayList<>((Collection) friendUsers));
            bundle.putBoolean("CoreUserActionListDialogFragment.ARG_CANCELABLE", true);
            bundle.putBoolean("CoreUserActionListDialogFragment.ARG_ENABLE_LOCAL_FILTER", false);
            bundle.putBoolean("CoreUserActionListDialogFragment.ARG_DISMISS_ON_USER_ACTION", false);
            dialog.setArguments(bundle);
            // Cached before show so that findFriendDialog returns it even before the
            // FragmentManager can find it by tag, since show commits its transaction later.
            this.friendDialog = dialog;
            bindDialogCallbacks(dialog);
            dialog.setOnDismissCallback(new ObserverDisposer(8, this, dialog));
            dialog.show(this.fragmentManager, "rank_search_friend_dialog");
        }
        // Runs for new and reused dialogs alike, so a reused dialog gets fresh listeners and the
        // latest state.
        bindDialogCallbacks(dialog);
        updateFriendDialog(rankUiState);
        // Fetches the first page only when no users are shown and no load is running, using the
        // query held in the state. For example, an empty list with loading false triggers it,
        // while an empty list with loading true does not.
        if (rankUiState.friendUsers.isEmpty() && !rankUiState.loading) {
            searchFirstPage(rankUiState.searchQuery);
        }
    }

}
