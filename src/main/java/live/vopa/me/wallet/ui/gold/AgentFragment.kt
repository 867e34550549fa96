/*
 * Shows a paged, filterable list of shipping agents from the activity-scoped wallet view model.
 * First load, submit, pull-to-refresh and load-more all end in requestPage, which reads the
 * country from the view-model state and the user id from the screen. Results come back only
 * through mainStateFlow. Its collector fills the adapter, moves the page counter forward and stops
 * the refresh widget's spinners, so both paths share the page field.
 */
package live.vopa.me.wallet.ui.gold

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.launch
import unnamed.BaseFragment as BindingFragment
import live.vopa.base.bean.wallet.AgentItem
import live.vopa.me.R
import live.vopa.me.databinding.GoldAgentFragmentBinding
import live.vopa.me.wallet.vm.GoldCoinsViewModel

class AgentFragment : BindingFragment<GoldAgentFragmentBinding>(GoldAgentFragmentBinding::inflate) {

    val adapter = ShippingAgentAdapter(R.layout.gold_agent_item, null)

    private val viewModel: GoldCoinsViewModel by activityViewModels()

    /**
     * Next page to request. reload resets it to 1, and otherwise only the collector sets it from
     * the last loaded page, so load-more asks for the same page again until a loaded state
     * arrives.
     */
    var page = 1

    override fun initView() {
        binding.agentRecyclerView.setHasFixedSize(true)
        binding.agentRecyclerView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return, and
            // the flow then delivers its current state at once.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectUiState() }
            }
        }
    }

    override fun initData() {
        reload(true)
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.btnSubmit.setOnClickListener { reload(true) }
        binding.agentSmartRefresh.setOnRefreshListener(OnRefreshListener { this@AgentFragment.onRefresh() })
        binding.agentSmartRefresh.setOnLoadMoreListener(OnLoadMoreListener { this@AgentFragment.onLoadMore() })
        binding.layoutRegion.setOnClickListener {
            // The country picker opens over this page the way this page opened over the wallet.
            requireActivity().supportFragmentManager.beginTransaction()
                .add(R.id.dialog_container, SelectCountryFragment())
                .addToBackStack(SelectCountryFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }

    private fun onRefresh() {
        reload(true)
    }

    private fun onLoadMore() {
        requestPage(page, false)
    }

    /**
     * A missing country is sent as an empty string, and the trimmed user id is sent as typed, so a
     * blank field sends an empty filter.
     */
    private fun requestPage(pageNo: Int, reset: Boolean) {
        val value = viewModel.mainStateFlow.value
        val countryCode = value.countryItem?.countryCode
        viewModel.loadShippingAgents(
            pageNo,
            binding.etUserId.text.toString().trim(),
            reset,
            countryCode ?: ""
        )
    }

    private fun reload(refresh: Boolean) {
        page = 1
        // Clears any earlier end-of-list mark so load-more works again after a new search or
        // country.
        binding.agentSmartRefresh.setNoMoreData(false)
        requestPage(page, refresh)
    }

    private suspend fun collectUiState() {
        // The agent list lives in the wallet state: AgentRecordsCollector replaces it for page 1
        // and appends later pages, so the adapter always shows agentItems as a whole.
        viewModel.mainStateFlow.collect {
            lifecycleScope.launch {
                binding.btnSubmit.text =
                    getString(R.string.change_with, it.countryItem?.countryName ?: getString(R.string.agent_country_all))
                if (!it.isLoading) {
                    binding.agentSmartRefresh.finishRefresh()
                    binding.agentSmartRefresh.finishLoadMore()
                }
                if (it.isAgentOrderLoaded) {
                    @Suppress("UNCHECKED_CAST")
                    adapter.setList(it.agentItems as List<AgentItem>)
                    // For example, once page 1 has loaded, agentRequestPage is 1 and the next
                    // load-more asks for page 2.
                    page = it.agentRequestPage + 1
                }
                // This runs on every emission, so the end-of-list mark follows agentHasMore even
                // while a request is still running.
                binding.agentSmartRefresh.setNoMoreData(!it.agentHasMore)
            }
        }
    }
}
