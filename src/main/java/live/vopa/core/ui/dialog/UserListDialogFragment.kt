/*
 * Shows a dialog with a user list, a search box and a refresh layout, and reports searches and
 * user picks back to whoever opened it. `initView` reads every setting from the fragment
 * arguments, fills the views and renders the list. Text edits, the editor action and the search
 * button are routed through listener helper objects. `submitSearch` and `dispatchUserAction` both
 * publish a fragment result under one request key and then call the matching optional callback.
 * Callbacks must be assigned before `initView` runs, since the refresh and load-more switches are
 * read from them only there.
 */
package live.vopa.core.ui.dialog

import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import live.vopa.core.ui.R
import live.vopa.core.ui.databinding.CoreUiDialogUserActionListBinding
import live.vopa.core.ui.dialog.model.CoreDialogUserUiModel
import unnamed.ActivityStack
import unnamed.BaseDialogFragment2
import unnamed.EditorActionListener
import unnamed.FragmentClickListener
import unnamed.MultiCaseFunction
import unnamed.MultiTypeAdapter
import unnamed.ObserverDisposer
import unnamed.SmartRefreshListener
import unnamed.SwitchTextWatcher
import unnamed.UserActionCallback

/**
 * The arguments bundle is the single source for title, texts, dialog id and the behaviour flags,
 * and it is re-read on each use rather than cached.
 */
class UserListDialogFragment : BaseDialogFragment2<CoreUiDialogUserActionListBinding>(CoreUiDialogUserActionListBinding::inflate) {

    val userAdapter = MultiTypeAdapter(this)

    /**
     * Full unfiltered list. What the adapter shows is always derived from it by `filterUsers`.
     */
    var users: List<CoreDialogUserUiModel> = emptyList()

    /**
     * When true, `initView` keeps whatever `users` already holds instead of loading it from
     * ARG_USERS, so a list assigned before the view exists is not overwritten.
     */
    var usersLoaded = false
    /**
     * Reset from ARG_INITIAL_QUERY on every `initView`, and copied into each fragment result this
     * dialog sends.
     */
    @JvmField var query: String = ""
    /**
     * Only changes which text the empty view shows; it does not hide the list.
     */
    var loading = false
    var loadMoreEnabled = false
    var refreshEnabled = false

    var onUserActionListener: UserActionCallback? = null
    var onSearchListener: ((String) -> Unit)? = null
    /**
     * A non-null value enables load-more in `initView`; assigning it later does not re-enable it.
     */
    var onLoadMoreListener: ((String) -> Unit)? = null
    var onRefreshListener: (() -> Any?)? = null

    var loadMoreCallback: MultiCaseFunction? = null
    var onDismissCallback: ObserverDisposer? = null

    override fun initView() {
        val args = requireArguments()
        isCancelable = args.getBoolean("CoreUserActionListDialogFragment.ARG_CANCELABLE")
        if (!usersLoaded) {
            // A missing key, or a value of another type, leaves the list empty rather than
            // throwing.
            users = (arguments?.getSerializable("CoreUserActionListDialogFragment.ARG_USERS") as? ArrayList<CoreDialogUserUiModel>)
                ?: emptyList()
        }
        query = args.getString("CoreUserActionListDialogFragment.ARG_INITIAL_QUERY").orEmpty()
        binding.apply {
            tvTitle.text = args.getString("CoreUserActionListDialogFragment.ARG_TITLE").orEmpty()
            editQuery.hint = args.getString("CoreUserActionListDialogFragment.ARG_SEARCH_HINT") ?: getString(R.string.core_ui_dialog_search_hint)
            editQuery.setText(query)
            // Puts the cursor after the prefilled query so typing appends to it.
            editQuery.setSelection(editQuery.text.length)
            tvSearch.text = args.getString("CoreUserActionListDialogFragment.ARG_SEARCH_TEXT") ?: getString(R.string.core_ui_dialog_search)
            val sectionTitle = args.getString("CoreUserActionListDialogFragment.ARG_SECTION_TITLE").orEmpty()
            // Whitespace-only titles count as blank and hide the section header.
            tvSectionTitle.isVisible = !sectionTitle.isBlank()
            tvSectionTitle.text = sectionTitle
            tvEmpty.text = args.getString("CoreUserActionListDialogFragment.ARG_EMPTY_TEXT") ?: getString(R.string.core_ui_dialog_empty_users)
            rvUsers.layoutManager = LinearLayoutManager(requireContext())
            rvUsers.setHasFixedSize(true)
            rvUsers.adapter = userAdapter
            // Flags on the refresh layout depend on which listeners were supplied
            smartRefresh.setEnableLoadMore(onLoadMoreListener != null)
            smartRefresh.setEnableRefresh(onRefreshListener != null)
        }
        // First render, so the empty view and list visibility are correct before any search.
        refreshUserList()
    }

