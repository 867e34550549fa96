/*
 * Runs the bottom-anchored dialog of the crystal draw game: it shows the player's crystal state,
 * plays draw and level-up video animations, and keeps a rolling ticker of broadcast messages. Taps
 * go through onClick, which either opens child dialogs or calls startDraw. startDraw checks the
 * balance, marks the page busy through idle, asks the view model for lottery goods and starts the
 * running animation. The view-model flows are collected in initListener by collector objects that
 * get this fragment, and they, the animation callbacks and the posted runnables share public
 * fields such as userInfo, lotteryResult, level and idle. The EventBus registration made in
 * initView is undone in onDestroy, which also drops every queued handler task.
 */
package live.vopa.game.crystal

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.util.ScaleType
import live.vopa.base.R as BaseR
import live.vopa.base.bean.CrystalGameNotifyBean
import live.vopa.core.ui.image.ImageLoader
import live.vopa.game.R
import live.vopa.game.crystal.bean.CrystalUserInfo
import live.vopa.game.crystal.bean.LotteryGoodResult
import live.vopa.game.crystal.vm.CrystalGameViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CpCallback as ActionDispatcher
import unnamed.AnimCallback
import unnamed.AnimFileLoader
import unnamed.AppHelper2 as AppHelper
import unnamed.BaseDialogFragment
import unnamed.BuyStateCollector
import unnamed.AppUtils2 as ClickUtils
import unnamed.CommonUtils2 as CommonUtils
import unnamed.CrystalExecuteDialogFragment
import unnamed.CrystalGameCallback
import unnamed.CrystalMokaGameMainPageViewBinding
import unnamed.LevelUpCallback
import unnamed.LotteryGoodsCollector
import unnamed.NotifyInfoCollector
import unnamed.CrystalHelpDialogFragment as PageHost
import unnamed.RunnableDispatcher
import unnamed.SingleGiftRunnable
import unnamed.ToastUtils
import unnamed.CrystalNotifyCollector as UserCrystalInfoCollector
import unnamed.ViewUtils

class CrystalGameMainPageDialogFragment : BaseDialogFragment<CrystalMokaGameMainPageViewBinding>(CrystalMokaGameMainPageViewBinding::inflate), View.OnClickListener {

    val viewModel by viewModels<CrystalGameViewModel>()
    /**
     * Ticker buffer: after each addMessages call it holds at most the newest 15 entries, oldest
     * first.
     */
    val messages = mutableListOf<String>()
    var userInfo: CrystalUserInfo? = null
    var cachedLevel: Int =0
    /**
     * Last crit level seen by updateLevelView; 0 means no level has been recorded yet.
     */
    var level: Int = 0
    /**
     * Count of the draw currently in flight, as set by startDraw.
     */
    var pendingCount: Int = 0
    var rewardsEmpty: Boolean = false
    var changeRunning: Boolean = false
    var autoChange10: Boolean = false
    var gameOver: Boolean = false
    var lotteryResult: LotteryGoodResult? = null

    val handler = Handler(Looper.getMainLooper())

    /**
     * Gates new draws: startDraw sets it false, and the balance-failure path in startDraw sets it
     * back to true.
     */
    var idle: Boolean = true
    /**
     * Posted with a delay after a single reward is shown, and posted at once when the gift icon is
     * tapped.
     */
    val singleGiftRunnable = SingleGiftRunnable(this, 0)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun crystalNotify(  notifyBean: CrystalGameNotifyBean) {
        // Null message entries become empty strings and a null list becomes empty, which
        // addMessages ignores.
        val list  = notifyBean.msg?.map { it.text?:"" } ?: emptyList()
        addMessages(list)
    }

    override fun initView() {
        // Must stay paired with the unregister in onDestroy, or the subscriber would outlive the
        // fragment.
        EventBus.getDefault().register(this)
    }


