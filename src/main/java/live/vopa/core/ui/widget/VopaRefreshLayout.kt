/*
 * Wraps a SmartRefreshLayout in a ViewGroup and drives pull-to-refresh and load-more from a
 * VopaRefreshPagingState plus RefreshOptions read from the SmartRefreshLayout XML attributes.
 * Children added in XML or in code are forwarded into the inner container, and RefreshIndicator
 * views are installed as its header. Refresh and load-more events are routed through
 * RefreshEventForwarder. Callers report progress with updatePagingState, which finishes the
 * container's refresh or load-more animation and recomputes which gestures are enabled.
 * bindRecyclerView attaches prefetch helpers to a RecyclerView; while a binding exists the
 * container's auto load-more is off, and a prefetch check is queued after each refresh or
 * load-more completes.
 */
package live.vopa.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.kernel.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AttachStateListener
import unnamed.DensityUtils2
import unnamed.PrefetchCheckRunnable
import unnamed.Logger3
import unnamed.PrefetchBinding
import unnamed.PrefetchHandler
import unnamed.RecyclerAttachObserver
import unnamed.RecyclerRefreshObserver
import unnamed.RecyclerViewPrefetchListener
import unnamed.RefreshEventForwarder
import unnamed.RefreshIndicator
import unnamed.RefreshLayoutParams
import unnamed.RefreshOptions
import unnamed.VopaRefreshPagingState
import unnamed.copy

class VopaRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Without attrs every option keeps its RefreshOptions default. Otherwise each flag is read
     * from the SmartRefreshLayout styleable with the fallback shown, and the typed array is
     * recycled even if reading throws.
     */
    var options: RefreshOptions = if (attrs == null) {
        RefreshOptions()
    } else {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SmartRefreshLayout)
        try {
            RefreshOptions(
                enableRefresh = array.getBoolean(R.styleable.SmartRefreshLayout_srlEnableRefresh, true),
                enableLoadMore = if (array.hasValue(R.styleable.SmartRefreshLayout_srlEnableLoadMore)) {
                    array.getBoolean(R.styleable.SmartRefreshLayout_srlEnableLoadMore, true)
                } else {
                    true
                },
                enableAutoLoadMore = array.getBoolean(R.styleable.SmartRefreshLayout_srlEnableAutoLoadMore, true),
                enableLoadMoreWhenContentNotFull = array.getBoolean(
                    R.styleable.SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull,
                    true
                ),
                disableContentWhenRefresh = array.getBoolean(R.styleable.SmartRefreshLayout_srlDisableContentWhenRefresh, false),
                disableContentWhenLoading = array.getBoolean(R.styleable.SmartRefreshLayout_srlDisableContentWhenLoading, false),
                enableFooterFollowWhenNoMoreData = array.getBoolean(
                    R.styleable.SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData,
                    false
                ),
                enableOverScrollDrag = array.getBoolean(R.styleable.SmartRefreshLayout_srlEnableOverScrollDrag, false)
            )
        } finally {
            array.recycle()
        }
    }

    /**
     * This is true only while the constructor adds refreshContainer. That lets the addView
     * override pass this one call to the real ViewGroup instead of forwarding the container into
     * itself.
     */
    private var initializing = false
    private var pagingState = VopaRefreshPagingState()
    /**
     * The container is built with the same attrs, so it reads its own XML attributes. Its
     * setNoMoreData override turns any true into false while pagingState.hasMore is true.
     */
    private val refreshContainer = object : SmartRefreshLayout(context, attrs) {
        // 仍有更多数据时不显示“无更多数据”
        override fun setNoMoreData(noMoreData: Boolean): SmartRefreshLayout {
            super.setNoMoreData(noMoreData && !pagingState.hasMore)
            return this
        }
    }
    /**
     * Both listeners are null until setListeners runs. A null listener keeps its gesture disabled
     * in updateLayoutEnabled, and a null loadMoreListener makes tryLoadMore return false.
     */
    @JvmField internal var refreshListener: ((VopaRefreshLayout) -> Unit)? = null
    internal var loadMoreListener: ((VopaRefreshLayout) -> Unit)? = null
    /**
     * A non-null prefetchBinding means a RecyclerView is bound, and updateRefreshEnabled keeps
     * auto load-more off while it is set. prefetchCheck is the closure updatePagingState runs
     * after a refresh or load-more finishes.
     */
    internal var prefetchBinding: PrefetchBinding? = null
    internal var prefetchCheck: (() -> Unit)? = null

    init {
        initializing = true
        addView(refreshContainer, MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        initializing = false

        // One forwarding type is registered for both events, with a separate instance for each.
        refreshContainer.setOnRefreshListener(RefreshEventForwarder(this))
        refreshContainer.setOnLoadMoreListener(RefreshEventForwarder(this))
        applyOptions(options)
        // At construction no listeners exist yet, so this leaves refresh and load-more disabled
        // until setListeners is called.
        updateLayoutEnabled()
    }


    fun getCurrentOptions(): RefreshOptions = options

    fun getCurrentPagingState(): VopaRefreshPagingState = pagingState

    fun setListeners(
        refreshListener: ((VopaRefreshLayout) -> Unit)?,
        loadMoreListener: ((VopaRefreshLayout) -> Unit)?
    ) {
        this.refreshListener = refreshListener
        this.loadMoreListener = loadMoreListener
        updateLayoutEnabled()
    }

    fun bindRecyclerView(recyclerView: RecyclerView, lifecycleOwner: LifecycleOwner) {
        // A non-linear layout manager, a destroyed lifecycle or a missing adapter makes the call
        // return before any existing binding is touched.
        if (recyclerView.layoutManager !is LinearLayoutManager) {
            Logger3.warn("预加载需要使用 LinearLayoutManager 或其子类")
            return
        }

        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val adapter = recyclerView.adapter ?: run {
            Logger3.warn("绑定预加载前请先设置 Adapter")
            return
        }
        // The fields are cleared before the previous binding is invoked. Auto load-more is then
        // re-evaluated with no binding in place.
        val previousBinding = prefetchBinding
        if (previousBinding != null) {
            prefetchBinding = null
            prefetchCheck = null
            previousBinding.invoke()
            updateRefreshEnabled()
        }

        val lifecycle = lifecycleOwner.lifecycle
        // These Ref holders are the mutable state shared by the helper objects: a flag, the
        // current prefetch Job and a queued-check flag. A fresh set is made for each binding.
        val dataObserver = Ref.BooleanRef()
        val prefetchJob = Ref.ObjectRef<Job?>()
        val checkQueued = Ref.BooleanRef()

        val scheduleCheck = PrefetchCheckRunnable(
            dataObserver,
            lifecycle,
            recyclerView,
            this
        )

        val dataCallback = RecyclerViewPrefetchListener(
            PrefetchHandler(
                dataObserver,
                lifecycle,
                this,
                recyclerView,
                scheduleCheck
            )
        )

        val lifecycleCallback = RecyclerRefreshObserver(
            lifecycle,
            recyclerView,
            prefetchJob,
            lifecycleOwner,
            dataCallback
        )

        val attachCallback = AttachStateListener(
            lifecycle,
            recyclerView,
            prefetchJob,
            lifecycleOwner,
            dataCallback,
            scheduleCheck,
            dataObserver
        )

        val disposable = RecyclerAttachObserver(
            checkQueued,
            adapter,
            lifecycleCallback,
            recyclerView,
            attachCallback,
            dataCallback,
            lifecycle,
            prefetchJob,
            lifecycleOwner,
            scheduleCheck,
            dataObserver,
            this
        )

        // PrefetchBinding receives every helper and shared holder of this binding. A later
        // bindRecyclerView call invokes it when replacing the binding.
        prefetchBinding = PrefetchBinding(
            lifecycle,
            disposable,
            recyclerView,
            dataCallback,
            attachCallback,
            checkQueued,
            adapter,
            lifecycleCallback,
            prefetchJob,
            scheduleCheck,
            dataObserver
        )
        // This captures this binding's lifecycle, RecyclerView, job holder and callback, so later
        // checks target the RecyclerView bound most recently.
        prefetchCheck = {
            schedulePrefetchCheck(
                lifecycle = lifecycle,
                recyclerView = recyclerView,
                prefetchJob = prefetchJob,
                lifecycleOwner = lifecycleOwner,
                dataCallback = dataCallback
            )
        }
        // This runs after prefetchBinding is set, which turns the container's auto load-more off.
        // The lifecycle observer is added last, once every field is in place.
        updateRefreshEnabled()
        lifecycle.addObserver(disposable)
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        // Only MarginLayoutParams pass this check, because onMeasure and onLayout cast the
        // container's params to that type.
        return p is MarginLayoutParams
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return RefreshLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    override fun generateLayoutParams(params: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return params.toVopaLayoutParams()
    }

    override fun generateLayoutParams(attrs: AttributeSet): ViewGroup.LayoutParams {
        return RefreshLayoutParams(context, attrs)
    }

    /**
     * Null views are ignored. Every view other than the container is forwarded after its params
     * are converted: a RefreshIndicator becomes the refresh header, and any other view joins the
     * container at the given index.
     */
    override fun addView(view: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (view == null) return
        if (!initializing && view !== refreshContainer) {
            val layoutParams = params.toVopaLayoutParams()
            if (view is RefreshIndicator) {
                view.setLayoutParams(layoutParams)
                refreshContainer.setRefreshHeader(view)
            } else {
                refreshContainer.addView(view, index, layoutParams)
            }
            return
        }
        super.addView(view, index, params)
    }

    override fun removeAllViews() {
        // Only the container's children are cleared, so the container itself stays attached to
        // this layout.
        refreshContainer.removeAllViews()
    }

    override fun removeView(view: View) {
        if (view === refreshContainer) {
            super.removeView(view)
        } else {
            refreshContainer.removeView(view)
        }
    }

    override fun shouldDelayChildPressedState(): Boolean = true

    /**
     * The single child is measured with its margins, then padding and margins are added. For
     * example, a container 300 wide with margins of 8 and padding of 4 on each side gives 324,
     * which resolveSize then fits to the spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildWithMargins(refreshContainer, widthMeasureSpec, 0, heightMeasureSpec, 0)
        val params = refreshContainer.layoutParams as MarginLayoutParams
        val measuredWidth = paddingLeft +
            refreshContainer.measuredWidth +
            params.leftMargin +
            params.rightMargin +
            paddingRight
        val measuredHeight = paddingTop +
            refreshContainer.measuredHeight +
            params.topMargin +
            params.bottomMargin +
            paddingBottom
        setMeasuredDimension(
            resolveSize(measuredWidth, widthMeasureSpec),
            resolveSize(measuredHeight, heightMeasureSpec)
        )
    }

    /**
     * The container is placed inside padding and margins in local coordinates, using r - l as the
     * width. For example, a width of 324 with padding 4 and margins 8 places it from 12 to 312.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val params = refreshContainer.layoutParams as MarginLayoutParams
        val left = paddingLeft + params.leftMargin
        val top = paddingTop + params.topMargin
        val right = r - l - paddingRight - params.rightMargin
        val bottom = b - t - paddingBottom - params.bottomMargin
        refreshContainer.layout(left, top, right, bottom)
    }

    /**
     * value sets the five container flags directly. The two update calls read the options field
     * rather than value.
     */
    fun applyOptions(value: RefreshOptions) {
        with(refreshContainer) {
            updateRefreshEnabled()
            updateLayoutEnabled()
            setEnableLoadMoreWhenContentNotFull(value.enableLoadMoreWhenContentNotFull)
            setDisableContentWhenRefresh(value.disableContentWhenRefresh)
            setDisableContentWhenLoading(value.disableContentWhenLoading)
            setEnableFooterFollowWhenNoMoreData(value.enableFooterFollowWhenNoMoreData)
            setEnableOverScrollDrag(value.enableOverScrollDrag)
        }
    }

    internal fun updateRefreshEnabled() {
        // Auto load-more follows the option only while no RecyclerView is bound; with a binding it
        // stays off.
        refreshContainer.setEnableAutoLoadMore(options.enableAutoLoadMore && prefetchBinding == null)
    }

    /**
     * Refresh needs the option, paging permission, a listener and, unless
     * enableRefreshWhenLoadingMore is set, no load in progress. Load-more needs the option, paging
     * permission, a listener and no refresh, plus one of these: more data, a no-more-data footer
     * to show, or a load in progress.
     */
    fun updateLayoutEnabled() {
        with(refreshContainer) {
            setEnableRefresh(
                options.enableRefresh &&
                    pagingState.refreshEnabled &&
                    refreshListener != null &&
                    (!pagingState.isLoadingMore || options.enableRefreshWhenLoadingMore)
            )
            setEnableLoadMore(
                options.enableLoadMore &&
                    pagingState.loadMoreEnabled &&
                    loadMoreListener != null &&
                    !pagingState.isRefreshing &&
                    (pagingState.hasMore || pagingState.showNoMoreData || pagingState.isLoadingMore)
            )
        }
    }

    /**
     * This is stricter than the load-more gesture: it also needs hasMore and no load already
     * running, so a repeat call while loading returns false.
     */
    fun canLoadMore(): Boolean {
        return options.enableLoadMore &&
            pagingState.loadMoreEnabled &&
            pagingState.hasMore &&
            !pagingState.isRefreshing &&
            !pagingState.isLoadingMore
    }

    fun tryLoadMore(): Boolean {
        val action = loadMoreListener ?: return false
        if (!canLoadMore()) return false
        // The state is marked as loading before the listener runs, so a tryLoadMore call from
        // inside the listener is refused. loadMoreSuccess resets to true for this attempt.
        pagingState = pagingState.copy(isLoadingMore = true, loadMoreSuccess = true)
        updateLayoutEnabled()
        action.invoke(this)
        return true
    }

    fun updatePagingState(state: VopaRefreshPagingState) {
        val loadMoreSuccess = state.loadMoreSuccess
        val refreshSuccess = state.refreshSuccess
        val showNoMoreData = state.showNoMoreData
        val isLoadingMore = state.isLoadingMore
        val hasMore = state.hasMore

        // previous keeps the old state, so transitions such as a refresh or load that just ended
        // can be detected after the new state is stored.
        val previous = pagingState
        pagingState = state

        val isRefreshing = state.isRefreshing

        if (isRefreshing && options.resetNoMoreDataOnRefresh) {
            refreshContainer.setNoMoreData(false)
        }
        // The no-more flag is cleared whenever more data exists.
        if (hasMore) {
            refreshContainer.setNoMoreData(false)
        }

        val wasLoadingMore = previous.isLoadingMore
        // A refresh counts as finished in two cases: the state goes from refreshing to not
        // refreshing, or the caller says it is not refreshing while the container still shows its
        // refresh animation. Both cases finish the refresh with refreshSuccess.
        if (previous.isRefreshing && !isRefreshing) {
            setNoMoreData(refreshSuccess)
        } else if (!isRefreshing && refreshContainer.state == RefreshState.Refreshing) {
            setNoMoreData(refreshSuccess)
        }

        // Load-more finishes in the same two cases, using the loading animation. A third case,
        // with no load at all, no more data and the footer wanted, marks the container as out of
        // data without running finishLoadMore.
        if (wasLoadingMore && !isLoadingMore) {
            applyPagingState(loadMoreSuccess, hasMore, showNoMoreData)
        } else if (!isLoadingMore && refreshContainer.state == RefreshState.Loading) {
            applyPagingState(loadMoreSuccess, hasMore, showNoMoreData)
        } else if (!isLoadingMore && !hasMore && showNoMoreData) {
            pagingState = pagingState.copy(hasMore = false)
            refreshContainer.setNoMoreData(true)
            updateLayoutEnabled()
        }

        // With no more data and no footer wanted, the no-more flag is cleared so the footer is not
        // shown.
        if (!showNoMoreData && !hasMore) {
            refreshContainer.setNoMoreData(false)
        }
        updateLayoutEnabled()

        // For example, if the previous state was refreshing and the new state is neither
        // refreshing nor loading, completed is true and a prefetch check is queued. A new state
        // that is still loading more gives false.
        val completed = (previous.isRefreshing || wasLoadingMore) && !isRefreshing && !isLoadingMore
        if (completed) {
            // 刷新或加载结束后重新检查是否需要预加载
            prefetchCheck?.invoke()
        }
    }

    /**
     * This finishes the refresh animation: the argument becomes both refreshSuccess and
     * finishRefresh's success flag, and isRefreshing is cleared.
     */
    internal fun setNoMoreData(noMoreData: Boolean) {
        pagingState = pagingState.copy(isRefreshing = false, refreshSuccess = noMoreData)
        refreshContainer.finishRefresh(noMoreData)
        updateLayoutEnabled()
    }

    /**
     * The defaults keep the current hasMore and showNoMoreData, so a bare call only ends loading,
     * with success.
     */
    fun applyPagingState(
        loadMoreSuccess: Boolean = true,
        hasMore: Boolean = pagingState.hasMore,
        showNoMoreData: Boolean = pagingState.showNoMoreData
    ) {
        pagingState = pagingState.copy(
            isLoadingMore = false,
            hasMore = hasMore,
            showNoMoreData = showNoMoreData,
            loadMoreSuccess = loadMoreSuccess
        )
        // With no more data and the footer wanted, finishLoadMore gets a zero delay and the
        // no-more-data flag. Otherwise only the success flag is passed.
        if (!hasMore && showNoMoreData) {
            refreshContainer.finishLoadMore(0, loadMoreSuccess, true)
        } else {
            refreshContainer.finishLoadMore(loadMoreSuccess)
        }
        updateLayoutEnabled()
    }

    internal companion object {
        /**
         * Any params become RefreshLayoutParams that keep width, height and any margins. Params
         * already of that type are returned as they are, and null becomes match-parent in both
         * directions.
         */
        fun ViewGroup.LayoutParams?.toVopaLayoutParams(): RefreshLayoutParams {
            return when (this) {
                is RefreshLayoutParams -> this
                is ViewGroup.MarginLayoutParams ->
                    RefreshLayoutParams(width, height).also {
                        it.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
                    }
                null -> RefreshLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                else -> RefreshLayoutParams(width, height)
            }
        }

        /**
         * Nothing happens unless the lifecycle is at least STARTED, the RecyclerView is attached
         * and no earlier check job is still active. In that case a job is launched in the owner's
         * lifecycleScope that calls DensityUtils2.awaitLayout and then checkPrefetch, and it is
         * stored so overlapping requests are dropped.
         */
        fun schedulePrefetchCheck(
            lifecycle: Lifecycle,
            recyclerView: RecyclerView,
            prefetchJob: Ref.ObjectRef<Job?>,
            lifecycleOwner: LifecycleOwner,
            dataCallback: RecyclerViewPrefetchListener
        ) {
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) || !recyclerView.isAttachedToWindow) return
            if (prefetchJob.element?.isActive == true) return

            prefetchJob.element = lifecycleOwner.lifecycleScope.launch {
                DensityUtils2.awaitLayout(recyclerView)
                dataCallback.checkPrefetch(recyclerView)
            }
            recyclerView.invalidate()
        }
    }
}
