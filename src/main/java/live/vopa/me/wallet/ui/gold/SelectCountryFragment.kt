/*
 * Shows the countries from the activity-shared gold-coins view model as a wrapping row of tappable
 * tags, and writes the chosen country back into that view model's state. initView starts
 * collecting the state flow, and loadData asks the view model to fetch the agent countries. Each
 * emitted state rebuilds every tag and highlights the one equal to the state's current country
 * item. Tapping a tag stores a new state carrying that country, then pops this screen, as the back
 * button also does.
 */
package live.vopa.me.wallet.ui.gold

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.flexbox.FlexboxLayout
import kotlinx.coroutines.launch
import live.vopa.base.bean.wallet.CountryItem
import live.vopa.me.R
import live.vopa.me.databinding.GoldSelectCountryBinding
import live.vopa.me.wallet.vm.GoldCoinsViewModel
import unnamed.BaseFragment
import unnamed.DensityUtils as DisplayUtils
import unnamed.WalletUiState

class SelectCountryFragment : BaseFragment<GoldSelectCountryBinding>(
    GoldSelectCountryBinding::inflate
) {
    /**
     * Scoped to the host activity, so the screen that opened this one reads the same selection
     * after the pop.
     */
    private val viewModel: GoldCoinsViewModel by activityViewModels()
    
    override fun initView() {
        // 监听ViewModel状态变更
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view drops below STARTED and
            // restarts it on return, so tags are not rebuilt while hidden or after the view is
            // gone.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectUiState()
            }
        }
        
    }
    
    override fun loadData() {
        // 加载代理支持的国家数据
        viewModel.loadAgentCountries()
    }
    
    override fun initListener() {
        binding.ivBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }
    
    private suspend fun collectUiState() {
        viewModel.mainStateFlow.collect { state ->
            // 用国家数据生成可选标签
            val flexboxLayout = binding.flexboxLayout
            // Clearing first is required because each emission adds a full set of tags; when the
            // country list is null the layout stays empty.
            flexboxLayout.removeAllViews()
            (state.countries as List<CountryItem>?)?.forEach { country ->
                flexboxLayout.addView(
                    createCountryView(requireActivity(), country.countryName, country == state.countryItem) {
                        selectCountry(country)
                    }
                )
            }
        }
    }

    // 创建国家标签，选中与未选中使用不同的文字颜色和背景
    fun createCountryView(
        activity: FragmentActivity,
        text: String?,
        selected: Boolean,
        onClick: () -> Unit
    ): TextView {
        val view = TextView(activity)
        view.text = text
        view.gravity = Gravity.CENTER
        view.textSize = 10f
        view.ellipsize = TextUtils.TruncateAt.END
        view.maxLines = 1
        view.setTextColor(Color.parseColor(if (selected) "#2A1E0B" else "#FFFFFF"))
        view.setBackgroundResource(if (selected) R.drawable.bg_agent_submit else R.drawable.bg_agent_country_unselected)
        view.setOnClickListener { onClick() }
        view.setPaddingRelative(16, 16, 16, 16)
        val params = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        // Margins are converted from dp: 2 dp above and 4 dp to the right of each tag, spacing
        // tags within and between flex rows.
        params.setMargins(0, DisplayUtils.dp2px(2f), DisplayUtils.dp2px(4f), 0)
        view.layoutParams = params
        return view
    }
    
    fun selectCountry(country: CountryItem?) {
        // 更新ViewModel中的选中国家状态
        val mainState = viewModel.mainState
        // Builds a new state from the current value with this country passed in, and assigns it to
        // the shared state holder so observers of the view model see the selection.
        mainState.value = WalletUiState.copy(mainState.value, false, false, null, null, null, null, null, country, null, false, 0, false, null, false, null, null, null, null, null, null, 0, false, false, null, 33554431 - 128)
        // 返回上一页
        parentFragmentManager.popBackStack()
    }
}
