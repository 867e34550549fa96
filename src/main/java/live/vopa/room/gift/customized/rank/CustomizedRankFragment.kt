/*
 * Shows the customized gift ranking: it reads state from the parent fragment's
 * CustomizedGiftViewModel and passes it to a CustomizedGiftRankPresenter that is rebuilt with each
 * view lifecycle. While the fragment is resumed, it re-renders each time the rank slice changes
 * and updates a weekly countdown once per second. Scroll positions are kept per period in
 * scrollStates. The presenter receives this same map, and the same map is written to the
 * saved-state bundle under one key per period and restored in onCreate before any view exists.
 */
package live.vopa.room.gift.customized.rank

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.EnumMap
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$Period` as Period
import live.vopa.room.gift.customized.presentation.CustomizedGiftViewModel
import unnamed.BaseFragment
import unnamed.CustomizedGiftRankPresenter
import unnamed.CustomizedRankFragmentBinding
import unnamed.ScrollPosition
import unnamed.nextWeekMondaySeconds
import unnamed.viewLifecycleLazy

/**
 * 定制礼物排行榜 Fragment。
 *
 * 用 [scrollStates] 按 [Period] 记录列表滚动位置，
 * 并在 [onSaveInstanceState] 中保存、在 [onCreate] 中恢复。
 */
class CustomizedRankFragment : BaseFragment<CustomizedRankFragmentBinding>(CustomizedRankFragmentBinding::inflate) {
    /**
     * The view model is scoped to the parent fragment, so this fragment shares one instance with
     * it; requireParentFragment throws if there is no parent.
     */
    private val viewModel: CustomizedGiftViewModel by viewModels({ requireParentFragment() })

    private val scrollStates = EnumMap<Period, ScrollPosition>(Period::class.java)

    /** 随视图生命周期创建的渲染器。 */
    private val renderer: CustomizedGiftRankPresenter by viewLifecycleLazy({}) {
        // The presenter gets the current period as its starting period, plus three callbacks that
        // all forward to the same view model.
        CustomizedGiftRankPresenter(
            binding,
            viewModel.state.value.rank.period,
            CustomizedRankRendererPeriodSelector(viewModel),
            CustomizedRankRendererRetryAction(viewModel),
            CustomizedRankRendererRefreshAction(viewModel),
            scrollStates,
        )
    }

    override fun initView() {
        // Renders once right away so the view has content before the resumed-only collection below
        // starts.
        renderer.render(viewModel.state.value.rank)
    }

    override fun initData() {
        // 倒计时：每秒刷新；到点后重新计算结束时间。
        var weekEndSeconds = nextWeekMondaySeconds(System.currentTimeMillis() / 1000L)
        viewLifecycleOwner.lifecycleScope.launch {
            // Both child coroutines are cancelled on pause and restarted on resume; weekEndSeconds
            // lives outside them, so it keeps its value across restarts.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    // distinctUntilChanged compares rank by equals, so state emissions that leave
                    // rank unchanged do not re-render.
                    viewModel.state
                        .map { it.rank }
                        .distinctUntilChanged()
                        .collect { renderer.render(it) }
                }
                launch {
                    while (isActive) {
                        val now = System.currentTimeMillis() / 1000L
                        // Example: with weekEndSeconds 1000 and now 990, the countdown shows 10;
                        // once now reaches 1000, the end moves to the next Monday computed from
                        // now.
                        if (now >= weekEndSeconds) weekEndSeconds = nextWeekMondaySeconds(now)
                        renderer.countdownSeconds = (weekEndSeconds - now).coerceAtLeast(0L)
                        renderer.updateCountdown()
                        delay(1_000L)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { bundle ->
            Period.entries.forEach { period ->
                val pos = bundle.getBundle("customized_rank_scroll_${period.name}")
                // The -1 default marks an absent entry, so only stored positions that are not
                // negative are restored.
                if (pos != null && pos.getInt("position", -1) >= 0) {
                    scrollStates[period] = ScrollPosition(
                        pos.getInt("position"),
                        pos.getInt("offset"),
                    )
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // 仅在视图仍存活时保存当前 Period 的滚动位置。
        if (viewLifecycleOwnerLiveData.value?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.CREATED) == true) {
            // Touches the view-bound renderer only while a view lifecycle exists.
            renderer.saveScrollPosition()
        }
        // Writes every period in the map, not only the current one.
        scrollStates.forEach { (period, pos) ->
            val bundle = Bundle().apply {
                putInt("position", pos.position)
                putInt("offset", pos.offset)
            }
            outState.putBundle("customized_rank_scroll_${period.name}", bundle)
        }
        super.onSaveInstanceState(outState)
    }
}