    override fun onClick(v: View) {
        // Rapid repeat taps on the same view id are dropped before any action runs.
        if (ClickUtils.isFastDoubleClick(v.id)) return
        when (v.id) {
            R.id.ivClose -> {
                dismiss()
            }
            R.id.ivLucky -> {
                CommonUtils.showDialogFragmentOnce(CrystalGameRecordListDialogFragment(), childFragmentManager)
            }
            R.id.ivSort -> {
                CommonUtils.showDialogFragmentOnce(CrystalGameRankListDialogFragment(), childFragmentManager)
            }
            R.id.ivHelp -> {
                CommonUtils.showDialogFragmentOnce(PageHost(), childFragmentManager)
            }
            R.id.ivSingleGift -> {
                // Removing first keeps a single queued copy, so a tap replaces the pending delayed
                // run instead of adding a second one.
                handler.removeCallbacks(singleGiftRunnable)
                handler.post(singleGiftRunnable)
            }
            R.id.ivClickReaction -> {
                if (idle) startDraw(1)
            }
            R.id.slAddCrystalCount -> {
                // Falls back to 0 coins when user info has not loaded yet; the buy dialog reads it
                // under the key "coin".
                val coinStart = userInfo?.coin ?: 0
                val buyDialog = CrystalGameBuyDialogFragment()
                val bundle = Bundle()
                bundle.putInt("coin", coinStart)
                buyDialog.arguments = bundle
                CommonUtils.showDialogFragmentOnce(buyDialog, childFragmentManager)
            }
            R.id.cbChange10 -> {
                // Auto mode is read from the checkbox after the click, and a draw of one starts
                // right away only when nothing is running.
                autoChange10 = binding.cbChange10.isChecked
                if (autoChange10 && idle) startDraw(1)
            }
            R.id.btnChange100 -> {
                if (idle) {
                    val dialogFragment = CrystalExecuteDialogFragment().apply {
                        arguments = Bundle().apply { putInt("count", 100) }
                        // Gives the execute dialog a back reference to this page for the 100-draw
                        // run.
                        pageFragment = this@CrystalGameMainPageDialogFragment
                    }
                    CommonUtils.showDialogFragmentOnce(dialogFragment, childFragmentManager)
                }
            }
        }
    }


    override fun onDestroy() {
        // Passing null clears every pending runnable, including the delayed single-gift and
        // level-up tasks, so none runs on a destroyed fragment.
        handler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
        messages.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The animations play in the views: stopped while the binding still holds them.
        stopPlayingAnims(binding.playAnimView)
        stopPlayingAnims(binding.runningAnimView)
        stopPlayingAnims(binding.upLevelAnimView)
        super.onDestroyView()
    }

    override fun loadData() {
        viewModel.getUserCrystalInfo()
        viewModel.getCrystalNotifyInfo()
        viewModel.buyCrystalPrice()
    }

    override fun initWindow(window: Window) {
        window.setGravity(Gravity.BOTTOM)
    }

    override fun initListener() {
        binding.ivClickReaction.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.ivLucky.setOnClickListener(this)
        binding.ivSort.setOnClickListener(this)
        binding.ivHelp.setOnClickListener(this)
        binding.slAddCrystalCount.setOnClickListener(this)
        binding.cbChange10.setOnClickListener(this)
        binding.btnChange100.setOnClickListener(this)
        binding.ivSingleGift.setOnClickListener(this)
        LiveEventBus.get("CrystalGameRefreshCrystalInfo", Boolean::class.java)
            .observe(this) { _ ->
            viewModel.getUserCrystalInfo()
            changeRunning = true
            autoChange10 = false
            binding.cbChange10.isChecked = false
        }
        LiveEventBus.get("CrystalGameTryAgain", Int::class.java).observe(this) { count ->
            startDraw((count ?: 0))
            autoChange10 = false
        }
        // Each flow is collected by a collector object holding this fragment, and collection is
        // tied to the fragment's lifecycle scope.
        lifecycleScope.launchWhenCreated {
            viewModel.buyState.collect(BuyStateCollector(this@CrystalGameMainPageDialogFragment))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.notifyInfo.collect(NotifyInfoCollector(this@CrystalGameMainPageDialogFragment))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.userCrystalInfo.collect(UserCrystalInfoCollector(this@CrystalGameMainPageDialogFragment))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.lotteryGoods.collect(LotteryGoodsCollector(this@CrystalGameMainPageDialogFragment))
        }

    }

