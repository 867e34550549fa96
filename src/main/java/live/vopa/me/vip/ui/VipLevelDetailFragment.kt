/*
 * Renders one VIP level page inside VipInfoActivity's pager, picking its item by the page_position
 * argument from the owned-level list when the index argument is 1 and from the full level list
 * otherwise. initData collects the activity-scoped view model's page state and the app-wide user
 * home flow, and both feed bindState. bindState reads the current user from AuthSession and
 * rebuilds the card, prices and three item grids only when the level item or user fields differ
 * from cached copies. applyLevelBackgrounds swaps every level-tinted background through
 * pickLevelDrawable. Grid rows come from buildItemRow and buildItemCard, whose clicks open the
 * view model's gallery, while scrolling moves the host activity's shared header.
 */
package live.vopa.me.vip.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import live.vopa.base.R.mipmap
import live.vopa.base.bean.UserHomeResp
import live.vopa.biz.profile.bindProfileLevelImages
import live.vopa.core.ui.image.ImageLoader
import live.vopa.me.R
import live.vopa.me.databinding.MeFragmentVipLevelDetailBinding
import live.vopa.me.vip.VipInfoActivity
import live.vopa.me.vip.vm.VipLevelDetailViewModel
import unnamed.AppViewModelHolder
import unnamed.AuthSession
import unnamed.BaseViewBindFragment
import unnamed.CommonHelper
import unnamed.IdentityItem
import unnamed.VipLevelRenderer
import unnamed.VipLevelUiModel
import unnamed.VipPageState
import unnamed.bind
import unnamed.dp
import unnamed.trimToNull

class VipLevelDetailFragment : BaseViewBindFragment<MeFragmentVipLevelDetailBinding>(MeFragmentVipLevelDetailBinding::inflate) {

    /**
     * Scoped to the activity, so every page fragment in the same VipInfoActivity shares one view
     * model and one page state.
     */
    val viewModel   by activityViewModels<VipLevelDetailViewModel>()

    /**
     * Read only in initView and notifyVipActivity; bindState uses the bound item's own level
     * instead.
     */
    private val initialLevel by lazy { requireArguments().getInt("level", 0) }
    /**
     * Value 1 picks from ownedLevels, and any other value picks from allLevels. The medal layout
     * is shown only for 0; every other value gets the user card.
     */
    private val tabType      by lazy { requireArguments().getInt("index", 1) }

    /**
     * Position of this page's item in the chosen list. An index past the end makes getOrNull
     * return null, so the page then shows nothing new or only an error.
     */
    private val itemIndex    by lazy { requireArguments().getInt("page_position", 2) }
    /**
     * Cached copies of what was last bound; bindState compares against these to skip rebuilding
     * the grids when nothing changed.
     */
    private var currentItem: VipLevelUiModel? = null
    private var currentIcons: Triple<String?, String?, String?>? = null
    private var currentNickname: String? = null
    private var currentDisplayCode: String? = null
    private var currentGoodNumber: Boolean? = null
    /**
     * Null until the first bindState, so the first call always applies the panel visibilities.
     */
    private var vipPanelVisible: Boolean? = null
    /**
     * Last error shown, so a repeated identical message is not rewritten; it is cleared whenever
     * an item binds.
     */
    private var lastError: String? = null

    /**
     * Level whose backgrounds are currently applied. Starting at 0 means applyLevelBackgrounds(0)
     * does nothing until some other level arrives.
     */
    private var currentLevel = 0

