/*
 * Lays out up to maxCount media cells in a padded grid; each cell is a MultimediaGridItemView
 * child built either from MultimediaItem data (Glide images, video frames, PAG animations) or from
 * views the caller supplies. setItems and setAllView store their source in dataList or allViews
 * and call rebuildCells. rebuildCells clears the old children and creates one cell per shown
 * entry, with play marker, accessibility text and click binding, then updateExtraCountLabels puts
 * "+N" on the last cell. onMeasure picks a GridSpec from the child count and stores the column
 * count and cell size in fields that onLayout reads, so layout relies on a measure pass having run
 * first. For a single item, singleRatioOverride comes from the item's size or, through
 * onItemSizeReady, from the loaded image, and it wins over singleItemAspectRatio.
 */
package live.vopa.core.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide

import kotlin.math.roundToInt

import live.vopa.core.ui.R

import com.bumptech.glide.RequestBuilder as BaseRequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.GridImageLoadListener
import unnamed.GridSpec
import unnamed.ImageLoader3
import unnamed.ItemClickCallback
import unnamed.MultimediaGridItemView
import unnamed.MultimediaItem
import unnamed.OnMediaItemClickListener
import unnamed.PagLayoutChangeListener
import unnamed.PagLoadDispatcher

/**
 * 多媒体网格。
 *
 * - 静态图 / 视频缩略图：ImageView（Glide 加载）
 * - 动画：PAG（[LifecyclePagImageView]）
 * - 视频：缩略图 + 居中播放标记
 *
 * 单张 / 两张 / 三张 / 四张 / 超出数量的布局策略可分别配置。
 * XML 常用属性均可在布局里配置，代码中对应的 setter 支持即时生效。
 */
class MultimediaGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    // ============ 公开属性 / 样式 ============

    /** 列数（当 spanCount 未在 [resolveSpec] 中被特殊数量覆盖时生效）*/
    var spanCount: Int = 3
        set(value) {
            // Values below 1 become 1, so resolveSpec and cellSize never work with zero or
            // negative columns. Setting the same value returns early and skips the layout pass.
            val v = if (value < 1) 1 else value
            if (field == v) return
            field = v
            requestLayout()
        }

    /** 最多展示多少张图，超出的用 "+N" 覆盖最后一格。*/
    var maxCount: Int = 9
        set(value) {
            // The cap changes how many child cells exist and the "+N" count, so cells are rebuilt
            // rather than just laid out again. For example, 12 items with maxCount 9 give 9 cells
            // and "+3".
            val v = if (value < 1) 1 else value
            if (field == v) return
            field = v
            rebuildCells()
        }

    /** 格子之间的间距（px）。*/
    var itemSpacing: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics).roundToInt()
        set(value) {
            // Negative spacing is clamped to 0, so cellSize never gives cells more than the inner
            // width.
            val v = if (value < 0) 0 else value
            if (field == v) return
            field = v
            requestLayout()
        }

    /** 单格圆角（px）。*/
    var itemCornerRadius: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics)
        set(value) {
            val v = if (value < 0f) 0f else value
            if (field == v) return
            field = v
            // The new radius is pushed straight into the existing cells; no rebuild or layout is
            // needed.
            for (cell in mediaCells) {
                cell.setCornerRadius(v)
            }
        }

    /**
     * 单张图策略。
     *
     * - 0：按 [spanCount] 计算的格子大小
     * - 1：占满内容宽度的正方形
     * - 2：按宽高比自适应，最大边为内容宽度 × [singleItemMaxSizeRatio]
     */
    var singleStrategy: Int = 0
        set(value) {
            // Unsupported values are not kept but fall back to 0; for example, 5 becomes 0, the
            // spanCount-sized cell.
            val v = value.takeIf { it == 0 || it == 1 || it == 2 } ?: 0
            if (field == v) return
            field = v
            requestLayout()
        }

    /**
     * 两张图策略。
     *
     * - 0：按 [spanCount] 栅格平铺
     * - 1：固定 2 列，均分内容宽度
     */
    var twoStrategy: Int = 0
        set(value) {
            // Only 0 and 1 are accepted; anything else is stored as 0.
            val v = value.takeIf { it == 0 || it == 1 } ?: 0
            if (field == v) return
            field = v
            requestLayout()
        }

    /**
     * 三张图策略。
     *
     * - 0：按 [spanCount] 栅格平铺
     * - 1：固定 min(3, spanCount) 列，均分内容宽度
     * - 3：按 2 列排列，格子大小仍按 [spanCount] 计算
     */
    var threeStrategy: Int = 0
        set(value) {
            // 2 is not an accepted value and falls back to 0. This matches resolveSpec, which only
            // checks for 1 and 3.
            val v = value.takeIf { it == 0 || it == 1 || it == 3 } ?: 0
            if (field == v) return
            field = v
            requestLayout()
        }

    /**
     * 四张图策略。
     *
     * - 0：按 [spanCount] 栅格平铺
     * - 1：固定 2×2，均分内容宽度
     * - 3：按 2 列排列，格子大小仍按 [spanCount] 计算
     */
    var fourStrategy: Int = 0
        set(value) {
            // Same rule as threeStrategy: only 0, 1 and 3 survive, and other values become 0.
            val v = value.takeIf { it == 0 || it == 1 || it == 3 } ?: 0
            if (field == v) return
            field = v
            requestLayout()
        }

    /** 超出 [maxCount] 时的处理方式：0 在最后一格展示 "+N"，1 不展示。 */
    var extraStrategy: Int = 0
        set(value) {
            // Any value other than 1 maps to 0. Only the labels are refreshed, because the cell
            // count and cell sizes do not depend on this setting.
            val v = if (value == 1) 1 else 0
            if (field == v) return
            field = v
            updateExtraCountLabels()
        }

    /** 单张图时自定义长宽比（宽 / 高），> 0。默认 1f（正方形）。*/
    var singleItemAspectRatio: Float = 1f
        set(value) {
            val v = if (value > 0f) value else 1f
            if (field == v) return
            field = v
            // 显式设定比例时，清除推算出的单张比例
            singleRatioOverride = null
            // resolveSpec only reads the ratio when there is exactly one child, so other counts
            // skip layout. During init childCount is 0, so nothing is requested there.
            if (childCount == 1) requestLayout()
        }

    /** 单张图时最大占内容宽度的比例 0.01..1f。*/
    var singleItemMaxSizeRatio: Float = 0.6160714f
        set(value) {
            // Out-of-range values are clamped rather than rejected; for example, 1.5 becomes 1, so
            // a single cell's longest side never exceeds the inner width.
            val v = value.coerceIn(0.01f, 1f)
            if (field == v) return
            field = v
            if (childCount == 1) requestLayout()
        }

    /** 根据首项宽高或图片加载结果推算出的单张宽高比，优先于 [singleItemAspectRatio]。 */
    private var singleRatioOverride: Float? = null

    /** 图片缩放类型。*/
    var imageScaleType: MultimediaScaleType = MultimediaScaleType.CENTER_CROP
        set(value) {
            if (field == value) return
            field = value
            // 动态更新所有缩放。图片通过 ImageView；PAG 文件通过 pagView.setScaleMode
            for (cell in mediaCells) {
                // Image and PAG cells change scale in place without reloading. Caller-supplied
                // cover views (cells with a null item) are only updated when they are ImageViews.
                cell.imageView?.scaleType = imageScaleType.scaleType
                cell.pagView?.setScaleMode(imageScaleType.scaleMode)
                val cover = cell.coverView
                if (cell.item == null && cover is ImageView) {
                    cover.scaleType = imageScaleType.scaleType
                }
            }
        }

    /** 视频项是否显示中央播放标记。*/
    var showVideoIndicator: Boolean = true
        set(value) {
            if (field == value) return
            field = value
            // The indicator settings are only read when cells are created, so each change rebuilds
            // every cell, and that starts their loads again.
            rebuildCells()
        }

    /** 视频项的播放标记资源。*/
    var videoIndicatorResId: Int = R.drawable.core_ui_ic_multimedia_play
        set(value) {
            if (field == value) return
            field = value
            rebuildCells()
        }

    /** 视频项播放标记固定尺寸（px）。*/
    var videoIndicatorSize: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, context.resources.displayMetrics).roundToInt()
        set(value) {
            val v = if (value < 0) 0 else value
            if (field == v) return
            field = v
            rebuildCells()
        }

    /** 加载时显示的占位图，0 表示不设置。*/
    var placeholderResId: Int = 0
        set(value) {
            if (field == value) return
            field = value
            // applyOptions reads the placeholder and error ids when a request is built, so cells
            // are rebuilt for current loads to pick up the change.
            rebuildCells()
        }

    /** 加载失败时显示的错误图，0 表示不设置。*/
    var errorResId: Int = 0
        set(value) {
            if (field == value) return
            field = value
            rebuildCells()
        }

    /** PAG 动画是否自动播放。*/
    var autoPlayPag: Boolean = true
        set(value) {
            // Only cells that currently hold a PAG view are played or paused; all other cells are
            // skipped.
            if (field != value) {
                field = value
                for (cell in mediaCells) {
                    val pag = cell.pagView ?: continue
                    if (value) pag.play() else pag.pause()
                }
            }
        }

    /**
     * Pushed to existing PAG views here, and also read by rebuildCells when it creates new PAG
     * views.
     */
    var pagRepeatCount: Int = 0
        set(value) {
            if (field != value) {
                field = value
                for (cell in mediaCells) {
                    cell.pagView?.setRepeatCount(value)
                }
            }
        }

    /** 格子底色。*/
    var itemBackgroundColor: Int = 0x1AFFFFFF

    /** "+N" 遮罩颜色。*/
    var extraMaskColor: Int = 0x99000000.toInt()

    /** "+N" 文字颜色。*/
    var extraTextColor: Int = Color.WHITE

    /** "+N" 文字大小（px）。*/
    var extraTextSize: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, context.resources.displayMetrics)

    /**
     * columns, cellWidth and cellHeight are written in onMeasure and read in onLayout. columns
     * starts at 1, so onLayout never divides by zero even before the first measure.
     */
    private var columns: Int = 1

    private var cellWidth: Int = 0

    private var cellHeight: Int = 0

    // ============ 内部数据 ============

    private var dataList: List<MultimediaItem> = emptyList()

    /**
     * Caller-supplied views, used instead of dataList while allViewMode is true. The two sources
     * exclude each other: setItems, setAllView and clear each reset the one they do not use.
     */
    private var allViews: List<View> = emptyList()

    private var allViewMode: Boolean = false

    /** 单元格点击回调。*/
    var itemClickListener: ItemClickCallback? = null
        /**
         * Assigned only through setOnItemClickListener.
         */
        private set

    /** 所有网格单元格。 */
    private val mediaCells: List<MultimediaGridItemView>
        get() = (0 until childCount).mapNotNull { getChildAt(it) as? MultimediaGridItemView }


    // ============ 生命周期 ============

    init {
        // Each attribute falls back to the field's current default, and each assignment goes
        // through its setter, so XML values get the same clamping. No children exist yet, so the
        // rebuilds these setters trigger create no cells.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MultimediaGridView, defStyleAttr, 0)
        spanCount      = ta.getInt(R.styleable.MultimediaGridView_coreUiMultimediaSpanCount, spanCount)
        maxCount       = ta.getInt(R.styleable.MultimediaGridView_coreUiMultimediaMaxCount, maxCount)
        itemSpacing    = ta.getDimensionPixelSize(R.styleable.MultimediaGridView_coreUiMultimediaItemSpacing, itemSpacing)
        itemCornerRadius = ta.getDimension(R.styleable.MultimediaGridView_coreUiMultimediaItemCornerRadius, itemCornerRadius)
        singleStrategy = ta.getInt(R.styleable.MultimediaGridView_coreUiMultimediaSingleStrategy, singleStrategy)
        twoStrategy    = ta.getInt(R.styleable.MultimediaGridView_coreUiMultimediaTwoStrategy, twoStrategy)
        threeStrategy  = ta.getInt(R.styleable.MultimediaGridView_coreUiMultimediaThreeStrategy, threeStrategy)
        fourStrategy   = ta.getInt(R.styleable.MultimediaGridView_coreUiMultimediaFourStrategy, fourStrategy)
        extraStrategy  = ta.getInt(R.styleable.MultimediaGridView_coreUiMultimediaExtraStrategy, extraStrategy)
        singleItemAspectRatio   = ta.getFloat(R.styleable.MultimediaGridView_coreUiMultimediaSingleAspectRatio, singleItemAspectRatio)
        singleItemMaxSizeRatio  = ta.getFloat(R.styleable.MultimediaGridView_coreUiMultimediaSingleMaxSizeRatio, singleItemMaxSizeRatio)
        // The attribute holds the enum's integer value; an unknown value falls back to
        // CENTER_CROP.
        val scaleValue = ta.getInt(R.styleable.MultimediaGridView_coreUiMultimediaScaleType, imageScaleType.value)
        imageScaleType = MultimediaScaleType.entries.firstOrNull { it.value == scaleValue } ?: MultimediaScaleType.CENTER_CROP
        showVideoIndicator = ta.getBoolean(R.styleable.MultimediaGridView_coreUiMultimediaShowVideoIndicator, showVideoIndicator)
        videoIndicatorResId = ta.getResourceId(R.styleable.MultimediaGridView_coreUiMultimediaVideoIndicator, videoIndicatorResId)
        videoIndicatorSize  = ta.getDimensionPixelSize(R.styleable.MultimediaGridView_coreUiMultimediaVideoIndicatorSize, videoIndicatorSize)
        placeholderResId = ta.getResourceId(R.styleable.MultimediaGridView_coreUiMultimediaPlaceholder, placeholderResId)
        errorResId       = ta.getResourceId(R.styleable.MultimediaGridView_coreUiMultimediaError, errorResId)
        autoPlayPag      = ta.getBoolean(R.styleable.MultimediaGridView_coreUiMultimediaAutoPlayPag, autoPlayPag)
        pagRepeatCount   = ta.getInt(R.styleable.MultimediaGridView_coreUiMultimediaPagRepeatCount, pagRepeatCount)
        itemBackgroundColor = ta.getColor(R.styleable.MultimediaGridView_coreUiMultimediaItemBackgroundColor, itemBackgroundColor)
        extraMaskColor   = ta.getColor(R.styleable.MultimediaGridView_coreUiMultimediaExtraMaskColor, extraMaskColor)
        extraTextColor   = ta.getColor(R.styleable.MultimediaGridView_coreUiMultimediaExtraTextColor, extraTextColor)
        extraTextSize    = ta.getDimension(R.styleable.MultimediaGridView_coreUiMultimediaExtraTextSize, extraTextSize)
        ta.recycle()
    }

    /**
     * Shared Glide options for bindImage: DiskCacheStrategy.ALL caches both source and transformed
     * results, and placeholder and error are added only for non-zero ids. Each Glide call returns
     * a builder, so the chain is reassigned and callers must use the returned value.
     */
    fun applyOptions(iz: BaseRequestBuilder<*>): BaseRequestBuilder<*> {
        var b = iz.diskCacheStrategy(DiskCacheStrategy.ALL)
        if (placeholderResId != 0) b = b.placeholder(placeholderResId)
        if (errorResId != 0) b = b.error(errorResId)
        return b
    }

    // ============ Public API ============

    /** 绑定图片或视频地址列表。*/
    fun setItems(list: List<MultimediaItem>) {
        // Blank URLs are dropped before comparing, so ["", "a"] binds a single cell at position 0.
        // Equal data while already in item mode returns early and keeps the existing cells and
        // their loads. After setAllView, allViewMode is true, so the check is skipped and the grid
        // always rebuilds.
        val filtered = list.filter { item -> !item.url.isBlank() }
        if (!allViewMode && dataList == filtered) return
        allViewMode = false
        allViews = emptyList()
        dataList = filtered
        // The ratio comes from the first item only when both its width and height are positive;
        // for example, 1080×1920 gives 0.5625. Otherwise it is null and singleItemAspectRatio
        // applies.
        singleRatioOverride = filtered.firstOrNull()?.let { item ->
            val w = item.width
            val h = item.height
            if (w != null && w > 0 && h != null && h > 0) w.toFloat() / h.toFloat() else null
        }
        rebuildCells()
    }

    /** 绑定外部创建的视图列表。 */
    fun setAllView(viewList: List<View>) {
        allViewMode = true
        dataList = emptyList()
        // toList copies the list, so later changes to the caller's list do not reach the grid.
        allViews = viewList.toList()
        singleRatioOverride = null
        rebuildCells()
    }

    /**
     * Maps each entry to a view with the supplied factory and binds the result through setAllView.
     * A null list gives an empty view set.
     */
    fun <T> setMultimediaViewData(
        dataList: List<T>?, view: (T) -> View
    ) {
        val data = dataList.orEmpty()
        val arrayList = data.map { view.invoke(it) }
        setAllView(arrayList)
    }

    fun setImageLoader(loader: ImageLoader3?) {
        // A null loader, or view mode, does nothing; otherwise every cell is rebuilt, so its
        // images are requested again.
        if (loader == null || allViewMode) return
        rebuildCells()
    }

    /** 设置点击监听器。传 null 移除。*/
    fun setOnItemClickListener(onItemClickListener: ItemClickCallback?) {
        // Existing cells are rebound so the callback applies without a rebuild. Each cell is told
        // whether it holds a video; cells without an item count as non-video.
        itemClickListener = onItemClickListener
        for (cell in mediaCells) {
            val item = cell.item
            val isVideo = item?.type == MultimediaType.VIDEO
            cell.bindClickListener(isVideo)
        }
    }

    /**
     * Rebinds click handling on all current cells, passing the same video flag as
     * setOnItemClickListener.
     */
    fun setOnMediaItemClickListener(listener: OnMediaItemClickListener?) {
        for (cell in mediaCells) {
            val item = cell.item
            val isVideo = item?.type == MultimediaType.VIDEO
            cell.bindClickListener(isVideo)
        }
    }

    /**
     * Resets both data sources and the ratio override, then removes every cell. The layout request
     * lets the grid shrink to its padding.
     */
    fun clear() {
        allViewMode = false
        allViews = emptyList()
        dataList = emptyList()
        singleRatioOverride = null
        clearCells()
        requestLayout()
    }

    private fun clearCells() {
        // 暂停 PAG、取消 Glide 请求，并移除外部传入的视图
        for (cell in mediaCells) {
            cell.expectedIndex++      // 使进行中的异步加载失效
            cell.pagView?.pause()
            val iv = cell.imageView
            if (iv != null) {
                // runCatching keeps a failing Glide clear from stopping the cleanup of the
                // remaining cells.
                runCatching { Glide.with(iv.context.applicationContext).clear(iv) }
            }
            // External views are detached from their old cell first; Android refuses to add a view
            // that still has a parent, and rebuildCells adds these same views to new cells.
            if (cell.item == null) cell.coverView?.let { cell.removeView(it) }
        }
        removeAllViews()
    }

    // ============ 构建 ============

    private fun rebuildCells() {
        // View mode wraps the first maxCount external views, each in a new cell whose position is
        // its index. The views are read into a local before clearCells detaches them.
        if (allViewMode) {
            val views = allViews
            clearCells()
            views.take(maxCount).forEachIndexed { idx, view ->
                val cell = MultimediaGridItemView(this, context)
                cell.position = idx
                cell.item = null
                if (view is ImageView) {
                    view.scaleType = imageScaleType.scaleType
                }
                // -1 is MATCH_PARENT for both sides, so the external view fills its cell.
                cell.addView(view, ViewGroup.LayoutParams(-1, -1))
                cell.coverView = view
                // External views are never treated as videos for click binding.
                cell.bindClickListener(false)
                addView(cell)
            }
            updateExtraCountLabels()
            requestLayout()
            return
        }
        clearCells()
        // One cell per item, up to maxCount. The index is both the cell position and the
        // targetIndex given to bindImage.
        dataList.take(maxCount).forEachIndexed { idx, item ->
            val cell = MultimediaGridItemView(this, context)
            cell.expectedIndex++
            cell.item = item
            cell.position = idx
            // IMAGE, VIDEO and GIF all load through an ImageView. PAG gets an optional cover plus
            // a PAG view. AUTO gets no media view, but still gets its description and click
            // binding.
            val type = item.resolveType()
            when (type) {
                MultimediaType.IMAGE, MultimediaType.VIDEO, MultimediaType.GIF -> {
                    val imageView = cell.createImageView()
                    cell.coverView = imageView
                    MultimediaGridView.bindImage(this, imageView, item, type, idx)
                }

                MultimediaType.PAG -> {
                    // Stores the cell's generation before the async PAG setup, so work started now
                    // can be checked against later bumps of expectedIndex.
                    val expected = cell.expectedIndex
                    // 有封面地址时先加载封面图
                    val cover = item.thumbnailUrl?.takeIf { !it.isBlank() }
                    // A non-blank cover is loaded as a new IMAGE item made from the cover URL and
                    // the original size, description and payload. bindImage then loads it directly
                    // instead of pulling a video frame.
                    if (cover != null) {
                        val cellWithCover = cell.createImageView()
                        MultimediaGridView.bindImage(
                            this,
                            cellWithCover,
                            MultimediaItem(
                                cover,
                                MultimediaType.IMAGE,
                                null,
                                item.width,
                                item.height,
                                item.contentDescription,
                                item.payload
                            ),
                            MultimediaType.IMAGE,
                            idx
                        )
                    }
                    // PAG 动画视图
                    val pag = LifecyclePagImageView(cell.context)
                    pag.setScaleMode(imageScaleType.scaleMode)
                    pag.setRepeatCount(pagRepeatCount)
                    cell.addView(pag, ViewGroup.LayoutParams(-1, -1))
                    cell.pagView = pag
                    cell.coverView = pag
                    // A newly created view is usually not laid out yet, so the path is handed to a
                    // layout-change listener with the saved generation. The direct load only runs
                    // for an already laid-out view whose generation still matches. If setPathAsync
                    // throws, the PAG view is hidden.
                    if (!pag.isLaidOut || pag.isLayoutRequested) {
                        pag.addOnLayoutChangeListener(
                            PagLayoutChangeListener(expected, cell, pag, item)
                        )
                    } else if (expected == cell.expectedIndex) {
                        runCatching {
                        pag.setPathAsync(item.url, PagLoadDispatcher(pag, cell, expected))
                    }.onFailure {
                            pag.visibility = View.GONE
                        }
                    }
                }

                MultimediaType.AUTO -> Unit
            }
            // 视频缩略图上绘制居中播放标记
            if (type == MultimediaType.VIDEO && showVideoIndicator && videoIndicatorResId != 0) {
                // The marker is added after the media view so it draws on top, as a
                // videoIndicatorSize square centred in the cell.
                val play = AppCompatImageView(cell.context).apply {
                    setImageResource(videoIndicatorResId)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    contentDescription = null
                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                }
                val lp = FrameLayout.LayoutParams(videoIndicatorSize, videoIndicatorSize, Gravity.CENTER)
                cell.addView(play, lp)
            }

            // 为无障碍播报填充 contentDescription
            var contentDesc = item.contentDescription
            // Items without a description keep null, except videos, which get the generic video
            // string.
            if (contentDesc == null && type == MultimediaType.VIDEO) {
                contentDesc = cell.context.getString(R.string.core_ui_multimedia_video)
            }
            cell.contentDescription = contentDesc

            // Click binding is set before the cell is attached; only VIDEO items pass true.
            cell.bindClickListener(type == MultimediaType.VIDEO)
            addView(cell)
        }
        // Labels are set only after all cells exist, because the "last cell" is found from
        // childCount.
        updateExtraCountLabels()
        requestLayout()
    }


    private fun updateExtraCountLabels() {
        // extra = total minus maxCount, floored at 0; for example, 12 items with maxCount 9 give
        // 3. Only the last cell shows it, and only when extraStrategy is 0; every other cell hides
        // any label it has.
        val total = if (allViewMode) allViews.size else dataList.size
        val extra = (total - maxCount).let { if (it < 0) 0 else it }
        for ((i, cell) in mediaCells.withIndex()) {
            val isLast = i == childCount - 1
            val nExtra = if (isLast && extraStrategy == 0) extra else 0
            var title = cell.titleView
            if (nExtra <= 0) {
                title?.visibility = GONE
            } else {
                // The mask label is created once per cell and reused; later calls only change its
                // text and visibility.
                if (title == null) {
                    title = TextView(cell.context).apply {
                        gravity = Gravity.CENTER
                        setTextColor(extraTextColor)
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, extraTextSize)
                        setBackgroundColor(extraMaskColor)
                        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    }
                    cell.addView(title, ViewGroup.LayoutParams(-1, -1))
                    cell.titleView = title
                }
                title.text = cell.context.getString(R.string.core_ui_multimedia_extra_count, nExtra)
                title.visibility = VISIBLE
                // bringToFront keeps the mask above the cell's media and play-marker views.
                title.bringToFront()
            }
        }
    }

    // ============ 测量 / 布局 ============

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // innerW excludes horizontal padding. With no children or no usable width, GridSpec.EMPTY
        // is used and every cell measures at that size.
        val totalW = MeasureSpec.getSize(widthMeasureSpec)
        val innerW = (totalW - paddingLeft - paddingRight).coerceAtLeast(0)
        val n = childCount
        // 决定当前子项数量对应的 (columns, usedColumns, cellW, cellH)
        val spec = if (n <= 0 || innerW <= 0) GridSpec.EMPTY else resolveSpec(n, innerW)
        // columns is forced to at least 1 because the row count and onLayout both divide by it.
        columns = spec.columns.coerceAtLeast(1)
        cellWidth = spec.cellW
        cellHeight = spec.cellH
        // Every child is measured EXACTLY at the same cell size; cells never size themselves.
        val childWSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY)
        val childHSpec = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY)
        for (i in 0 until n) {
            val child = getChildAt(i)
            child.measure(childWSpec, childHSpec)
        }
        // rows = ceil(n / columns). For example, 5 children in 3 columns give 2 rows, so height is
        // the paddings plus 2 cell heights plus 1 spacing.
        val rows = if (n == 0) 0 else Math.ceil(n.toDouble() / columns).toInt()
        val h = paddingTop + paddingBottom + rows * cellHeight + (rows - 1).coerceAtLeast(0) * itemSpacing
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        // With an UNSPECIFIED width, the width comes from usedColumns, so 2 items with spanCount 3
        // are only two cells wide. Otherwise the offered width is kept.
        val w = if (mode == MeasureSpec.UNSPECIFIED) {
            val colUsed = spec.usedColumns
            paddingLeft + paddingRight + colUsed * cellWidth + (colUsed - 1).coerceAtLeast(0) * itemSpacing
        } else totalW
        // The computed size is raised to the suggested minimum, then resolveSize fits it to the
        // parent's constraint.
        setMeasuredDimension(resolveSize(w.coerceAtLeast(suggestedMinimumWidth), widthMeasureSpec), resolveSize(h.coerceAtLeast(suggestedMinimumHeight), heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            // Children are placed row by row: child i goes to column i % columns and row i /
            // columns. For example, with 3 columns child 4 sits at column 1, row 1, at left =
            // paddingLeft + cellWidth + itemSpacing. Unused width stays on the right.
            val col = i % columns
            val row = i / columns
            val left = paddingLeft + col * (cellWidth + itemSpacing)
            val top  = paddingTop + row * (cellHeight + itemSpacing)
            val child = getChildAt(i)
            child.layout(left, top, left + cellWidth, top + cellHeight)
        }
    }

    /** 根据子项数量给出最终的 [GridSpec]。*/
    private fun resolveSpec(n: Int, innerW: Int): GridSpec {
        // Most branches use square cells sized for spanCount; the fixed-column branches instead
        // split innerW among 2 or up to 3 columns.
        val fullCellW = cellSize(innerW, spanCount)
        return when (n) {
            1 -> when (singleStrategy) {
                // Strategy 1 is one square cell as wide as the content.
                1 -> GridSpec(1, 1, innerW, innerW)
                2 -> {
                    // Strategy 2 limits the longer side to innerW × max ratio. For example, innerW
                    // 1000 gives maxW 616; ratio 0.5625 gives 347×616, and ratio 2 gives 616×308.
                    // A non-positive ratio is treated as square.
                    val maxW = (innerW * singleItemMaxSizeRatio).roundToInt()
                    val ratio = singleRatioOverride ?: singleItemAspectRatio
                    val safe =
                        if (ratio > 0f) ratio else 1f
                    if (safe < 1f) {
                        //以高定宽
                        GridSpec(1, 1, (maxW * safe).roundToInt(), maxW)
                    } else {
                        //以宽定高
                        GridSpec(1, 1, maxW, (maxW / safe).roundToInt())
                    }
                }
                else -> GridSpec(1, 1, fullCellW, fullCellW)
            }
            // With strategy 1, two equal columns share innerW; for example, 1000 px with 12 px
            // spacing gives (1000 − 12) / 2 = 494. Otherwise the spanCount grid is used, with
            // usedColumns capped at 2.
            2 -> if (twoStrategy == 1) {
                val w = cellSize(innerW, 2)
                GridSpec(2, 2, w, w)
            } else {
                GridSpec(spanCount, Math.min(2, spanCount), fullCellW, fullCellW)
            }
            3 -> when (threeStrategy) {
                1 -> {
                    //避免小屏间距宽度超过屏幕
                    val cols = Math.min(3, spanCount)
                    val w = cellSize(innerW, cols)
                    GridSpec(cols, cols, w, w)
                }
                // Strategy 3 uses at most 2 columns but keeps spanCount-sized cells, so the third
                // item wraps to a second row.
                3 -> GridSpec(Math.min(2, spanCount), Math.min(2, spanCount), fullCellW, fullCellW)
                else -> GridSpec(spanCount, Math.min(3, spanCount), fullCellW, fullCellW)
            }
            // Strategy 1 gives 2×2 cells at half the width; strategy 3 gives 2 columns at
            // spanCount size; otherwise, as for five or more items, cells are spread across
            // spanCount columns.
            4 -> when (fourStrategy) {
                1 -> {
                    val w = cellSize(innerW, 2)
                    GridSpec(2, 2, w, w)
                }
                3 -> GridSpec(Math.min(2, spanCount), Math.min(2, spanCount), fullCellW, fullCellW)
                else -> GridSpec(spanCount, Math.min(4, spanCount), fullCellW, fullCellW)
            }
            else -> GridSpec(spanCount, Math.min(n, spanCount), fullCellW, fullCellW)
        }
    }

    /** 根据 [totalW] 和单元格数量 [col] 计算单个 cell 宽度（px），含间距均分。*/
    private fun cellSize(totalW: Int, col: Int): Int {
        // Column counts below 1 count as 1. Integer division drops the remainder: 1000 px, 3
        // columns and 12 px spacing give (1000 − 24) / 3 = 325, leaving 1 px unused. A negative
        // result becomes 0.
        val colClamped = if (col < 1) 1 else col
        val singleSize =
            (totalW - itemSpacing * (colClamped - 1)) / colClamped
        return if (singleSize < 0) 0 else singleSize
    }

    /**
     * Companion functions can read and write the grid's private fields, such as dataList and
     * singleRatioOverride, so load callbacks can report back into a given grid.
     */
    companion object {
        /**
         * 用 Glide 把单项加载到 AppCompatImageView：有封面地址时加载封面，视频无封面时取视频帧。
         */
        @JvmStatic
        fun bindImage(
            gridView: MultimediaGridView,
            imageView: AppCompatImageView,
            item: MultimediaItem,
            type: MultimediaType,
            targetIndex: Int,
        ) {
            // A non-blank thumbnailUrl wins for every type; otherwise the item's own url is
            // loaded.
            val videoCoverUrl = item.thumbnailUrl
            val target = when {
                videoCoverUrl != null && !videoCoverUrl.isBlank() -> videoCoverUrl
                else -> item.url
            }
            // If Glide.with throws, nothing is loaded. Any earlier request on this view is cleared
            // first, so its result cannot land in the view. A blank target returns from bindImage
            // after that clear.
            runCatching { Glide.with(imageView) }.getOrNull()?.let { glide ->
                glide.clear(imageView)
                if (target.isBlank()) return
                // A video frame is used only for a VIDEO item with no cover, and then it is
                // requested as a bitmap. The listener gets the grid, the index and a 0 or 1 flag
                // that tells the two request kinds apart.
                val useVideoFrame = type == MultimediaType.VIDEO && (videoCoverUrl == null || videoCoverUrl.isBlank())
                val iz: BaseRequestBuilder<*> = when {
                    useVideoFrame -> glide.asBitmap().load(target).videoFrameOptions()
                    else          -> glide.load(target)
                }
                (gridView.applyOptions(iz) as BaseRequestBuilder<Any?>)
                    .listener(GridImageLoadListener(
                        gridView,
                        targetIndex,
                        if (useVideoFrame) 0 else 1))
                    .into(imageView)
            }
        }

        /**
         * 图片加载完成后按实际尺寸更新单张宽高比（仅 singleStrategy 为 2 且只有一项时生效）。
         */
        @JvmStatic
        fun onItemSizeReady(gridView: MultimediaGridView, index: Int, width: Int, height: Int) {
            // Only applies with singleStrategy 2, exactly one data item, index 0 and a positive
            // height; for example, 800×600 gives 1.333. Layout is requested only when the ratio
            // actually changes, so repeated reports of the same size cost nothing. This result
            // replaces the ratio derived in setItems.
            if (gridView.singleStrategy == 2 && gridView.dataList.size == 1 && index == 0 && height > 0) {
                val ratio = width.toFloat() / height
                if (ratio > 0f) {
                    val current = gridView.singleRatioOverride
                    if (current == null || current != ratio) {
                        gridView.singleRatioOverride = ratio
                        gridView.requestLayout()
                    }
                }
            }
        }
    }
}