    fun addMessages(notifyList: List<String>) {
        val before = messages.size
        // An empty batch returns before the ticker text is rebuilt.
        if (notifyList.isEmpty()) return
        messages.addAll(notifyList)
        // The check uses the size after this batch was added.
        if (messages.size > 15) {
            // Keep only the latest 15 messages
            val remove = messages.size - 15
            // Example: 12 stored plus 5 new gives 17, so remove is 2 and indices 2 through 16 are
            // kept, dropping the two oldest.
            val kept = messages.filterIndexed { index, _ -> index >= remove }
            messages.clear()
            messages.addAll(kept)
        }
        // Entries are joined with the default ", " separator and rendered as HTML.
        val builder = messages.joinToString()
        binding.tvUserName.text = CommonUtils.fromHtml(builder)
    }


    // Returns true when a single draw was handled here (or its result has not arrived yet).
    fun showSingleReward(singleCount: Int):Boolean {
        // Multi-draw counts are left to the caller.
        if (singleCount != 1) return false
        val res = lotteryResult
        if (res == null) {
            // With no result yet the reward is marked empty but still counted as handled.
            rewardsEmpty = true
            return true
        }
        val rewardCount = res.rewards?.size ?: 0
        // A single draw that returned several rewards is handed back to the caller.
        if (rewardCount > 1) return false
        if (rewardCount == 0) {
            rewardsEmpty = true
            return true
        }
        rewardsEmpty = false
        ViewUtils.show(binding.ivExecuteAnimal)
        ViewUtils.hide(binding.playAnimView)
        ViewUtils.hide(binding.upLevelAnimView)
        ViewUtils.hide(binding.runningAnimView)
        ViewUtils.show(binding.slExecuteOne)
        ViewUtils.hide(binding.ivSingleGift)
        ViewUtils.hide(binding.tvSingleGiftCount)
        // Plays the single-run clip in the running container and schedules the gift runnable 1.1
        // seconds later.
        playAnimation("crystal_single_running.mp4", binding.runningAnimView, CrystalGameCallback(this, 0))
        handler.removeCallbacks(singleGiftRunnable)
        handler.postDelayed(singleGiftRunnable, 1100L)
        if (context != null) {
            // Only the first reward's icon and count are shown; the context check skips image
            // loading once the fragment is detached.
            ImageLoader.loadImageWithFallback(binding.ivSingleGift, res.rewards?.get(0)?.icon, null)
        }
        val singleRewardCount = res.rewards?.get(0)?.count ?: 0
        binding.tvSingleGiftCount.text = "x$singleRewardCount"
        // The result is consumed so the same reward is not shown twice.
        lotteryResult = null
        return true
    }
    fun startDraw(count: Int) {
        // A count of 0 does nothing and leaves idle unchanged.
        if (count == 0) return
        val balance = this.userInfo?.balance ?: 0
        // Fails when the balance is zero or below, or smaller than the request; for example, a
        // balance of 5 with a count of 10 resets auto mode and flags, unticks the box and returns
        // the page to idle.
        if (balance == 0 || count > balance || balance <= 0) {
            autoChange10 = false
            changeRunning = false
            rewardsEmpty = false
            idle = true
            binding.cbChange10.isChecked = false
            if (gameOver) {
                // When gameOver is set a toast is shown; otherwise action 15 goes to the
                // dispatcher through the child fragment manager.
                ToastUtils.show(resources.getString(BaseR.string.crystal_is_over))
            } else {
                AppHelper.withChildFragmentManager(this, ActionDispatcher(this, 15))
            }
            updateLevelView()
            updateIdleViews()
            return
        }
        idle = false
        // idle is cleared before the request so further taps cannot start a second draw while this
        // one runs.
        pendingCount = count

        viewModel.getCrystalLotteryGoods(count)
        ViewUtils.show(binding.ivExecuteAnimal)
        ViewUtils.hide(binding.playAnimView)
        ViewUtils.show(binding.runningAnimView)
        ViewUtils.show(binding.upLevelAnimView)
        ViewUtils.show(binding.slExecuteOne)
        ViewUtils.show(binding.ivSingleGift)
        ViewUtils.show(binding.tvSingleGiftCount)
        // Old children are cleared before playAnimation adds a fresh player.
        binding.playAnimView.removeAllViews()
        playAnimation("crystal_new_running.mp4", binding.playAnimView, CrystalGameCallback(this, 1))
    }