    /**
     * Per-level drawable tables read through pickLevelDrawable. The bottom and renew tables hold
     * seven entries and the others six, so level 7 gets its own drawable only from those two and
     * the sixth entry elsewhere.
     */
    companion object {
        // 按等级选取对应的 drawable 资源
        fun pickLevelDrawable(drawables: Array<Int>, level: Int): Int {
            // level 从 1 开始，对应数组 index 0，超出范围时取边界值
            val index = (level - 1).coerceIn(0, drawables.size - 1)
            // Example: level 9 with six entries gives index 8, clamped to 5; level 0 or below
            // gives 0. An empty array would make coerceIn throw, because its maximum would fall
            // below its minimum.
            return drawables[index]
        }
        @JvmField val levelBottomImages = arrayOf(
            R.drawable.vip1_center_bottom_out,
            R.drawable.vip2_center_bottom_out,
            R.drawable.vip3_center_bottom_out,
            R.drawable.vip4_center_bottom_out,
            R.drawable.vip5_center_bottom_out,
            R.drawable.vip6_center_bottom_out,
            R.drawable.vip7_center_bottom_out
        )
        val levelCardBackgrounds = arrayOf(
            R.drawable.vip1_card_bg, R.drawable.vip2_card_bg, R.drawable.vip3_card_bg,
            R.drawable.vip4_card_bg, R.drawable.vip5_card_bg, R.drawable.vip6_card_bg
        )

        val renewButtonBackgrounds = arrayOf(
            R.drawable.vip1_bg_renew_bt, R.drawable.vip2_bg_renew_bt, R.drawable.vip3_bg_renew_bt,
            R.drawable.vip4_bg_renew_bt, R.drawable.vip5_bg_renew_bt, R.drawable.vip6_bg_renew_bt,R.drawable.vip7_bg_renew_bt
        )

        val oneInstallBackgrounds = arrayOf(
            R.drawable.vip1_one_install_bg, R.drawable.vip2_one_install_bg, R.drawable.vip3_one_install_bg,
            R.drawable.vip4_one_install_bg, R.drawable.vip5_one_install_bg, R.drawable.vip6_one_install_bg
        )

        val titleRuleRightBackgrounds = arrayOf(
            R.drawable.bg_vip1_title_rule_right, R.drawable.bg_vip2_title_rule_right, R.drawable.bg_vip3_title_rule_right,
            R.drawable.bg_vip4_title_rule_right, R.drawable.bg_vip5_title_rule_right, R.drawable.bg_vip6_title_rule_right
        )

        val titleRuleLeftBackgrounds = arrayOf(
            R.drawable.bg_vip1_title_rule_left, R.drawable.bg_vip2_title_rule_left, R.drawable.bg_vip3_title_rule_left,
            R.drawable.bg_vip4_title_rule_left, R.drawable.bg_vip5_title_rule_left, R.drawable.bg_vip6_title_rule_left
        )
    }

    /**
     * Sets the starting backgrounds from the argument level before any state arrives.
     */
    override fun initView() {
        binding.ivMedal.setImageScaleType(true)
        // The one-click install button exists only on the owned-level tab.
        binding.btnOneInstall.visibility = if (tabType == 1) View.VISIBLE else View.GONE
        applyLevelBackgrounds(initialLevel)
    }

