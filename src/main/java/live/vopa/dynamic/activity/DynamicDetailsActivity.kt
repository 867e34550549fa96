/*
 * Shows one dynamic post in detail, with a header view (images, video bar, like and comment
 * counts) above a comment list. The data comes from DynamicDetailsViewModel. initData asks the
 * view model for the details, the current page of comments and the first page of likes. initView
 * wires the view model's flows and LiveData caches to collector and observer objects that call
 * back into this activity's public fields and methods. EventBus events on the main thread reload
 * the data or patch the cached dynamic and its views in place. The video player pauses and resumes
 * with the activity, and onDestroy releases it and resets the speaker mute state.
 */
package live.vopa.dynamic.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer as VideoPlayer
import com.google.android.exoplayer2.util.Util
import java.util.Formatter
import java.util.Locale
import kotlinx.coroutines.launch
import live.vopa.base.R as BaseR
import live.vopa.base.bean.Dynamic
import live.vopa.base.event.RefreshDataEvent
import live.vopa.base.manager.RoomManager
import live.vopa.base.manager.RtcManager
import live.vopa.core.ui.activity.BaseViewBindActivity
import live.vopa.dynamic.R
import live.vopa.dynamic.adapter.DynamicCommentAdapter
import live.vopa.dynamic.adapter.DynamicCommentChildrenAdapter
import live.vopa.dynamic.adapter.DynamicDetailImagesAdapter
import live.vopa.dynamic.viewmodel.DynamicDetailsViewModel
import org.greenrobot.eventbus.EventBus as EventDispatcher
import org.greenrobot.eventbus.Subscribe as EventSubscriber
import org.greenrobot.eventbus.ThreadMode
import unnamed.DynamicCommentClickListener
import unnamed.DynamicCommentCollector
import unnamed.DynamicDetailsBinding
import unnamed.DynamicDetailsClickListener
import unnamed.DynamicDetailsCollector
import unnamed.DynamicDetailsObserver
import unnamed.DynamicDetailsPlayerListener
import unnamed.FeedItemBinding
import unnamed.DynamicFollowEvent
import unnamed.DynamicItem2
import unnamed.DynamicListObserver
import unnamed.EditorActionListener
import unnamed.DynamicDetailsFollowCollector as FollowStateCollector
import unnamed.DynamicDetailsLoadingCollector as LoadingStateCollector
import unnamed.MultiCallbackHolder
import unnamed.ObserverAdapter
import unnamed.PageDispatcher
import unnamed.ProviderFactory
import unnamed.SwitchRunnable
import unnamed.UserManager2
import unnamed.VersatileAdapter

class DynamicDetailsActivity : BaseViewBindActivity<DynamicDetailsBinding>(DynamicDetailsBinding::inflate) {

    // top
    lateinit var topBinding: FeedItemBinding

    /**
     * Stays null until a player is assigned. Every use here goes through a null check, and
     * releasePlayer sets it back to null.
     */
    var player: VideoPlayer? = null//播放器
    var mediaUrl: String? = null
    var isPaused = false
    /**
     * onPause copies the player's own flag here, and onResume reapplies it. onActivityResult can
     * also overwrite it with a value from the result intent.
     */
    var playWhenReady = false  // 自动播放视频

    /** 路由参数：动态ID */
    @Autowired
    var dynamicId = 0

    /**
     * Stays null until details arrive. While it is null, the follow and like event handlers do
     * nothing.
     */
    var dynamic: Dynamic? = null
    /**
     * Set by the route injector from the "auto" intent extra, with 0 as the fallback.
     */
    var autoPlay = 0
    var page = 1                                    // 加载第N页数据,默认1
    var currentPage = 1
    var pendingPosition = -1
    var autoRefresh = true
    /**
     * While true, updateProgress still updates the duration and buffer, but leaves the bar
     * position and the position text alone.
     */
    var isDragging = false
    /**
     * updateProgress calls formatTime on every tick, and each call reuses this builder and
     * formatter instead of allocating new ones. Locale.US fixes the digit style.
     */
    val formatBuilder = StringBuilder()
    val formatter = Formatter(formatBuilder, Locale.US)
    /**
     * Read once, when the activity object is constructed. onDestroy passes its negation to
     * muteSpeaker if the user is still in a room.
     */
    val voiceStateOnEntry = RoomManager.getVoiceState()  // 记录进入前用户声音状态
    val viewModel by viewModels<DynamicDetailsViewModel>()
    /**
     * The factory result is cast, so it throws ClassCastException if the provider for 19 yields
     * another adapter type.
     */
    val commentAdapter by lazy { ProviderFactory(19).invoke() as DynamicCommentAdapter }
    var childAdapter: DynamicCommentChildrenAdapter? = null
    val imageAdapter by lazy { DynamicDetailImagesAdapter() }

