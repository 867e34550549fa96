/*
 * Plays a PAG marquee once per request. The first time, the file is loaded on a background
 * executor; after that, the cached file is replayed. Requests wait as a count in pendingRepeats,
 * and playPendingRepeat takes one only when the view is attached and is neither loading nor
 * already requested. Every new load and every reset raise taskGeneration, so a generation captured
 * by an earlier load no longer matches. Detaching resets the flags, drops the file and hides the
 * view.
 */
package live.vopa.room.gift.animation

import android.content.Context
import android.util.AttributeSet
import live.vopa.core.ui.widget.LifecyclePagView
import org.libpag.PAGFile
import org.libpag.PAGScaleMode
import unnamed.AppLogger
import unnamed.ExecutorProvider
import unnamed.PagListener
import unnamed.PagLoadTask

class LuckyGiftMarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LifecyclePagView(context, attrs, defStyleAttr) {

    var pagFile: PAGFile? = null

    var taskGeneration = 0L

    var pendingRepeats = 0

    var pagLoading = false
    var pagRequested = false
    var pagLoadFailed = false

    var isResettingComposition = false

    /**
     * The view starts hidden, ignores touch and focus, is skipped by accessibility and plays each
     * composition once.
     */
    init {
        val pagListener = PagListener(this)
        visibility = INVISIBLE
        isClickable = false
        isFocusable = false
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        setScaleMode(PAGScaleMode.Stretch)
        setUseDiskCache(false)
        setRepeatCount(1)
        addListener(pagListener)
    }

    fun reset() {
        pendingRepeats = 0
        taskGeneration += 1L
        pagLoading = false
        pagRequested = false
        pagLoadFailed = false
        isResettingComposition = true

        // isResettingComposition is true only while the composition is torn down, and it is
        // cleared before reset returns.
        if (isPlaying()) {
            pause()
        }
        setComposition(null)
        pagFile = null
        freeCache()
        visibility = INVISIBLE
        isResettingComposition = false
    }

    fun loadPagAsync() {
        if (!isAttachedToWindow) {
            return
        }

        if (pagFile != null) {
            pagRequested = true
            showPag()
            return
        }

        // The pre-increment hands the new generation to the task. The view becomes visible before
        // loading finishes.
        val generation = ++taskGeneration
        pagLoading = true
        pagRequested = true
        visibility = VISIBLE

        val assets = context.applicationContext.assets
        runCatching {
            PagLoadTask(this, assets, generation, 2).let { task ->
                ExecutorProvider.executor(-4).execute(task)
            }
        }.onFailure { throwable ->
            pagLoading = false
            pagRequested = false
            pagLoadFailed = true
            pendingRepeats = 0
            visibility = INVISIBLE
            AppLogger.log("LuckyGiftMarquee", "幸运礼物跑马灯 PAG 任务提交失败", throwable)
        }
    }

    fun showPag() {
        val file = pagFile
        if (!isAttachedToWindow || file == null) {
            pagRequested = false
            visibility = INVISIBLE
            return
        }

        visibility = VISIBLE
        // Rewinds to the start, so a replayed cached file begins from its first frame.
        file.setCurrentTime(0L)
        setComposition(file)
        setRepeatCount(1)
        play()
    }

    fun playPendingRepeat() {
        if (pendingRepeats <= 0 || !isAttachedToWindow || pagLoading || pagRequested) {
            return
        }

        pendingRepeats -= 1
        loadPagAsync()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        playPendingRepeat()
    }

    override fun onDetachedFromWindow() {
        reset()
        super.onDetachedFromWindow()
    }

    companion object {
        const val MAX_REPEAT = 0
    }
}