    override fun initData() {
        // The second collector ignores the user value it receives and rebinds the current page
        // state, because bindState fetches the user from AuthSession itself.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each start,
            // so both flows are cancelled while the page is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.galleryStateReadOnly.collect { bindState(it) } }

                // 用户信息变化时，头像/昵称/VIP 图标需要重新绑定到 UI。
                launch { AppViewModelHolder.getAppViewModel().selfUserHome.collect { bindState(viewModel.galleryStateReadOnly.value) } }
            }
        }
    }

    override fun bindListeners() {
        binding.btnOpenVip.setOnClickListener     { notifyVipActivity() }
        // Switches the host pager to page 1; does nothing if the host is not VipInfoActivity.
        binding.btnVipGive.setOnClickListener     { (requireActivity() as? VipInfoActivity)?.binding?.viewPager?.currentItem = 1 }
        // Buy both notifies the host with this page's arguments and asks the view model to renew.
        binding.btnVipBuy.setOnClickListener      { notifyVipActivity(); viewModel.renewVip() }
        binding.btnOneInstall.setOnClickListener  { notifyVipActivity() }
        binding.bgVipBottom.setOnClickListener    { notifyVipActivity() }
        binding.userCodeView.setOnClickListener   { notifyVipActivity() }
        // Only the new vertical scroll position is used; x and the old values are ignored.
        binding.contentScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, y, _, _ -> applyScrollOffset(y) })
    }

    override fun onResume() {
        super.onResume()
        // 等布局完成后再按当前滚动位置同步头部偏移
        val scrollView = binding.contentScroll
        scrollView.post {
            applyScrollOffset(scrollView.scrollY)
        }
    }

    /** 将页面状态绑定到视图 */
    fun bindState(state: VipPageState) {
        // Three outcomes: show the empty panel and stop, bind the selected item if any cached
        // field differs, or show a new error in the price area. A missing item with no error, or
        // with the same error, leaves the views as they are.
        val binding = binding
        // 只在自身 Tab 且数据加载完毕但没有任何已有级别时显示占位面板
        val shouldShowPanel = tabType == 1 && state.ownedLevels.isEmpty() && state.allLevels.isNotEmpty()
        // Visibilities change only when the panel decision flips. Example: on the owned tab, with
        // ownedLevels empty and allLevels holding 7 entries, the panel shows; while allLevels is
        // still empty, it stays hidden.
        if (vipPanelVisible != shouldShowPanel) {
            vipPanelVisible = shouldShowPanel
            binding.emptyView.visibility = if (shouldShowPanel) View.VISIBLE else View.GONE
            binding.contentScroll.visibility = if (!shouldShowPanel) View.VISIBLE else View.GONE
            binding.llPurchase.visibility = if (!shouldShowPanel) View.VISIBLE else View.GONE
        }

        // The panel replaces the whole page, so nothing else is bound.
        if (shouldShowPanel) return

        val item = if (tabType == 1) state.ownedLevels.getOrNull(itemIndex) else state.allLevels.getOrNull(itemIndex)
        val error = state.errorMessage

        when {
            item != null -> {
                // The user is read fresh from AuthSession on each call rather than taken from the
                // collected flow value.
                val userHome = AuthSession.getUserHome()
                        // 所有字段均未变化时跳过重新绑定，避免重复重建下方的列表
                        val newIcons = buildVipIcons(userHome)
                        if (item != currentItem || newIcons != currentIcons ||
                            userHome?.nickname != currentNickname ||
                            userHome?.displayCode != currentDisplayCode ||
                            userHome?.isGoodNumber != currentGoodNumber) {

                        currentItem = item
                        currentIcons = newIcons
                        currentNickname = userHome?.nickname
                        currentDisplayCode = userHome?.displayCode
                        currentGoodNumber = userHome?.isGoodNumber

                        // Owned-only data such as vipDresses is used only on the owned tab.
                        val ownedItem = if (tabType == 1) item else null
                        val level               = item.level
                        val (privileges, identities) = item.privileges to item.identities

                        // Uses the item's level, which may differ from the argument level.
                        applyLevelBackgrounds(level)

                        if (tabType == 0) {
                            binding.ivMedal.visibility   = View.VISIBLE
                            binding.clVipCard.visibility = View.GONE
                            binding.ivMedal.setSource(item.medalUrl, null)
                        } else {
                            binding.ivMedal.visibility   = View.GONE
                            binding.clVipCard.visibility = View.VISIBLE
                            // Fetched again rather than reusing userHome, so the card shows
                            // whatever AuthSession holds at this moment.
                            val latestUserHome = AuthSession.getUserHome()
                            binding.tvUsername.bind(latestUserHome?.nickname)
                            binding.userCodeView.setCode(latestUserHome?.displayCode, latestUserHome?.isGoodNumber == true)
                            val (vipIcon, rankIcon, charmIcon) = buildVipIcons(latestUserHome)
                            bindProfileLevelImages(
                                binding.ivVipLevel, binding.ivRichLevel, binding.ivCharmLevel,
                                vipIcon, rankIcon, charmIcon
                            )
                            // Only the remaining day count is tinted, between fixed prefix and
                            // suffix text.
                            binding.tvVipRemain.text = SpannableStringBuilder()
                                .append("VIP剩余")
                                .append(item.remainingDays.toString(), ForegroundColorSpan(Color.parseColor("#F0D176")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                .append("天 >>")
                            // expireTime is multiplied by 1000, treating it as seconds, because
                            // Date takes milliseconds. It is then formatted as year.month.day in
                            // the device locale.
                            binding.tvExpire.text = getString(
                                R.string.vip_valid_until,
                                SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(Date(item.expireTime * 1000))
                            )
                            ImageLoader.loadImageWithPlaceholder(binding.ivDecoration, item.fallbackMedalUrl, mipmap.ic_launcher_round)
                            binding.ivAvatar.setAvatarAndFrame(latestUserHome?.headPicture, item.frameEffectUrl)
                        }

                        binding.tvVipPrice.text    = item.price.toString()
                        binding.tvVipDay.text      = getString(R.string.vip_price_days_format, item.priceDays)
                        binding.tvRenewalPrice.text= getString(R.string.vip_renewal_price_format, item.renewalPrice)
                        binding.tvRenewalDay.text  = getString(R.string.vip_price_days_format, item.priceDays)
                        // This runs after the panel check, so canBuy other than 1 hides the
                        // purchase bar even though the panel branch made it visible.
                        binding.llPurchase.visibility = if (item.canBuy == 1) View.VISIBLE else View.GONE

                        val dressCodes = ownedItem?.vipDresses

                        // Clearing first keeps each rebind from stacking duplicate rows.
                        binding.llPrivilegesGrid.removeAllViews()
                        binding.llOutfitGrid.removeAllViews()
                        binding.llMyVipGrid.removeAllViews()
                        binding.llMyVipGrid.visibility = View.GONE
                        binding.myVipLayout.visibility = View.GONE

                        // 仅自身 Tab 展示当前等级的装扮
                        if (tabType == 1 && dressCodes != null && dressCodes.isNotEmpty()) {
                            binding.llMyVipGrid.visibility = View.VISIBLE
                            binding.myVipLayout.visibility = View.VISIBLE
                            // Rows of three. ci * 3 turns a row's position into the entry's index
                            // in the whole list, so the second row's third slot gives 3 + 2 = 5,
                            // which openGallery receives. Entries are cast to IdentityItem, so the
                            // lists must hold only that type or the cast throws.
                            dressCodes.chunked(3).forEachIndexed { ci, chunk ->
                                binding.llMyVipGrid.addView(buildItemRow(chunk.filterNotNull(), ci * 3) { entry, gi -> buildItemCard(0, gi, entry as IdentityItem) })
                            }
                        }

                        // Identity cards use kind 2 and privilege cards kind 1, which tells the
                        // view model which list the index belongs to.
                        identities.chunked(3).forEachIndexed { ci, chunk ->
                            binding.llOutfitGrid.addView(buildItemRow(chunk.filterNotNull(), ci * 3) { entry, gi -> buildItemCard(2, gi, entry as IdentityItem) })
                        }

                        privileges.chunked(3).forEachIndexed { ci, chunk ->
                            binding.llPrivilegesGrid.addView(buildItemRow(chunk.filterNotNull(), ci * 3) { entry, gi -> buildItemCard(1, gi, entry as IdentityItem) })
                        }
                        }
                        // Reset so that the same error, arriving again after a successful bind, is
                        // displayed.
                        lastError = null

            }
            // Reached only when no item is available for this page.
            error != null && error != lastError -> {
                lastError = error
                // 加载失败时直接在价格区域显示错误信息
                binding.tvVipPrice.text    = "--"
                binding.tvVipDay.text      = ""
                binding.tvRenewalPrice.text= error
            }
        }

    }

    /**
     * Each icon passes through trimToNull, and only the first vipIcon entry is used. A null user
     * gives three nulls. The Triple compares by value, so bindState can detect icon changes.
     */
    fun buildVipIcons(uh: UserHomeResp?): Triple<String?, String?, String?> {
        val vipIcon = uh?.vipIcon.orEmpty().firstOrNull()?.vip_icon.trimToNull()
        val rankIcon = uh?.rankInfo?.basics_icon.trimToNull()
        val charmIcon = uh?.charmInfo?.basics_icon.trimToNull()
        return Triple(vipIcon, rankIcon, charmIcon)
    }

    /** 切换等级背景资源 */
    fun applyLevelBackgrounds(level: Int) {
        // Skipping the same level avoids resetting ten backgrounds on every bind.
        if (currentLevel == level) return
        currentLevel = level
        binding.clVipCard.setBackgroundResource(pickLevelDrawable(levelCardBackgrounds, level))
        binding.llPurchase.setBackgroundResource(pickLevelDrawable(levelBottomImages, level))
        binding.llPriceRow.setBackgroundResource(pickLevelDrawable(renewButtonBackgrounds, level))
        binding.btnOneInstall.setBackgroundResource(pickLevelDrawable(oneInstallBackgrounds, level))
        // The three left rules share one table and the three right rules another.
        binding.ivTitleRuleLeft2.setBackgroundResource(pickLevelDrawable(titleRuleLeftBackgrounds, level))
        binding.ivTitleRuleRight1.setBackgroundResource(pickLevelDrawable(titleRuleRightBackgrounds, level))
        binding.ivTitleRuleLeft3.setBackgroundResource(pickLevelDrawable(titleRuleLeftBackgrounds, level))
        binding.ivTitleRuleRight2.setBackgroundResource(pickLevelDrawable(titleRuleRightBackgrounds, level))
        binding.ivTitleRuleRight3.setBackgroundResource(pickLevelDrawable(titleRuleRightBackgrounds, level))
        binding.ivTitleRuleLeft1.setBackgroundResource(pickLevelDrawable(titleRuleLeftBackgrounds, level))
    }

    /**
     * 构建一行3列的子项容器（不足3个用空View填充等宽）
     */
    fun buildItemRow(
        chunk: List<Any>,
        offset: Int,
        cardFactory: (Any, Int) -> View
    ): LinearLayout {
        // Each row spans the full width with 8dp above it.
        val row = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                topMargin = dp(8)
            }
        }
        chunk.forEachIndexed { position, item ->
            val card = cardFactory(item, offset + position)
            row.addView(card)
        }
        // Spacers have the same zero width, weight 1 and 4dp margins as cards, so a short row
        // keeps each card at a third of the width; a chunk of 2 adds one spacer. chunked(3) never
        // yields more than three, so the count is never negative.
        repeat(3 - chunk.size) {
            row.addView(View(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(0, dp(120), 1f).apply {
                    marginStart = dp(4); marginEnd = dp(4)
                }
            })
        }
        return row
    }

    /**
     * 构建单个子项卡片
     * @param kind 0=vipDresses, 1=privileges, 2=identities
     */
    fun buildItemCard(kind: Int, index: Int, item: IdentityItem): LinearLayout =
        LinearLayout(requireContext()).apply {
            // Zero width with weight 1 splits the row into equal thirds; the height is fixed at
            // 120dp.
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            layoutParams = LinearLayout.LayoutParams(
                0, dp(120), 1f
            ).apply {
                marginStart = dp(4)
                marginEnd   = dp(4)
            }
            setBackgroundResource(R.drawable.bg_vip_card_ph)

            // 图标
            val iv = ImageView(requireContext())
            ImageLoader.loadImageWithPlaceholder(iv, item.iconUrl, mipmap.ic_launcher_round)
            iv.layoutParams = LinearLayout.LayoutParams(dp(60), dp(60))

            // 文字
            val tv = TextView(requireContext())
            tv.bind(item.name)
            tv.setTextColor(0xFFFFFFFF.toInt())
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            tv.gravity = Gravity.CENTER
            tv.layoutParams = LinearLayout.LayoutParams(
                WRAP_CONTENT, WRAP_CONTENT
            ).apply { topMargin = dp(25) }

            addView(iv)
            addView(tv)
            // A click reports the card's list kind and its index in the whole list to the view
            // model.
            setOnClickListener { viewModel.openGallery(kind, index) }
        }

    /**
     * Passes the argument level, not the bound item's level, together with the tab and position.
     */
    fun notifyVipActivity() {
        (activity as? VipInfoActivity)?.submitPageRequest(initialLevel, tabType, itemIndex)
    }

    fun applyScrollOffset(y: Int) {
        // Only the resumed page moves the header, so scroll events from other pages do not disturb
        // it.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        val vipActivity = activity as? VipInfoActivity ?: return

        // 内容上滑时头部随之上移，偏移量不大于 0
        val restrictedY = minOf(0f, -y.toFloat())
        // Example: y = 150 gives -150, while y = 0 or a negative overscroll gives 0. Writing only
        // on change avoids redundant sets.
        if (vipActivity.binding.headerLayout.translationY != restrictedY) {
            vipActivity.binding.headerLayout.translationY = restrictedY
        }
    }
}