    override fun initData() {
        // No request is made while getUserInfo() returns null. The comment request uses the
        // current value of page, not always 1.
        if (UserManager2.getUserInfo() != null) {
            viewModel.getDetails(dynamicId)
            viewModel.dynamicList(dynamicId, page)
            viewModel.dynamicLikeList(dynamicId, 1)
        }
    }

    override fun initView() {
        // The isRegistered guard is needed because EventBus throws if the same subscriber is
        // registered twice.
        EventDispatcher.getDefault().let {
            if (!it.isRegistered(this)) {
                it.register(this)
            }
        }
        binding.apply {
            srl.setEnableRefresh(false)  // 设置不可刷新
            rvComment.adapter = commentAdapter
            // Inflated with a null parent; addHeaderView attaches it to the list.
            topBinding = FeedItemBinding(layoutInflater.inflate(R.layout.layout_header_dynamic_details, null, false))
            commentAdapter.addHeaderView(topBinding.root)
            // Keeps the header visible while the list shows the empty view, so the post stays
            // visible with zero comments.
            commentAdapter.headerWithEmptyEnable = true
            commentAdapter.setEmptyView(R.layout.common_view_empty_dynamic)
            topBinding.apply {
                vpImages.adapter = imageAdapter
            }
        }

        lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the lifecycle falls below the given state
            // and restarts it on return. Follow updates are collected from CREATED, but like
            // updates only from STARTED.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.followState.collect(FollowStateCollector(this@DynamicDetailsActivity))
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.likeState.collect(DynamicDetailsCollector(this@DynamicDetailsActivity))
            }
        }
        // launchWhenCreated suspends the collector rather than cancelling it while the activity is
        // below CREATED.
        lifecycleScope.launchWhenCreated {
            viewModel.replyState.collect(DynamicCommentCollector(this@DynamicDetailsActivity))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.loadingState.collect(LoadingStateCollector(this@DynamicDetailsActivity))
        }
        viewModel.apply {
            // Every observer is bound to this activity's lifecycle. One observer class serves
            // several caches, told apart by the integer argument.
            detailsCache.observe(
                this@DynamicDetailsActivity,
                ObserverAdapter(DynamicDetailsObserver(this@DynamicDetailsActivity, 0), 3)
            )
            likeCache.observe(
                this@DynamicDetailsActivity,
                ObserverAdapter(DynamicDetailsObserver(this@DynamicDetailsActivity, 1), 3)
            )
            userCache.observe(
                this@DynamicDetailsActivity,
                ObserverAdapter(DynamicDetailsObserver(this@DynamicDetailsActivity, 2), 3)
            )
            commentCache.observe(
                this@DynamicDetailsActivity,
                DynamicListObserver(this@DynamicDetailsActivity, 0)
            )
            replyCache.observe(
                this@DynamicDetailsActivity,
                DynamicListObserver(this@DynamicDetailsActivity, 1)
            )
            followCache.observe(
                this@DynamicDetailsActivity,
                DynamicListObserver(this@DynamicDetailsActivity, 2)
            )
            listCache.observe(
                this@DynamicDetailsActivity,
                DynamicListObserver(this@DynamicDetailsActivity, 3)
            )
            likeListCache.observe(
                this@DynamicDetailsActivity,
                DynamicListObserver(this@DynamicDetailsActivity, 4)
            )
        }
        imageAdapter.setOnItemClickListener(MultiCallbackHolder(this@DynamicDetailsActivity as Any))
        binding.apply {
            // Page changes in the header's image pager go to a PageDispatcher with code 4.
            topBinding.vpImages.registerOnPageChangeCallback(PageDispatcher(this@DynamicDetailsActivity, 4))
        }
        // This instance handles only keyboard height changes; the refresh listener and item-child
        // clicks get their own DynamicCommentClickListener instances.
        val commentViewHelper = DynamicCommentClickListener(this)
        // Soft-keyboard height changes go to commentViewHelper (blankj KeyboardUtils).
        KeyboardUtils.registerSoftInputChangedListener(window, commentViewHelper)
        binding.run {
            ivBack.setOnClickListener { onBackPressed() }
            srl.setOnRefreshLoadMoreListener(DynamicCommentClickListener(this@DynamicDetailsActivity)
            )
            topBinding.apply {
                // Each clickable view gets the same listener class with its own integer code, from
                // 1 to 6 and then 10 for the follow button.
                clLike.setOnClickListener(DynamicDetailsClickListener(this@DynamicDetailsActivity, 1)
                )
            }
            civAvatar.setOnClickListener(DynamicDetailsClickListener(this@DynamicDetailsActivity, 2))
            topBinding.apply {
                ivLike.setOnClickListener(DynamicDetailsClickListener(this@DynamicDetailsActivity, 3)
                )
            }
            ivComment.setOnClickListener(DynamicDetailsClickListener(this@DynamicDetailsActivity, 4)
            )
            tvComment.setOnClickListener(DynamicDetailsClickListener(this@DynamicDetailsActivity, 5)
            )
            ivMore.setOnClickListener(DynamicDetailsClickListener(this@DynamicDetailsActivity, 6)
            )
            // The comment field's editor action, such as send, is handled by EditorActionListener
            // with code 1.
            etComment.setOnEditorActionListener(EditorActionListener(this@DynamicDetailsActivity, 1))
            ivFollow.setOnClickListener(DynamicDetailsClickListener(this@DynamicDetailsActivity, 10))
        }
        commentAdapter.setOnItemChildClickListener(DynamicCommentClickListener(this))       //添加子view点击事件
        commentAdapter.helper = VersatileAdapter(this@DynamicDetailsActivity, 1)
    }

    fun releasePlayer() {
        // Progress updates stop first and the listener is removed before release, so neither
        // touches a released player. A second call only clears the fields again.
        stopProgressUpdate()
        player?.removeListener(playerListener)
        player?.release()
        player = null
        topBinding.playview.player = null
    }

    /**停止进度更新 */
    fun stopProgressUpdate() {
        topBinding.videoTimeBar.removeCallbacks(progressUpdater)
    }

    /** 更新进度 */
    fun updateProgress() {
        // With no player, the time bar keeps whatever it last showed.
        val player = this.player ?: return
        val duration = when (val playerDuration = player.getDuration()) {
            // An unknown duration is shown as 0.
            C.TIME_UNSET -> {
                0L
            }
            else -> {
                playerDuration
            }
        }
        // Position is clamped into [0, duration]. For example, duration 60000 and position 61000
        // give 60000. With duration 0 the upper bound becomes Long.MAX_VALUE, so only negative
        // positions are changed.
        val position = Util.constrainValue(player.getCurrentPosition(), 0, if (duration > 0) duration else Long.MAX_VALUE)
        topBinding.videoTimeBar.setDuration(duration)
        val bufferedPosition = player.getBufferedPosition()
        topBinding.videoTimeBar.setBufferedPosition(bufferedPosition)  // 视频缓存
        topBinding.tvVideoTotal.text = formatTime(duration)
        if (!isDragging) {
            topBinding.videoTimeBar.setPosition(position)
            topBinding.tvVideoPosition.text = formatTime(position)
        }
    }
    /**格式化时间 */
    fun formatTime(time: Long): String {
        // Turns milliseconds into a clock string, for example 65000 as "1:05", with hours added
        // once the time reaches an hour.
        return Util.getStringForTime(formatBuilder, formatter, time)
    }
    /**
     * A runnable posted on videoTimeBar; stopProgressUpdate removes it from that view's queue.
     */
    val progressUpdater = SwitchRunnable(this, 19)
    val playerListener =
        DynamicDetailsPlayerListener(this@DynamicDetailsActivity)
    /**更新评论数 */
    fun updateCommentCount(count: Int) {
        // A count of 0 shows the comment label, and 12 shows "12". The header counter always gets
        // the number, for example "(0)".
        when (count) {
            0 -> {
                binding.tvComment.text = getString(BaseR.string.comment)
            }
            else -> binding.tvComment.text = count.toString()
        }
        topBinding.tvCommentNum2.text = "($count)"
    }
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onRefreshData(event: RefreshDataEvent) {
        // Any RefreshDataEvent reruns all three requests, subject to the same user check.
        initData()
    }
    /**关注事件 */
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onFollowEvent(dynamicFollowEvent: DynamicFollowEvent) {
        dynamic?.let {
            // Only an event for the same dynamic id counts. Action 1 marks it followed; any other
            // action marks it unfollowed and restores the follow label.
            if (dynamicFollowEvent.dynamic.id == it.id) {
                if (dynamicFollowEvent.action == 1) {
                    it.is_follow = 1
                    binding.ivFollow.text = getString(BaseR.string.is_followed)
                    binding.ivFollow.setBackgroundResource(BaseR.drawable.bg_r49_2f2e3e)
                } else {
                    it.is_follow = 0
                    binding.ivFollow.text = getString(BaseR.string.follow_tab)
                    binding.ivFollow.setBackgroundResource(BaseR.drawable.bg_r14_9455b1)
                }
            }
        }
    }
    /**点赞事件 */
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onLikeEvent(dynamicLikeEvent: DynamicItem2) {
        dynamic?.let {
            if (dynamicLikeEvent.dynamic.id == it.id) {
                // Index 1 counts as a like and adds one; any other index subtracts one. For
                // example, a like_count of 5 becomes 6 or 4, and a repeated event applies again.
                if (dynamicLikeEvent.index == 1) {
                    it.is_like = 1
                    it.like_count = it.like_count + 1
                    topBinding.ivLike.isSelected = true
                    binding.tvLikeCount.setTextColor(Color.parseColor("#FF49F8FE"))
                } else {
                    it.is_like = 0
                    it.like_count = it.like_count - 1
                    topBinding.ivLike.isSelected = false
                    binding.tvLikeCount.setTextColor(Color.parseColor("#FFBDBDCC"))
                }
                updateLikeCount(it.like_count)
            }
        }
    }
    /**显示软键盘 */
    fun showSoftInput(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_FORCED asks for the keyboard even without a user-initiated focus.
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }
    /**获取焦点 获取键盘 */
    fun focusInput(text: AppCompatEditText) {
        // Forces the field focusable in case the layout turned that off, then focuses it and
        // requests the keyboard with no flags.
        text.isFocusable = true
        text.isFocusableInTouchMode = true
        text.requestFocus()
        text.requestFocusFromTouch()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(text, 0)
    }
    /** 更新点赞数 */
    fun updateLikeCount(count: Int?) {
        when (count) {
            // count only picks the branch. The number shown is read from dynamic.like_count, so a
            // null count also lands in the else branch.
            0 -> binding.tvLikeCount.text = getString(BaseR.string.praise)
            else -> binding.tvLikeCount.text = dynamic?.like_count.toString()
        }
    }

    override fun onPause() {
        super.onPause()
        player?.let {
            // Saves the player's own flag before pausing, so onResume restarts playback only if it
            // was going to play.
            playWhenReady = it.getPlayWhenReady()
            it.setPlayWhenReady(false)
        }
    }
    override fun onResume() {
        super.onResume()
        if (playWhenReady) {
            player?.setPlayWhenReady(true)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
        // The mute state is restored only if the user is still in a room.
        if (RoomManager.isInRoom()) RtcManager.muteSpeaker(!voiceStateOnEntry)
        EventDispatcher.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1001 carries a seek position and play flag back. Missing extras default to
        // position 0 and not playing, and updateProgress redraws the bar at once.
        if (requestCode == 1001) {
            data?.let {
                player?.seekTo(it.getLongExtra("result_position", 0))
                playWhenReady = it.getBooleanExtra("result_play_when_ready", false)
                updateProgress()
            }
        }
    }

    companion object {
        /** No flags set; the screen's listeners read it when they start. */
        const val DEFAULT_FLAG = 0
    }
}
