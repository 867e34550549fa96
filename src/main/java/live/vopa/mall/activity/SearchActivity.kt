/*
 * Runs the mall search screen. initData loads saved search terms into a wrapping list. Tapping a
 * term runs a search through SearchViewModel, and the results appear in a three-column grid. The
 * view model's loading flow goes to SearchCollector. The search field, delete button and back
 * button each get a SearchClickListener, numbered 0 to 2.
 */
package live.vopa.mall.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import live.vopa.base.BaseVBActivity
import live.vopa.mall.R
import live.vopa.mall.adapter.RecommendItemAdapter
import live.vopa.mall.adapter.SearchHistoryAdapter
import live.vopa.mall.viewmodel.SearchViewModel
import unnamed.CommonDialog3
import unnamed.DensityUtils as DisplayUtils
import unnamed.GsonUtils
import unnamed.KeyValueStore
import unnamed.SearchActivityBinding
import unnamed.SearchClickListener
import unnamed.SearchCollector
import unnamed.SpacingItemDecoration2
import unnamed.StringListTypeToken

class SearchActivity : BaseVBActivity<SearchActivityBinding>(R.layout.mall_activity_search) {
    var callback: CommonDialog3? = null

    val historyAdapter by lazy { SearchHistoryAdapter() }
    val recommendAdapter by lazy { RecommendItemAdapter() }
    val viewModel by viewModels<SearchViewModel>()

    override fun initData() {
        // The history is a JSON list of strings stored under the same key in a store of that name.
        val store = KeyValueStore.getStore("MALL_SEARCH_HISTORY")
        val json = store.getString("MALL_SEARCH_HISTORY")

        // A missing, empty or unparsable value passes null to the adapter instead of failing the
        // screen.
        historyAdapter.setNewData(
            json?.takeIf { it.isNotEmpty() }?.let {
                try {
                    GsonUtils.fromJsonWithType(it, StringListTypeToken().type) as ArrayList<String>?
                } catch (e: Exception) {
                    null
                }
            }
        )
    }

    override fun initListener() {
        // Collection starts once the lifecycle is at least CREATED and is cancelled when the
        // lifecycle scope ends.
        lifecycleScope.launchWhenCreated {
            viewModel.loading.collect(SearchCollector(this@SearchActivity))
        }
    }

    override fun initView() {
        binding.historyList.layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        // Empty entries are ignored, and the tapped term is written into the field and read back
        // trimmed, so " shoes " searches for "shoes".
        historyAdapter.setOnItemClickListener { _, _, position ->
            val data = historyAdapter.getItem(position)
            if (data?.isNotEmpty() == true) {
                binding.searchText.setText(data)
                val trim = binding.searchText.text.toString().trim()
                viewModel.searchProduct(trim)
            }
        }
        binding.historyList.adapter = historyAdapter

        // The three-column results grid gets spacing of 0 and 6dp, converted to pixels.
        binding.resultList.layoutManager = GridLayoutManager(this, 3)
        binding.resultList.addItemDecoration(SpacingItemDecoration2(0, DisplayUtils.dp2px(6.0f)))
        recommendAdapter.fragmentManager = supportFragmentManager
        binding.resultList.adapter = recommendAdapter

        binding.searchText.setOnClickListener(SearchClickListener(this, 0))
        binding.deleteButton.setOnClickListener(SearchClickListener(this, 1))
        binding.backButton.setOnClickListener(SearchClickListener(this, 2))
    }
}
