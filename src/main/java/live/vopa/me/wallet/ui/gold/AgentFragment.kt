package live.vopa.me.wallet.ui.gold

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.launch
import live.vopa.base.ui.BindingFragment
import live.vopa.me.R
import live.vopa.me.databinding.GoldAgentFragmentBinding
import live.vopa.me.wallet.vm.GoldCoinsViewModel

class AgentFragment : BindingFragment<GoldAgentFragmentBinding>(GoldAgentFragmentBinding::inflate) {

    private val adapter = ShippingAgentAdapter(R.layout.gold_agent_item)

    private val viewModel: GoldCoinsViewModel by activityViewModels()

    /**
     * Next page to request. Reload resets it to 1, and each emitted page that carries data
     * increments it, so after the first page arrives it is 2.
     */
    var page = 1

    override fun initView() {
        binding.agentRecyclerView.setHasFixedSize(true)
        binding.agentRecyclerView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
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
        binding.agentSmartRefresh.Q0 = OnRefreshListener { this@AgentFragment.onRefresh() }
        binding.agentSmartRefresh.w(OnLoadMoreListener { this@AgentFragment.onLoadMore() })
        binding.layoutRegion.setOnClickListener { viewModel.showCountryPicker() }
    }

    private fun onRefresh() {
        reload(true)
    }

    /**
     * Requests the page after the last one received, using page as advanced by collectUiState.
     */
    private fun onLoadMore() {
        requestPage(page, false)
    }

    /**
     * Country comes from the latest state snapshot, and a null country is passed through as is.
     * The user id is trimmed.
     */
    private fun requestPage(pageNo: Int, reset: Boolean) {
        val value = viewModel.mainStateFlow.value
        val countryCode = value.selectedCountry?.countryCode
        viewModel.loadShippingAgents(
            pageNo,
            countryCode,
            reset,
            binding.etUserId.text.toString().trim()
        )
    }

    /**
     * Every full reload restarts at page 1 before requesting.
     */
    private fun reload(refresh: Boolean) {
        page = 1
        binding.agentSmartRefresh.v(false)
        requestPage(page, refresh)
    }

    private suspend fun collectUiState() {
        viewModel.mainStateFlow.collect {
            lifecycleScope.launch {
                val searchData = it.searchData
                adapter.checkedId = searchData.checkedId
                binding.btnSubmit.text =
                    getString(R.string.change_with, searchData.selectedName)

                when (searchData.updateType) {
                    // UPDATE only refreshes the checked id and the button label. The list and
                    // paging stay as they are.
                    PageUpdateType.UPDATE -> {}
                    else -> {
                        if (searchData.updateType == PageUpdateType.REFRESHING) {
                            binding.agentSmartRefresh.H()
                            binding.agentSmartRefresh.I()
                        }
                        if (searchData.data != null) {
                            // A refresh replaces the list. Other updates append to a copy of the
                            // current list.
                            if (searchData.updateType == PageUpdateType.REFRESHING) {
                                adapter.submitList(searchData.data)
                            } else {
                                val currentList = adapter.currentList.toMutableList()
                                currentList.addAll(searchData.data)
                                adapter.submitList(currentList)
                            }
                            page++
                        }
                        // Once the last page has arrived, further load-more is switched off.
                        if (searchData.page == searchData.pages) {
                            binding.agentSmartRefresh.setNoMoreData(true)
                        }
                    }
                }
            }
        }
    }
}