    override fun onStart() {
        super.onStart()
        ActivityStack.applyWindowLayout(this, 282, 0, 6)
        dialog?.window?.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun initListener() {
        binding.editQuery.addTextChangedListener(SwitchTextWatcher(this, 21))
        binding.editQuery.setOnEditorActionListener(EditorActionListener(this, 8))
        binding.tvSearch.setOnClickListener(FragmentClickListener(this, 14))
        binding.smartRefresh.setOnRefreshListener(SmartRefreshListener(this))
        binding.smartRefresh.setOnLoadMoreListener(SmartRefreshListener(this))
    }

    override fun onCreateDialog(savedInstanceState: android.os.Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        // Reads the same flag as `isCancelable`, but defaults to true only when there are no
        // arguments at all. A bundle without the key yields false.
        setCanceledOnTouchOutside(arguments?.getBoolean("CoreUserActionListDialogFragment.ARG_CANCELABLE") ?: true)
    }

    override fun onDestroyView() {
        // Binding access needs a live view. Finishing both states stops any running refresh or
        // load-more before the view is torn down.
        if (view != null) {
            binding.smartRefresh.finishRefresh(true)
            binding.smartRefresh.finishLoadMore(true)
        }
        super.onDestroyView()
    }

    override fun onDismiss(di: android.content.DialogInterface) {
        super.onDismiss(di)
        // Runs after the base dismissal for every dismiss path, whether by cancel, user action or
        // the caller.
        onDismissCallback?.invoke()
    }

    override fun onViewReady() = Unit

    /**
     * Example: with local filtering on and query " ab ", the keyword is "ab", so a user with
     * nickname "Abby" matches case-insensitively. With filtering off or a blank keyword, the
     * original `users` list is returned unfiltered.
     */
    fun filterUsers(): List<CoreDialogUserUiModel> {
        val keyword = query.trim()
        val enableLocalFilter = requireArguments().getBoolean("CoreUserActionListDialogFragment.ARG_ENABLE_LOCAL_FILTER")
        if (!enableLocalFilter || keyword.isEmpty()) {
            return users
        }

        return users.filter { user ->
            user.userId.contains(keyword, ignoreCase = true) ||
                user.displayId.contains(keyword, ignoreCase = true) ||
                user.nickname.contains(keyword, ignoreCase = true)
        }
    }

    fun refreshUserList() {
        val list = filterUsers()
        // Hands the adapter a new list instance, so later reassignment of `users` cannot change
        // what it holds.
        userAdapter.submitList(list.toList())
        updateEmptyState(list)
    }

    fun updateEmptyState(list: List<CoreDialogUserUiModel>) {
        // An empty result hides the refresh layout entirely, so pull-to-refresh is unreachable
        // until the list has items.
        binding.smartRefresh.isVisible = list.isNotEmpty()
        binding.tvEmpty.isVisible = list.isEmpty()
        binding.tvEmpty.text = if (loading) {
            getString(R.string.core_ui_loading)
        } else {
            requireArguments().getString("CoreUserActionListDialogFragment.ARG_EMPTY_TEXT")
                ?: getString(R.string.core_ui_dialog_empty_users)
        }
    }

    fun submitSearch() {
        hideKeyboard()
        // The parent tells the two result kinds apart by KEY_ACTION ("search" or "user_action")
        // and tells dialogs apart by KEY_DIALOG_ID.
        setFragmentResult(
            "CoreUserActionListDialogFragment.REQUEST_KEY",
            android.os.Bundle().apply {
                putString("CoreUserActionListDialogFragment.KEY_DIALOG_ID", requireArguments().getString("CoreUserActionListDialogFragment.ARG_DIALOG_ID").orEmpty())
                putString("CoreUserActionListDialogFragment.KEY_ACTION", "search")
                putString("CoreUserActionListDialogFragment.KEY_QUERY", query)
            }
        )
        // Called after the result is set, with the untrimmed query, whereas local filtering trims
        // it.
        onSearchListener?.invoke(query)
    }

    override fun hideKeyboard() {
        val imm = activity?.getSystemService(InputMethodManager::class.java)
        imm?.hideSoftInputFromWindow(binding.editQuery.windowToken, 0)
        // Clearing focus keeps the field from reopening the keyboard when the dialog regains
        // focus.
        binding.editQuery.clearFocus()
    }

    companion object {
        // Reports the chosen user to the parent fragment and the listener
        fun dispatchUserAction(fragment: UserListDialogFragment, user: CoreDialogUserUiModel) {
            fragment.setFragmentResult(
                "CoreUserActionListDialogFragment.REQUEST_KEY",
                android.os.Bundle().apply {
                    putString("CoreUserActionListDialogFragment.KEY_DIALOG_ID", fragment.requireArguments().getString("CoreUserActionListDialogFragment.ARG_DIALOG_ID").orEmpty())
                    putString("CoreUserActionListDialogFragment.KEY_ACTION", "user_action")
                    putString("CoreUserActionListDialogFragment.KEY_QUERY", fragment.query)
                    putString("CoreUserActionListDialogFragment.KEY_USER_ID", user.userId)
                    putString("CoreUserActionListDialogFragment.KEY_USER_DISPLAY_ID", user.displayId)
                    putString("CoreUserActionListDialogFragment.KEY_USER_NICKNAME", user.nickname)
                }
            )
            fragment.onUserActionListener?.invoke(user)
            // Dismissal comes last, so both the fragment result and the callback fire first.
            // Allowing state loss lets this succeed even after the host's state is saved.
            if (fragment.requireArguments().getBoolean("CoreUserActionListDialogFragment.ARG_DISMISS_ON_USER_ACTION")) {
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
