/*
 * Shows one avatar frame at a time and picks a player from the source's file extension: Glide into
 * an ImageView for still, WebP and GIF images, an SVGA view, a PAG view with optional layer image
 * replacement, or an AnimView for MP4. Every load increments requestId and captures the new value,
 * and each asynchronous callback compares its captured id with the current one, so results from an
 * earlier source are dropped. finishLoad records loaded and lastResult once per id and hands the
 * result to the single pending callback. Child player views are created lazily, start hidden and
 * are reused, and clearAll resets them before each new load. Playback starts and stops through
 * canPlay, driven by window attachment, window visibility and the view-tree lifecycle.
 */
package live.vopa.core.ui.widget.avatar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Option
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File
import java.io.FileInputStream
import kotlin.LazyThreadSafetyMode
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import live.vopa.core.ui.widget.LifecyclePagImageView
import org.libpag.PAGFile
import org.libpag.PAGImage
import com.bumptech.glide.integration.webp.decoder.WebpDrawable as AnimatedDrawable
import unnamed.AppLogger
import unnamed.AvatarSource
import com.bumptech.glide.load.resource.gif.GifDrawable as FrameDrawable

/**
 * The children of this FrameLayout are the player views. State is read and written without
 * locking, and background callbacks reach it through mainHandler or post.
 */
class AvatarFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var imageView: AppCompatImageView? = null
    /**
     * Created on the first successful SVGA parse and reused for later SVGA sources. It is hidden
     * rather than removed when cleared.
     */
    @JvmField var svgaView: SVGAImageView? = null
    private var pagView: LifecyclePagImageView? = null
    /**
     * Set only when a PAG with a replaced layer image was applied. restorePag prefers this
     * composition over pagPath.
     */
    private var pagFile: PAGFile? = null
    /**
     * Released in clearAll, and also released when a replacement result arrives for a stale
     * request or fails.
     */
    private var pagImage: PAGImage? = null
    private var animView: AnimView? = null
    /**
     * Shows the frame captured when MP4 playback stops. clearSnapshot empties it before a new
     * capture or before the video plays again.
     */
    private var snapshotView: AppCompatImageView? = null
    private var snapshot: Bitmap? = null
    /**
     * Downloaded MP4 file, kept so startPlayback can play the video again after a stop. Every new
     * load clears it.
     */
    private var cachedFile: File? = null
    /**
     * The PAG view's pending wait for a nonzero size. It is removed before a new wait starts and
     * in clearAll, so a wait left over from an old request cannot fire.
     */
    private var layoutListener: View.OnLayoutChangeListener? = null
    /**
     * Only the latest file download is tracked: each loadGlide call overwrites this field, and
     * clearAll cancels the stored target.
     */
    private var glideTarget: Target<File>? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var fitCenter = false
    /**
     * Content width divided by height, where 0 means unknown. onMeasure uses it only while
     * fitCenter is on.
     */
    private var aspectRatio = 0f
    /**
     * Incremented by every setSource or setResource that starts a load and by every clear. Any
     * callback carrying an older id is ignored.
     */
    @JvmField var requestId = 0
    /**
     * Turns true once finishLoad has run for the current id. lastResult holds that outcome.
     */
    @JvmField var loaded = false
    @JvmField var lastResult = false
    /**
     * At most one caller waits. When setSource repeats a source that is still loading, the new
     * callback replaces this one, and the replaced callback is never called.
     */
    private var pendingCallback: ((Boolean) -> Unit)? = null
    /**
     * Failure time in milliseconds. Together with the 60000 ms window in setSource and
     * setResource, it stops the same failing source from being fetched again within a minute.
     */
    private var lastFailTime = 0L
    /**
     * pathRequestId, pagPath and pagUrl record the last PAG path load, so restorePag can put it
     * back if the PAG view was given another path.
     */
    private var pathRequestId = 0
    private var pagPath: String? = null
    private var pagUrl: String? = null
    private var mediaType = AvatarMediaType.NONE
    /**
     * suspendPlayback and clear set this to false; startPlayback and each new load set it to true.
     * canPlay requires it.
     */
    private var playEnabled = true
    /**
     * Request id the running AnimView was started for. Stopping resets it to 0, and requestId is
     * above 0 after the first load, so late listener calls from a stopped video finish nothing.
     */
    private var animRequestId = 0
    /**
     * Key of the current source. setSource and setResource compare against it to decide whether a
     * call repeats the last request. clear empties it.
     */
    private var currentSource = ""
    /**
     * Lets restorePag reissue setPagPath at most once per pending check. It becomes true again
     * when a path load completes or fails, or when a fallback starts.
     */
    private var pathCheckPending = true
    private val mainHandler by lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }
    /**
     * Every lifecycle event rechecks canPlay, so pausing the owner stops playback and resuming it
     * restarts playback.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, _ ->
        if (canPlay) {
            startPlayback()
        } else {
            stopPlayback()
        }
    }
    /**
     * A single listener shared by the one AnimView. Each callback that changes state is first
     * posted to mainHandler.
     */
    private val animListener = object : IAnimListener {
        override fun onVideoStart() {
            // animRequestId is read when the posted block runs. After stopPlayback has reset it to
            // 0, finishLoad ignores this start.
            mainHandler.post { finishLoad(animRequestId, true) }
        }

        override fun onVideoRender(frameIndex: Int, config: AnimConfig?) = Unit

        override fun onVideoComplete() = Unit

        override fun onVideoDestroy() = Unit

        override fun onFailed(errorType: Int, errorMsg: String?) {
            mainHandler.post {
                val id = animRequestId
                // A failure from a stopped or replaced video leaves the newer request's state
                // untouched.
                if (id != requestId) return@post
                lastFailTime = System.currentTimeMillis()
                finishLoad(id, false)
            }
        }
    }

    /**
     * With no lifecycle owner, only the enabled, attached and window-visible checks apply.
     */
    val canPlay: Boolean
        get() {
            if (!playEnabled || !isAttachedToWindow || windowVisibility != VISIBLE) return false
            val state = lifecycleOwner?.lifecycle?.currentState
            return state == null || state.isAtLeast(Lifecycle.State.RESUMED)
        }

    /**
     * With fitCenter on and a known ratio, height follows width. For an exact width of 300 px, no
     * padding and a ratio of 1.5, contentHeight is 200. Under AT_MOST 150 the height becomes 150,
     * and under EXACTLY the given height wins. An unspecified or zero width falls back to normal
     * FrameLayout measuring.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val ratio = aspectRatio
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        if (!fitCenter || ratio <= 0f || widthMode == MeasureSpec.UNSPECIFIED || widthSize <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val contentWidth = (widthSize - paddingLeft - paddingRight).coerceAtLeast(0)
        val contentHeight = (contentWidth / ratio).roundToInt()
        val desiredHeight = contentHeight + paddingTop + paddingBottom
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val height = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> min(desiredHeight, heightSize)
            else -> desiredHeight
        }
        // Both dimensions are passed as EXACTLY, so the MATCH_PARENT children fill the computed
        // box.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height.coerceAtLeast(0), MeasureSpec.EXACTLY)
        )
    }

    /**
     * Only a change to visible checks canPlay; any other visibility stops playback at once.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == VISIBLE) {
            if (canPlay) {
                startPlayback()
            }
        } else {
            stopPlayback()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A newly added observer receives the owner's current state, which runs the canPlay check.
        // With no owner, playback starts directly unless it was suspended.
        lifecycleOwner = findViewTreeLifecycleOwner()
        lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
        if (lifecycleOwner == null && playEnabled) {
            startPlayback()
        }
    }

    override fun onDetachedFromWindow() {
        // Playback stops before super runs, so any MP4 frame snapshot is taken while the children
        // are still attached.
        stopPlayback()
        lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
        lifecycleOwner = null
        super.onDetachedFromWindow()
    }

    /**
     * Switches every existing player between fit-center and stretch. Turning fit-center off
     * forgets the ratio, so onMeasure returns to normal measuring. A ratio is learned again only
     * on a later load, because updateAspectRatio returns early while fitCenter is off.
     */
    fun setImageScaleType(enabled: Boolean) {
        if (fitCenter == enabled) return
        fitCenter = enabled
        if (!enabled) aspectRatio = 0f
        imageView?.scaleType = scaleType()
        svgaView?.scaleType = scaleType()
        // PAG scale mode: 2 = letterbox, 1 = stretch
        pagView?.setScaleMode(if (fitCenter) 2 else 1)
        animView?.setScaleType(if (fitCenter) ScaleType.FIT_CENTER else ScaleType.FIT_XY)
        snapshotView?.scaleType = scaleType()
        requestLayout()
    }

    fun setSource(source: String?, onResult: ((Boolean) -> Unit)?) {
        setSource(source, "", onResult, null)
    }

    /**
     * Loads a drawable resource through Glide with looping animation. The reason is part of the
     * key, so the same resId with a different reason counts as a new request.
     */
    fun setResource(@DrawableRes resId: Int, reason: String) {
        val source = "res://$resId#$reason"
        // Same resource: skip unless the last attempt failed more than a minute ago
        if (source == currentSource && (resId == 0 || !loaded || lastResult || System.currentTimeMillis() - lastFailTime < 60000L)) return
        currentSource = source
        if (aspectRatio != 0f) {
            aspectRatio = 0f
            requestLayout()
        }
        val localRequestId = requestId + 1
        requestId = localRequestId
        loaded = false
        lastResult = false
        lastFailTime = 0L
        pendingCallback = null
        clearAll()
        mediaType = AvatarMediaType.WEBP
        playEnabled = true
        // A zero id or a layout preview reports failure at once, without loading.
        if (resId == 0 || isInEditMode) {
            finishLoad(localRequestId, false)
            return
        }
        loadGlideImage(resId, source, reason, localRequestId, true)
    }

    /**
     * Playback stays stopped until startPlayback or a new load enables it again. Lifecycle and
     * visibility events cannot restart it meanwhile, because canPlay needs playEnabled.
     */
    fun suspendPlayback() {
        playEnabled = false
        stopPlayback()
    }

    /** The seat view is going away: drop what the frame shows and stop its playback. */
    fun release() = clear()

    /** Drops what the frame shows and stops its playback (the name the ripple and banner callers use). */
    fun clearFrame() = clear()

    /**
     * Unlike a new load, this leaves playEnabled false and no waiting callback. A load still in
     * flight finds requestId changed and drops its result, so its caller is never told.
     */
    fun clear() {
        currentSource = ""
        if (aspectRatio != 0f) {
            aspectRatio = 0f
            requestLayout()
        }
        requestId++
        loaded = false
        lastResult = false
        pendingCallback = null
        playEnabled = false
        clearAll()
        mediaType = AvatarMediaType.NONE
    }

    /**
     * For a repeat of the current key: an empty source reports false, an unfinished load adopts
     * the new callback, a success reports true, and a failure within 60000 ms reports false. A
     * failure older than that starts a fresh load.
     */
    fun setSource(
        source: String?,
        debugReason: String,
        onResult: ((Boolean) -> Unit)?,
        pagReplacement: AvatarSource?
    ) {
        // The type comes from the path without its query and fragment. For example,
        // "dir/f.SVGA?v=2#t" becomes "dir/f.SVGA", which matches SVGA case-insensitively. An
        // unknown extension falls to IMAGE.
        val url = source?.trim()?.toString() ?: ""
        val path = url.substringBefore('?').substringBefore('#').trim().substringBefore('?').substringBefore('#')
        val type = when {
            path.isBlank() -> AvatarMediaType.NONE
            path.endsWith(".pag", true) -> AvatarMediaType.PAG
            path.endsWith(".svga", true) -> AvatarMediaType.SVGA
            path.endsWith(".mp4", true) || path.endsWith(".m4v", true) -> AvatarMediaType.MP4
            path.endsWith(".webp", true) -> AvatarMediaType.WEBP
            path.endsWith(".gif", true) -> AvatarMediaType.GIF
            else -> AvatarMediaType.IMAGE
        }
        // The replacement counts only for PAG sources. For any other type it is ignored and does
        // not enter the key.
        val replacement = pagReplacement?.takeIf { type == AvatarMediaType.PAG }
        // Length-prefixed key so that different parts cannot collide
        val cacheSource = when {
            replacement != null -> "pag-replacement://${url.length}:$url#${replacement.layerName.length}:${replacement.layerName}#${replacement.imagePath.length}:${replacement.imagePath}"
            // When type.glideBacked holds, a non-empty debugReason makes otherwise equal sources
            // distinct keys.
            type.glideBacked && debugReason.isNotEmpty() -> "glide://${url.length}:$url#$debugReason"
            else -> url
        }
        if (cacheSource == currentSource) {
            if (url.isEmpty()) {
                notifyResult(false, onResult)
                return
            }
            if (!loaded) {
                onResult?.let { pendingCallback = it }
                return
            }
            if (lastResult) {
                notifyResult(true, onResult)
                return
            }
            if (System.currentTimeMillis() - lastFailTime < 60000L) {
                notifyResult(false, onResult)
                return
            }
        }
        currentSource = cacheSource
        if (aspectRatio != 0f) {
            aspectRatio = 0f
            requestLayout()
        }
        // This point is reached only for a new key or an expired failure. Old state is wiped
        // before the load for the new id starts.
        val localRequestId = requestId + 1
        requestId = localRequestId
        loaded = false
        lastResult = false
        lastFailTime = 0L
        pendingCallback = onResult
        clearAll()
        mediaType = type
        playEnabled = true
        if (url.isEmpty() || isInEditMode) {
            finishLoad(localRequestId, false)
            return
        }
        // Shared failure path for downloads and SVGA parse errors. It is ignored once a newer
        // request exists.
        val onDownloadFailed: () -> Unit = {
            if (localRequestId == requestId) {
                lastFailTime = System.currentTimeMillis()
                finishLoad(localRequestId, false)
            }
        }
        when (type) {
            AvatarMediaType.NONE -> finishLoad(localRequestId, false)
            AvatarMediaType.IMAGE -> loadGlideImage(url, url, debugReason, localRequestId, false)
            AvatarMediaType.WEBP, AvatarMediaType.GIF -> loadGlideImage(url, url, debugReason, localRequestId, type.animated)
            AvatarMediaType.PAG -> {
                if (url.startsWith("assets://")) {
                    loadPag(url, url, replacement, localRequestId)
                } else {
                    loadGlide(url, { file -> loadPag(file.absolutePath, url, replacement, localRequestId) }, onDownloadFailed)
                }
            }
            AvatarMediaType.SVGA -> loadGlide(url, { file ->
                if (localRequestId == requestId) {
                    // onComplete checks the id again, because a newer source may have arrived
                    // while parsing.
                    SVGAParser(context).decodeFromInputStream(
                        FileInputStream(file),
                        file.absolutePath,
                        object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                if (localRequestId != requestId) return
                                val view = svgaView ?: SVGAImageView(context).also {
                                    it.scaleType = scaleType()
                                    addHiddenView(it)
                                    svgaView = it
                                }
                                view.visibility = VISIBLE
                                view.setVideoItem(videoItem)
                                if (canPlay) view.startAnimation()
                                finishLoad(localRequestId, true)
                            }

                            override fun onError() {
                                onDownloadFailed()
                            }
                        },
                        true
                    )
                }
            }, onDownloadFailed)
            AvatarMediaType.MP4 -> loadGlide(url, { file ->
                if (localRequestId == requestId) {
                    // The file is kept even when playback cannot start yet. The load then counts
                    // as a success, and startPlayback plays the file later. When it can play now,
                    // animListener.onVideoStart reports success.
                    cachedFile = file
                    if (canPlay) {
                        playAnimFile(file, localRequestId)
                    } else {
                        finishLoad(localRequestId, true)
                    }
                }
            }, onDownloadFailed)
        }
    }

    /**
     * Downloads url into Glide's DATA disk cache and passes on either the file or a failure. This
     * method never checks the request id; each onReady and onFailed handler passed in does that
     * itself.
     */
    private fun loadGlide(url: String, onReady: (File) -> Unit, onFailed: () -> Unit) {
        val callback: (File?) -> Unit = { file -> if (file != null) onReady(file) else onFailed() }
        val target = object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                callback(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback(null)
            }

            override fun onLoadCleared(placeholder: Drawable?) = Unit
        }
        // Stored so clearAll can cancel the download. onLoadCleared does nothing because no view
        // holds the file.
        glideTarget = target
        Glide.with(context.applicationContext).asFile().load(url).diskCacheStrategy(DiskCacheStrategy.DATA).into(target)
    }

    /**
     * data is either a URL string or a resource id. Resources use RESOURCE caching and URLs use
     * DATA. debugReason rides along as the INSTANCE_KEY memory option.
     */
    private fun loadGlideImage(
        data: Any,
        url: String,
        debugReason: String,
        localRequestId: Int,
        keepAnimation: Boolean
    ) {
        val view = imageView ?: AppCompatImageView(context).also {
            it.scaleType = scaleType()
            addHiddenView(it)
            imageView = it
        }
        view.visibility = VISIBLE
        // Glide.with(view) can throw, for example for a destroyed Activity. That case counts as a
        // failed load.
        val manager = runCatching { Glide.with(view) }.getOrElse {
            view.setImageDrawable(null)
            view.visibility = GONE
            lastFailTime = System.currentTimeMillis()
            AppLogger.log(Log.WARN, "AvatarFrameView", "无法创建图片加载器: $url")
            finishLoad(localRequestId, false)
            return
        }
        var request = manager.load(data).diskCacheStrategy(if (data is Int) DiskCacheStrategy.RESOURCE else DiskCacheStrategy.DATA)
            .apply(RequestOptions().set(INSTANCE_KEY, debugReason))
        if (fitCenter) request = request.fitCenter()
        request.listener(object : RequestListener<Drawable> {
            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                // Returning true for a stale request tells Glide the result was handled, so Glide
                // does not set it on the view.
                if (localRequestId != this@AvatarFrameView.requestId) return true
                updateAspectRatio(resource.intrinsicWidth, resource.intrinsicHeight)
                // Animated drawables loop forever, but they play only if canPlay holds right now.
                if (keepAnimation) controlDrawable(resource, canPlay)
                finishLoad(localRequestId, true)
                return false
            }

            override fun onLoadFailed(exception: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                if (localRequestId == this@AvatarFrameView.requestId) {
                    view.setImageDrawable(null)
                    view.visibility = GONE
                    lastFailTime = System.currentTimeMillis()
                    finishLoad(localRequestId, false)
                }
                return false
            }
        }).into(view)
    }

    /**
     * Builds a composition with the layer image replaced and applies it only if the request is
     * still current and still of PAG type. Any failure, whether while parsing or while applying,
     * falls back to the material's own image through startPathLoad.
     */
    private fun loadPagFile(
        localRequestId: Int,
        pagView: LifecyclePagImageView,
        path: String,
        url: String,
        pagReplacement: AvatarSource,
        file: File
    ) {
        if (localRequestId != requestId) return
        val layer = pagReplacement.layerName
        runCatching {
            // Parses off the main thread, then applies the result on it
            PAGFile.LoadAsync(path) { original ->
                var replacement: PAGImage? = null
                val parsed = runCatching {
                    // copyOriginal gives a separate composition to modify. A zero duration or a
                    // missing image yields null, which leads to the fallback.
                    val composition = original?.copyOriginal()
                    if (composition != null && composition.duration() > 0L) {
                        val image = PAGImage.FromPath(file.absolutePath)
                        if (image != null) {
                            replacement = image
                            composition.replaceImageByName(layer, image)
                            composition
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }.getOrNull()
                mainHandler.post {
                    val image = replacement
                    if (localRequestId != requestId || mediaType != AvatarMediaType.PAG) {
                        // A stale result releases its image here, because nothing else will own
                        // it.
                        image?.release()
                        return@post
                    }
                    if (parsed == null || image == null) {
                        fallbackToMaterial(pagView, path, url, localRequestId, image)
                        return@post
                    }
                    val applied = runCatching {
                        pagView.setComposition(parsed)
                        // check throws when the composition has no frames, which sends this case
                        // into the failure branch.
                        check(pagView.numFrames() > 0)
                        pagView.setCurrentFrame(0)
                        if (canPlay) pagView.play() else pagView.flush()
                    }
                    if (applied.isFailure) {
                        pagView.setComposition(null)
                        fallbackToMaterial(pagView, path, url, localRequestId, image)
                        return@post
                    }
                    // From here, pagFile and pagImage own the result, and clearAll releases the
                    // image later.
                    pathCheckPending = true
                    pagFile = parsed
                    pagImage = image
                    updateAspectRatio(parsed.width(), parsed.height())
                    finishLoad(localRequestId, true)
                }
            }
        }.onFailure {
            mainHandler.post { fallbackToMaterial(pagView, path, url, localRequestId, null) }
        }
    }

    /**
     * Releases the replacement image even for a stale request, then loads the plain PAG path only
     * if the request is still current.
     */
    private fun fallbackToMaterial(
        pagView: LifecyclePagImageView,
        path: String,
        url: String,
        localRequestId: Int,
        replacement: PAGImage?
    ) {
        replacement?.release()
        if (localRequestId != requestId) return
        AppLogger.log(Log.WARN, "AvatarFrameView", "PAG 替换图片加载失败，使用素材默认图")
        pathCheckPending = true
        startPathLoad(pagView, path, url, localRequestId)
    }

    /**
     * A loop count of -1 makes GIF and WebP drawables repeat indefinitely. Other drawables only
     * get start or stop, and only if they are Animatable.
     */
    private fun controlDrawable(drawable: Drawable, play: Boolean) {
        when (drawable) {
            is FrameDrawable -> drawable.setLoopCount(-1)
            is AnimatedDrawable -> drawable.setLoopCount(-1)
        }
        val animatable = drawable as? Animatable ?: return
        if (play) animatable.start() else animatable.stop()
    }

    /**
     * Removes the stopped-frame snapshot first, since the live video takes its place. It then
     * records the request for animListener and plays the file with a loop count of Int.MAX_VALUE;
     * success is reported later from onVideoStart.
     */
    fun playAnimFile(file: File, localRequestId: Int) {
        if (localRequestId != requestId || !file.isFile) return
        clearSnapshot()
        animRequestId = localRequestId
        val view = animView ?: AnimView(context).also {
            it.setScaleType(if (fitCenter) ScaleType.FIT_CENTER else ScaleType.FIT_XY)
            it.setAnimListener(animListener)
            addHiddenView(it)
            animView = it
        }
        view.visibility = VISIBLE
        view.setLoop(Int.MAX_VALUE)
        view.startPlay(file)
    }

    /**
     * Defers the real load until the PAG view has a nonzero size, because startPathLoad derives
     * the render scale from that size. With a replacement, the image is downloaded first, and a
     * failed download falls back to the plain path.
     */
    private fun loadPag(
        path: String,
        url: String,
        pagReplacement: AvatarSource?,
        localRequestId: Int
    ) {
        if (localRequestId != requestId) return
        val view = pagView ?: LifecyclePagImageView(context).also {
            it.setScaleMode(if (fitCenter) 2 else 1)
            it.setCacheAllFramesInMemory(false)
            it.setRepeatCount(0)
            addHiddenView(it)
            pagView = it
        }
        view.visibility = VISIBLE
        val onLaidOut = {
            if (localRequestId == requestId) {
                if (pagReplacement == null) {
                    startPathLoad(view, path, url, localRequestId)
                } else {
                    loadGlide(
                        pagReplacement.imagePath,
                        { file -> loadPagFile(localRequestId, view, path, url, pagReplacement, file) },
                        { fallbackToMaterial(view, path, url, localRequestId, null) }
                    )
                }
            }
        }
        // Only one size wait exists at a time, so an earlier wait is removed before a new one is
        // registered.
        layoutListener?.let { pagView?.removeOnLayoutChangeListener(it) }
        layoutListener = null
        if (view.width > 0 && view.height > 0) {
            onLaidOut()
            return
        }
        // Waits for a real size before loading
        val listener = object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // A layout pass that still leaves a zero dimension keeps the listener waiting.
                if (v.width <= 0 || v.height <= 0) return
                v.removeOnLayoutChangeListener(this)
                if (layoutListener === this) layoutListener = null
                onLaidOut()
            }
        }
        layoutListener = listener
        view.addOnLayoutChangeListener(listener)
    }

    private fun startPathLoad(
        pagView: LifecyclePagImageView,
        path: String,
        url: String,
        localRequestId: Int
    ) {
        // Renders at no more than 1080 px on the longer edge
        pagView.setRenderScale(min(1f, 1080f / max(pagView.width, pagView.height)))
        // With the scale above, a 2160x1000 view renders at 0.5 and a 500x400 view at 1.
        // pathCheckPending stays false until this load's callback arrives.
        pathRequestId = localRequestId
        pagPath = path
        pagUrl = url
        pathCheckPending = false
        setPagPath(pagView, path, url, localRequestId)
    }

    /**
     * Checks on the main thread that the result is still wanted. A stale request, or a view now
     * holding another path, goes to restorePag. A composition with frames is shown, and zero
     * frames is reported as a decode failure.
     */
    private fun setPagPath(
        pagView: LifecyclePagImageView,
        path: String,
        url: String,
        localRequestId: Int
    ) {
        runCatching {
            pagView.setPathAsync(path) { _ ->
                mainHandler.post {
                    if (localRequestId == pathRequestId) pathCheckPending = true
                    if (localRequestId != requestId || mediaType != AvatarMediaType.PAG) {
                        restorePag(pagView)
                        return@post
                    }
                    // The view may have been given a different path since this load started, so
                    // its result is not acted on.
                    if (pagView.path != path) {
                        restorePag(pagView)
                        return@post
                    }
                    if (pagView.numFrames() > 0) {
                        pagView.composition?.let { updateAspectRatio(it.width(), it.height()) }
                        pagView.setCurrentFrame(0)
                        if (canPlay) pagView.play() else pagView.flush()
                        finishLoad(localRequestId, true)
                        return@post
                    }
                    onPagError(pagView, path, url, localRequestId, null)
                }
            }
        }.onFailure {
            if (localRequestId == pathRequestId) pathCheckPending = true
            if (localRequestId == requestId) onPagError(pagView, path, url, localRequestId, it)
        }
    }

    /**
     * Puts the current request's PAG back on the view after a stale callback. A replaced
     * composition is reattached if the view holds a different one. Otherwise the recorded path is
     * reloaded once, while pathCheckPending allows it. With no current PAG, the view is emptied.
     */
    private fun restorePag(pagView: LifecyclePagImageView) {
        val composition = pagFile?.takeIf { mediaType == AvatarMediaType.PAG && pathRequestId == requestId }
        if (composition != null) {
            if (pagView.composition !== composition) {
                pagView.pause()
                pagView.setComposition(composition)
                if (canPlay) pagView.play() else pagView.flush()
            }
            return
        }
        val path = pagPath?.takeIf { mediaType == AvatarMediaType.PAG && pathRequestId == requestId }
        if (path == null) {
            if (pagView.path != null) {
                pagView.pause()
                pagView.setComposition(null)
            }
            return
        }
        if (pathCheckPending && pagView.path != path) {
            pathCheckPending = false
            setPagPath(pagView, path, pagUrl.orEmpty(), pathRequestId)
        }
    }

    private fun onPagError(
        pagView: LifecyclePagImageView,
        path: String,
        url: String,
        localRequestId: Int,
        exception: Throwable?
    ) {
        // The logged size shows whether the view was still zero-sized when decoding failed.
        val message = "size=${pagView.width}x${pagView.height}, source=$path, url=$url"
        pagView.setComposition(null)
        pagView.visibility = GONE
        // Setting the failure time starts the 60000 ms window in which setSource answers false
        // without reloading.
        lastFailTime = System.currentTimeMillis()
        if (exception == null) {
            AppLogger.error("AvatarFrameView", "pag 解码失败: $message")
        } else {
            AppLogger.error("AvatarFrameView", "pag 解析异常: $message", exception)
        }
        finishLoad(localRequestId, false)
    }

    /**
     * Ignored while fitCenter is off or when either side is not positive. For 400x200 the ratio is
     * 2.0. Layout is requested only when the ratio changes, and the change is posted when this
     * runs off the main thread.
     */
    fun updateAspectRatio(width: Number, height: Number) {
        if (!fitCenter) return
        val widthValue = width.toFloat()
        val heightValue = height.toFloat()
        if (widthValue <= 0f || heightValue <= 0f) return
        val ratio = widthValue / heightValue
        val action = {
            if (aspectRatio != ratio) {
                aspectRatio = ratio
                requestLayout()
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) action() else post { action() }
    }

    /**
     * Runs at most once per request id: later calls for the same id, and calls for older ids, do
     * nothing. The callback is taken out of pendingCallback before it is invoked.
     */
    fun finishLoad(localRequestId: Int, result: Boolean) {
        if (localRequestId != requestId || loaded) return
        loaded = true
        lastResult = result
        val callback = pendingCallback
        pendingCallback = null
        if (callback != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) notifyResult(result, callback)
            else post { notifyResult(result, callback) }
        }
    }

    /**
     * A callback that throws is caught and logged, so it cannot break the loading code that called
     * it.
     */
    fun notifyResult(result: Boolean, callback: ((Boolean) -> Unit)?) {
        if (callback == null) return
        runCatching { callback(result) }.onFailure { AppLogger.error("AvatarFrameView", "头像框加载结果回调异常", it) }
    }

    /**
     * playEnabled is set even when canPlay is false, so a later lifecycle or visibility event can
     * resume playback. For MP4, a running video is left alone; otherwise the cached file is played
     * again under the current id.
     */
    fun startPlayback() {
        playEnabled = true
        if (!canPlay) return
        when (mediaType) {
            AvatarMediaType.NONE -> Unit
            AvatarMediaType.IMAGE, AvatarMediaType.WEBP, AvatarMediaType.GIF -> imageView?.drawable?.let { controlDrawable(it, true) }
            AvatarMediaType.PAG -> pagView?.play()
            AvatarMediaType.SVGA -> svgaView?.startAnimation()
            AvatarMediaType.MP4 -> {
                val view = animView
                if (view != null && view.isRunning()) return
                cachedFile?.let { playAnimFile(it, requestId) }
            }
        }
    }

    /**
     * animRequestId is set to 0 after the frame capture, so callbacks from the stopped video are
     * ignored.
     */
    private fun stopPlayback() {
        (imageView?.drawable as? Animatable)?.stop()
        svgaView?.pauseAnimation()
        pagView?.pause()
        val view = animView
        if (view != null && view.isRunning()) {
            // Keeps the current video frame on screen while stopped
            findTextureView(view)?.bitmap?.let { bitmap ->
                clearSnapshot()
                snapshot = bitmap
                val snapshotImage = snapshotView ?: AppCompatImageView(context).also {
                    it.scaleType = scaleType()
                    addHiddenView(it)
                    snapshotView = it
                }
                snapshotImage.setImageBitmap(bitmap)
                snapshotImage.visibility = VISIBLE
            }
        }
        animRequestId = 0
        animView?.let {
            it.setLoop(0)
            it.stopPlay()
        }
    }

    /**
     * Resets every player but keeps the views for reuse. requestId, currentSource and the waiting
     * callback are left for the callers to manage.
     */
    private fun clearAll() {
        layoutListener?.let { pagView?.removeOnLayoutChangeListener(it) }
        layoutListener = null
        glideTarget?.let { Glide.with(context.applicationContext).clear(it) }
        glideTarget = null
        imageView?.let { view ->
            (view.drawable as? Animatable)?.stop()
            runCatching { Glide.with(view).clear(view) }
            view.setImageDrawable(null)
            view.visibility = GONE
        }
        svgaView?.let {
            it.stopAnimation(true)
            it.visibility = GONE
        }
        pagView?.let {
            it.pause()
            it.setComposition(null)
            it.visibility = GONE
        }
        pagFile = null
        // The replacement image is released here, because pagImage owns it.
        pagImage?.release()
        pagImage = null
        animRequestId = 0
        cachedFile = null
        animView?.let {
            it.setLoop(0)
            it.stopPlay()
            it.visibility = GONE
        }
        clearSnapshot()
    }

    private fun clearSnapshot() {
        snapshotView?.let { view ->
            view.setImageDrawable(null)
            view.visibility = GONE
        }
        // The image view lets go of the bitmap first, and then the bitmap is recycled.
        snapshot?.takeIf { !it.isRecycled }?.recycle()
        snapshot = null
    }

    fun scaleType(): ImageView.ScaleType = if (fitCenter) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.FIT_XY

    /**
     * New players start GONE and fill the frame. Callers make them VISIBLE once content is ready.
     */
    fun addHiddenView(view: View) {
        view.visibility = GONE
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Depth-first search that returns the first TextureView in the subtree, or null if there is
     * none.
     */
    private fun findTextureView(view: View): TextureView? {
        if (view is TextureView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findTextureView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    companion object {
        /**
         * Memory option that loadGlideImage sets to each request's debugReason.
         */
        private val INSTANCE_KEY = Option.memory("live.vopa.core.ui.widget.avatar.AvatarFrameView.instanceKey", "")
    }
}
