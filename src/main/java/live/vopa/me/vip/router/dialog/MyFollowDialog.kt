/*
 * Shows a searchable, paged list of users in a dialog, backed by the host activity's
 * VipLevelDetailViewModel. loadData sends each request through searchGiveUsers, and results come
 * back on privilegesStateReadOnly, which is collected while the view is started. Refresh and
 * search reset page to 1, and each result raises page by one, so the next load-more asks for the
 * following page. A row's btn_sort opens a give confirmation in the view model.
 */
package live.vopa.me.vip.router.dialog

import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import live.vopa.me.R
import live.vopa.me.databinding.VipMyFollowDialogBinding
import live.vopa.me.vip.vm.VipLevelDetailViewModel
import unnamed.BaseDialogFragment3

class MyFollowDialog : BaseDialogFragment3<VipMyFollowDialogBinding>(VipMyFollowDialogBinding::inflate) {

    /**
     * Holds the next page to request, and is also used to decide whether an arriving result
     * replaces the list or is added to it.
     */
    @JvmField var page = 1

    private val pageSize = 20

    private var keyword: String = ""

    /**
     * Increases on each request and is sent to the view model as an Int.
     */
    private var requestSeq = 0L

    private val viewModel: VipLevelDetailViewModel by activityViewModels<VipLevelDetailViewModel>()

    private val adapter by lazy {
        VipFollowUsersAdapter(R.layout.vip_follow_user_item)
    }

    override fun initView() = binding.run {
        vipUsersRecyclerView.apply {
            setHasFixedSize(true)
            adapter = this@MyFollowDialog.adapter
        }
        // The first load asks for page 1 with an empty keyword.
        loadData(keyword)
    }

    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts on each STARTED and stops when the view drops below it.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.privilegesStateReadOnly.collect { users ->
                    binding.smartRefresh.finishRefresh()
                    binding.smartRefresh.finishLoadMore()
                    // After a refresh, page is 1, so the list is replaced and page becomes 2; a
                    // load-more then requests page 2 and appends.
                    if (page == 1) adapter.setList(users) else adapter.addData(users)
                    // Load-more stays enabled only after a full page: 20 users enable it, 7
                    // disable it.
                    binding.smartRefresh.setEnableLoadMore(users.size == pageSize)
                    // This runs on every emission, including an empty one.
                    page++
                }
            }
        }
    }

    override fun bindListeners() = binding.run {
        smartRefresh.setOnRefreshListener {
            page = 1
            loadData(targetKeyword = keyword)
        }
        smartRefresh.setOnLoadMoreListener {
            loadData(targetKeyword = keyword)
        }
        sortSearch.setOnClickListener {
            page = 1
            // The typed text becomes the stored keyword, so later refreshes and load-mores reuse
            // it.
            loadData(targetKeyword = searchInput.text.toString())
        }
        adapter.addChildClickViewIds(R.id.btn_sort)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data.getOrNull(position) ?: return@setOnItemChildClickListener
            // A row's give button asks to confirm giving the shown level to that user.
            if (view.id == R.id.btn_sort) return@setOnItemChildClickListener viewModel.openGiveConfirm(item)
            if (view.id != R.id.btn_take_off) return@setOnItemChildClickListener
            Toast.makeText(requireContext(), "取消跟随 ${item.nickname}", Toast.LENGTH_SHORT).show()
        }
    }

    fun loadData(
        targetKeyword: String = keyword,
        targetPage: Int = page
    ) {
        val currentPageSize = pageSize
        // The keyword is stored before the request is sent.
        keyword = targetKeyword
        val seq = ++requestSeq
        viewModel.searchGiveUsers(targetPage, currentPageSize, seq.toInt(), targetKeyword)
    }
}