    fun playAnimation(fileName: String, targetView: AnimView, rt: AnimCallback) {
        // Does nothing once the fragment has no context.
        val context = context ?: return
        val child = AnimView(context).apply {
            // Each call builds a new player that plays once, fits the container and fills it.
            setLoop(1)
            setScaleType(ScaleType.FIT_CENTER)
            layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // Clearing first leaves exactly one player child, which is what stopPlayingAnims walks.
        targetView.removeAllViews()
        targetView.addView(child)
        AnimFileLoader.playFromAssets(fileName,child,rt)
    }

    fun updateIdleViews() {
        ViewUtils.hide(binding.ivExecuteAnimal)
        ViewUtils.show(binding.playAnimView)
        ViewUtils.hide(binding.upLevelAnimView)
        ViewUtils.hide(binding.runningAnimView)
        ViewUtils.hide(binding.slExecuteOne)
        ViewUtils.show(binding.ivSingleGift)
        ViewUtils.show(binding.tvSingleGiftCount)
    }

    fun updateLevelView() {
        // Does nothing until user info is present; a missing crit level counts as 1.
        val userInfoNow = userInfo ?: return
        val currentLevel =  userInfoNow.crit?.level ?: 1
        // The first call only records the level, so opening the page at level 7 loads the second
        // default image with no level-up clip.
        if (this.level == 0) this.level = currentLevel
        // Plays the upgrade only on crossing from 5 or below to 6 or above; for example, a stored
        // 5 and a current 6 play the clip and post the follow-up 2.5 seconds later, while a stored
        // 6 takes the else branch.
        if (this.level != 0 && this.level <= 5 && currentLevel >= 6) {
            this.level = currentLevel
            ViewUtils.show(binding.ivExecuteAnimal)
            ViewUtils.show(binding.playAnimView)
            ViewUtils.hide(binding.upLevelAnimView)
            ViewUtils.show(binding.runningAnimView)
            ViewUtils.show(binding.slExecuteOne)
            ViewUtils.show(binding.ivSingleGift)
            ViewUtils.show(binding.tvSingleGiftCount)

            playAnimation("crystal_up_level.mp4", binding.upLevelAnimView, LevelUpCallback(this))
            handler.postDelayed(RunnableDispatcher(this, currentLevel, 7), 2500L)
        } else {
            // Levels 6 and up use the second default crystal image; lower levels use the first.
            ImageLoader.loadDrawableResource(
                if (currentLevel >= 6) R.drawable.crystal_default_two else R.drawable.crystal_default_one,
                binding.ivExecuteAnimal
            )
        }
    }

    companion object {
        // Stops every running animation hosted inside the given container.
        @JvmStatic
        fun stopPlayingAnims(view: AnimView) {
            for (index in 0 until view.childCount) {
                val child = view.getChildAt(index)
                if (child is AnimView && child.isRunning()) {
                    child.stopPlay()
                }
            }
        }
    }
}
