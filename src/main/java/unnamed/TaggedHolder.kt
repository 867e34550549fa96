package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.drawable.BitmapDrawable
import android.media.MediaExtractor
import android.opengl.GLES20
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.InitializationException
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.audio.AudioStream.AudioStreamException
import androidx.lifecycle.MutableLiveData
import androidx.room.RoomDatabase
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.utils.futures.SettableFuture

import com.bumptech.glide.load.EncodeStrategy
import com.google.android.exoplayer2.metadata.MetadataRenderer
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.gson.JsonIOException
import com.google.gson.Strictness
import com.google.gson.stream.JsonToken

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.SoftReference
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.nio.channels.FileChannel
import java.nio.channels.spi.AbstractInterruptibleChannel
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import kotlin.reflect.jvm.internal.impl.load.kotlin.d

import live.vopa.base.db.AppDatabase_Impl

class TaggedHolder : TimestampSeeker, AsyncCallback, HttpCallback, AssetSource, InstanceFactory, FileEncoder, FabSize,
    BodyConverter, DecodeListener, CallWrapper {
    @JvmField val kind: Int
    @JvmField var owner: Any? = null
    @JvmField var state: Any? = null

    constructor(attachment: Attachment) {
        kind = 2
        state = attachment
    }

    constructor(kind: Int, state: Any?, owner: Any?) {
        this.kind = kind
        this.state = state
        this.owner = owner
    }

    constructor(kind: Int, owner: Any?, state: Any?, flag: Boolean) {
        this.kind = kind
        this.owner = owner
        this.state = state
    }

    constructor(db: WorkDatabase_Impl) {
        kind = 23
        owner = db
        state = EntityInserter(db, 1)
    }

    @Throws(IOException::class)
    constructor(manager: AssetManager, name: String) {
        kind = 3
        val descriptor = manager.openFd(name)
        owner = descriptor
        val stream: InputStream = manager.open(name, 2)
        state = stream as AssetManager.AssetInputStream
    }

    constructor(db: AppDatabase_Impl) {
        kind = 0
        owner = db
        state = DatabaseAdapter(1)
    }

    constructor(path: String) {
        kind = 13
        // The lock file sits next to the given path with ".lck" appended.
        owner = path + ".lck"
    }

    constructor(activity: Activity, fragment: androidx.fragment.app.o?) {
        kind = 22
        owner = SoftReference(activity)
        state = SoftReference(fragment)
    }

    constructor(shifter: TimestampShifter) {
        kind = 24
        owner = shifter
        state = ScanBuffer(3, false)
    }

    constructor(context: Context) {
        kind = 10
        owner = context
        state = CodecSelector(8)
    }

    constructor(editText: EditText) {
        kind = 11
        owner = editText
        val watcher = EmojiTextWatcher(editText)
        state = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked locking: the shared factory is built at most once, and every EditText
        // gets the same instance.
        if (EmojiEditableFactory.instance == null) {
            val lock = EmojiEditableFactory.LOCK
            synchronized(lock) {
                if (EmojiEditableFactory.instance == null) {
                    val factory = EmojiEditableFactory()
                    try {
                        // A failed class lookup is tolerated. The factory is still published, with
                        // no watcher class.
                        EmojiEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            EmojiEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // The watcher class is optional.
                    }
                    EmojiEditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(EmojiEditableFactory.instance)
    }

    constructor(camera: androidx.camera.camera2.internal.i) {
        kind = 6
        state = camera
        owner = null
    }

    constructor(start: Bound, end: Bound) {
        kind = 8
        // The start value must not exceed the end value.
        Checks.checkArgument(start.value <= end.value)
        owner = start
        state = end
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                owner = Any()
                state = LinkedHashMap<Any?, Any?>()
                HashSet<Any?>()
            }
            14 -> {
                owner = ArrayList<Any?>()
                state = ArrayList<Any?>()
            }
            15 -> {
                val fs = FloatArray(8)
                owner = fs
                // Direct buffer in native byte order, 8 floats × 4 bytes = 32 bytes, so GLES can
                // read it from native code.
                val buffer = ByteBuffer.allocateDirect(fs.size * 4).order(ByteOrder.nativeOrder())
                    .asFloatBuffer().put(fs)
                state = buffer
            }
            19 -> {
            }
            20 -> {
                owner = AtomicReference<Any?>()
                state = IntCell(0)
            }
            25 -> {
                owner = ArrayList<Any?>()
                state = HashMap<Any?, Any?>()
            }
            else -> {
                owner = MutableLiveData<Any?>()
                state = SettableFuture.create<Any?>()
                // A new instance starts in the cancelled state, both in the LiveData and as a
                // pending future.
                dispatchResult(CANCELLED_RESULT)
            }
        }
    }

    companion object {
        @JvmField val EMPTY_RESULT: SuccessState = SuccessState()
        @JvmField val CANCELLED_RESULT: InProgressState = InProgressState()

        @JvmStatic
        fun extractMediaList(intent: Intent?): ArrayList<Parcelable> =
            if (intent == null)
                /**
                 * Never returns null: a missing intent or extra gives an empty list.
                 */
                ArrayList<Parcelable>()
            else
                (intent.getParcelableArrayListExtra<Parcelable>("extra_result_media") ?: ArrayList<Parcelable>())

        @JvmStatic
        fun forActivity(activity: AppCompatActivity): TaggedHolder =
            TaggedHolder(activity, null as androidx.fragment.app.o?)
    }

    /**
     * Rewinds first so each write starts at float 0. More than 8 floats overflows the buffer.
     */
    fun writeFloats(fs: FloatArray) {
        val buffer = state as FloatBuffer
        (buffer as Buffer).position(0)
        buffer.put(fs)
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchResult(jx: OperationState) {
        val c = state as SettableFuture<Any?>
        (owner as MutableLiveData<Any?>).postValue(jx)
        if (jx is SuccessState) {
            c.set(jx)
        } else if (jx is FailureState) {
            c.setException(jx.throwable)
        }
    }

    /**
     * put() leaves the position at the end, so it is rewound before GL reads from it. The call
     * uses 2 components per vertex with stride 0, which makes 8 floats 4 vertices.
     */
    fun drawQuad(index: Int) {
        val fb = state as FloatBuffer
        (fb as Buffer).position(0)
        GLES20.glVertexAttribPointer(index, 2, 5126, false, 0, fb)
        GLES20.glEnableVertexAttribArray(index)
    }

    /**
     * Scans at most 20000 bytes ahead of the current position, fewer near the end of the input,
     * and only peeks, so the input position is left unchanged. A result of -1 means the first
     * timestamp found is already past the target. 0 carries an exact byte position. -2 means every
     * timestamp seen was at or before the target, so the search should continue from the returned
     * position.
     */
    override fun findTimestampPosition(input: ExtractorInput, targetTime: Long): SearchResult {
        val originalPosition = input.position
        val toPartition = Math.min(20000L, input.length - originalPosition).toInt()
        val buffer = state as ScanBuffer
        buffer.reset(toPartition)
        input.peek(0, toPartition, buffer.data)
        var lastSyncCandidatePosition = -1
        var lastSyncPosition = -1
        // This value is the sentinel for "no timestamp yet". The same value from readScr means the
        // pack carried no usable timestamp.
        var lastSyncPts: Long = -9223372036854775807L

        while (buffer.bytesLeft() >= 4) {
            // Any 4 bytes that are not the 442 code are stepped over one byte at a time until the
            // scanner is aligned on one.
            if (StartCodes.peekAt(buffer.position, buffer.data) != 442) {
                buffer.skipBytes(1)
                continue
            }
            buffer.skipBytes(4)
            val pts: Long = ScrReader.readScr(buffer)
            if (pts != -9223372036854775807L) {
                val timeUs: Long = (owner as TimestampShifter).adjust(pts)
                // The first timestamp past the target ends the search. If an earlier one was seen,
                // the answer is the position just after that earlier one's timestamp.
                if (timeUs > targetTime) {
                    if (lastSyncPts == -9223372036854775807L) {
                        return SearchResult(-1, timeUs, originalPosition)
                    }
                    return SearchResult(0, -9223372036854775807L, originalPosition + lastSyncPosition)
                }
                lastSyncPts = timeUs
                lastSyncPosition = buffer.position
                // Close enough counts as found. With target 5000000, a timestamp of 4950000
                // returns here, because 4950000 + 100000 > 5000000.
                if (100000L + lastSyncPts > targetTime) {
                    return SearchResult(0, -9223372036854775807L, originalPosition + lastSyncPosition)
                }
            }
            val limit: Int = buffer.limit
            // Skip to the end of the current pack.
            run skipPack@{
                // Each length check below jumps to the limit when the remaining bytes cannot hold
                // the next field. That ends the outer loop instead of reading past the peeked
                // data.
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit)
                    return@skipPack
                }
                buffer.skipBytes(9)
                // Only the low 3 bits are a length, so 0 to 7 extra bytes are skipped.
                val packHeaderLength: Int = buffer.readUnsignedByte() and 7
                if (buffer.bytesLeft() < packHeaderLength) {
                    buffer.setPosition(limit)
                    return@skipPack
                }
                buffer.skipBytes(packHeaderLength)
                if (buffer.bytesLeft() < 4) {
                    buffer.setPosition(limit)
                    return@skipPack
                }
                if (StartCodes.peekAt(buffer.position, buffer.data) == 443) {
                    buffer.skipBytes(4)
                    val sysHeaderLength: Int = buffer.readUnsignedShort()
                    if (buffer.bytesLeft() < sysHeaderLength) {
                        buffer.setPosition(limit)
                        return@skipPack
                    }
                    buffer.skipBytes(sysHeaderLength)
                }
                while (buffer.bytesLeft() >= 4) {
                    val peekCode: Int = StartCodes.peekAt(buffer.position, buffer.data)
                    // Stops at the next 442 pack, at a 441 code, or at any 4 bytes whose top three
                    // bytes are not 00 00 01. Everything else is a length-prefixed block to skip.
                    if (peekCode == 442 || peekCode == 441 || peekCode ushr 8 != 1) {
                        break
                    }
                    buffer.skipBytes(4)
                    if (buffer.bytesLeft() < 2) {
                        buffer.setPosition(limit)
                        break
                    }
                    val pesLength: Int = buffer.readUnsignedShort()
                    // A block length that runs past the peeked data is clamped to the limit.
                    buffer.setPosition(Math.min(buffer.limit, buffer.position + pesLength))
                }
            }
            // Each pack end is remembered, so a -2 result points just past the last fully skipped
            // pack.
            lastSyncCandidatePosition = buffer.position
        }
        if (lastSyncPts != -9223372036854775807L) {
            return SearchResult(-2, lastSyncPts, originalPosition + lastSyncCandidatePosition)
        }
        return SearchResult.NOT_FOUND
    }

    @Throws(IOException::class)
    override fun read(length: Int, bytes: ByteArray): Int {
        return (state as AssetManager.AssetInputStream).read(bytes, 0, length)
    }

    override fun onFailure(e: Throwable) {
        when (kind) {
            4 -> {
                val source = state as AudioSource
                if (source.l === owner as PendingFuture?) {
                    LogUtil.debug("AudioSource")
                    // Failures for a stale pending future are ignored. An IllegalStateException is
                    // only logged and never forwarded to the callback.
                    if (e !is IllegalStateException) {
                        val executor = source.j
                        val callback = source.k
                        if (executor != null && callback != null) {
                            executor.execute(TaskRunnable(9, callback, e))
                        }
                    }
                }
            }
            else -> throw IllegalStateException("SurfaceReleaseFuture did not complete nicely.", e)
        }
    }

    override fun runTask(scope: RawResponse) {
        // A parse failure goes only to onFailure, and onResponse is skipped. Non-fatal exceptions
        // thrown by either callback are printed, not rethrown.
        val node = owner as ResponseCallback
        val call = state as ServiceCall
        val result: ParsedResponse
        try {
            result = call.parseResponse(scope)
        } catch (e: Throwable) {
            FatalErrors.throwIfFatal(e)
            try {
                node.onFailure(call, e)
            } catch (e2: Throwable) {
                FatalErrors.throwIfFatal(e2)
                e2.printStackTrace()
            }
            return
        }
        try {
            node.onResponse(call, result)
        } catch (e: Throwable) {
            FatalErrors.throwIfFatal(e)
            e.printStackTrace()
        }
    }

    override fun close() {
        (owner as AssetFileDescriptor).close()
        (state as AssetManager.AssetInputStream).close()
    }

    override fun convert(p0: Any?): Any? {
        val body = p0 as ResponseContent
        // LEGACY_STRICT parsing. Anything but the end of the document after the value is an error,
        // and the body is closed on every path.
        val reader = body.charStream()
            .let { JsonTokenReader(it).apply { setStrictness(Strictness.LEGACY_STRICT) } }
        return try {
            val result = (state as ValueAdapter).read(reader)
            if (reader.peek() != JsonToken.END_DOCUMENT)
                throw JsonIOException("JSON document was not fully consumed.")
            else
                result
        } finally {
            body.close()
        }
    }

    @Throws(IOException::class)
    override fun prepare() {
        (state as AssetManager.AssetInputStream).close()
    }

    override fun onCallFailure(e: IOException) {
        try {
            (owner as ResponseCallback).onFailure(state as ServiceCall, e)
        } catch (e1: Throwable) {
            FatalErrors.throwIfFatal(e1)
            e1.printStackTrace()
        }
    }

    override fun flushBuffer() {
        val buffer = state as ScanBuffer
        val empty = DeviceUtil.EMPTY_BYTES
        // Replaces the data with the shared empty array.
        buffer.setData(empty.size, empty)
    }

    override fun setSource(p0: MediaExtractor) {
        val afd = owner as AssetFileDescriptor
        // A negative declared length passes the whole descriptor. Otherwise only the asset's
        // slice, from startOffset for declaredLength bytes, is used.
        if (afd.declaredLength < 0L) {
            p0.setDataSource(afd.fileDescriptor)
        } else {
            p0.setDataSource(afd.fileDescriptor, afd.startOffset, afd.declaredLength)
        }
    }

    override fun get(): Any {
        // Each call builds a new service and calls the owner provider again.
        val config = ServiceConfig()
        val capacity = ConfigValue(16)
        val instance = (owner as ValueProvider).get()
        val source = state as ValueProvider
        val dependency = instance as Dependency
        val defaults = Defaults.INSTANCE
        return CompositeService(config, capacity, defaults, dependency, source)
    }

    /**
     * When Z0 is -1, the height fills the parent minus its vertical padding and this view's
     * margins; for example 200 − (8+8) − (16+16) = 152. A missing View parent or a WRAP_CONTENT
     * parent falls back to the measured height, as do Z0 values of 0 and -2.
     */
    override fun getHeight(): Int {
        val view: View = (owner as WrapSize).view as ExtendedFloatingActionButton
        val fab = state as ExtendedFloatingActionButton
        val h = fab.Z0
        if (h == -1) {
            if (fab.parent !is View) {
                return view.measuredHeight
            }
            val parent = fab.parent as View
            val layoutParams = parent.layoutParams
            if (layoutParams != null && layoutParams.height == -2) {
                return view.measuredHeight
            }
            val padding = parent.paddingBottom + parent.paddingTop
            val fabParams = fab.layoutParams
            val margins = if (fabParams is ViewGroup.MarginLayoutParams) {
                fabParams.topMargin + fabParams.bottomMargin
            } else {
                0
            }
            return parent.height - margins - padding
        }
        if (h != 0 && h != -2) {
            return h
        }
        return view.measuredHeight
    }

    override fun getPaddingEnd(): Int {
        return (state as ExtendedFloatingActionButton).S0
    }

    override fun getPaddingStart(): Int {
        return (state as ExtendedFloatingActionButton).R0
    }

    /**
     * Same fill-the-parent rule as the height, using horizontal padding and margins.
     */
    override fun getWidth(): Int {
        val size = owner as WrapSize
        val fab: View = state as ExtendedFloatingActionButton
        if (fab.parent !is View) {
            return size.getWidth()
        }
        val parent = fab.parent as View
        val layoutParams = parent.layoutParams
        if (layoutParams != null && layoutParams.width == -2) {
            return size.getWidth()
        }
        val padding = parent.paddingRight + parent.paddingLeft
        val fabParams = fab.layoutParams
        val margins = if (fabParams is ViewGroup.MarginLayoutParams) {
            fabParams.leftMargin + fabParams.rightMargin
        } else {
            0
        }
        return parent.width - margins - padding
    }

    override fun createLayoutParams(): ViewGroup.LayoutParams {
        val h = (state as ExtendedFloatingActionButton).Z0
        // The width always matches the parent. A Z0 of 0 becomes WRAP_CONTENT for the height.
        return ViewGroup.LayoutParams(-1, if (h == 0) -2 else h)
    }

    fun release2() {
        // The flag is set before the cancel. Clearing owner makes a second call do nothing.
        val slots = owner as ValueSlots?
        if (slots != null) {
            (slots.second as AtomicBoolean).set(true)
            (slots.first as ScheduledFuture<*>).cancel(true)
        }
        owner = null
    }

    override fun onLoadCleared() {
        val stream = owner as com.bumptech.glide.load.resource.bitmap.a
        synchronized(stream) {
            stream.c = stream.a.size
        }
    }

    override fun encodeBitmap(p0: Any?, p1: File, p2: EncodeOptions): Boolean {
        val resource = p0 as ResourceHolder
        val encoder = state as BitmapFileEncoder
        val bitmap = (resource.get() as BitmapDrawable).bitmap
        val pool = owner as BitmapStore
        return encoder.encodeBitmap(PooledBitmap(pool, bitmap), p1, p2)
    }

    override fun open() {
        // Nothing to open.
    }

    override fun getEncodeStrategy(p0: EncodeOptions): EncodeStrategy =
        EncodeStrategy.TRANSFORMED

    override fun onResourceReady(pool: BitmapStore, decoded: Bitmap?) {
        // When decoding recorded an exception, the decoded bitmap goes back to the pool before the
        // exception is rethrown.
        val exception = (state as ExceptionCatchingStream).exception
        if (exception != null) {
            if (decoded != null) {
                pool.put(decoded)
            }
            throw exception
        }
    }

    override fun onSuccess(p0: Any?) {
        when (kind) {
            4 -> {
                val encoder = p0 as AudioInputBuffer
                val analogMapping = state as AudioSource
                val sending = analogMapping.i
                val silentStream: SilentStream = analogMapping.e
                var audioStream: AudioReader = silentStream
                val recordStream: AudioRecordStream = analogMapping.d
                // Audio is read only while the source is sending and this callback belongs to the
                // current pending future. Stale callbacks cancel their buffer.
                if (sending && analogMapping.l === owner as PendingFuture?) {
                    if (analogMapping.o) {
                        // Retry starting the audio stream after a failed start.
                        Checks.checkState(null, analogMapping.p > 0L)
                        // A retry waits until f has passed on the nanoTime clock since p. A failed
                        // retry resets p to now, so attempts stay spaced out.
                        if (System.nanoTime() - analogMapping.p >= analogMapping.f) {
                            Checks.checkState(null, analogMapping.o)
                            try {
                                recordStream.start()
                                LogUtil.debug("AudioSource")
                                silentStream.stop()
                                silentStream.active.set(false)
                                analogMapping.o = false
                            } catch (e: AudioStreamException) {
                                LogUtil.warnWithCause("AudioSource", "Retry start AudioStream failed", e)
                                analogMapping.p = System.nanoTime()
                            }
                        }
                    }
                    // Use the silent stream while the audio stream can't start.
                    if (!analogMapping.o) {
                        audioStream = recordStream
                    }
                    // A buffer already submitted or cancelled elsewhere is reported, not read
                    // into.
                    if (!encoder.terminated.get()) {
                        val audioData: ByteBuffer = encoder.byteBuffer
                        val bufferInfo = audioStream.read(audioData)
                        val sizeInBytes = bufferInfo.sizeInBytes
                        val timestampNs = bufferInfo.timestampNs
                        if (sizeInBytes > 0) {
                            if (analogMapping.r) {
                                // Overwrite the read data with zeros.
                                val scratch = analogMapping.s
                                // The scratch array is only ever allocated, never written, so it
                                // stays all zeros. It grows only when a read is larger than it.
                                if (scratch == null || scratch.size < sizeInBytes) {
                                    analogMapping.s = ByteArray(sizeInBytes)
                                }
                                // The zeros overwrite the bytes just read. Limit and position are
                                // then restored so the buffer still spans exactly sizeInBytes
                                // bytes.
                                val positionBeforeRead = audioData.position()
                                audioData.put(analogMapping.s, 0, sizeInBytes)
                                (audioData as Buffer).limit(audioData.position()).position(positionBeforeRead)
                            }
                            val executor = analogMapping.j
                            // Amplitude is measured at most once per 200 timestamp units, counted
                            // from u.
                            if (executor != null && timestampNs - analogMapping.u >= 200L) {
                                analogMapping.u = timestampNs
                                val listener = analogMapping.k
                                // Only 16-bit PCM is measured.
                                if (analogMapping.v == 2) {
                                    val shortBuffer = audioData.asShortBuffer()
                                    var maxAmplitude = 0.0
                                    while (shortBuffer.hasRemaining()) {
                                        maxAmplitude = Math.max(maxAmplitude, Math.abs(shortBuffer.get().toInt()).toDouble())
                                    }
                                    // The peak is normalised by 32767. A peak of 16384 gives about
                                    // 0.5, and a sample of -32768 gives slightly over 1.0.
                                    analogMapping.t = maxAmplitude / 32767.0
                                    if (listener != null) {
                                        executor.execute(TaskRunnable(8, analogMapping, listener))
                                    }
                                }
                            }
                            (audioData as Buffer).limit(audioData.position() + sizeInBytes)
                            // Nanoseconds to microseconds: 1500000 ns becomes 1500 µs.
                            val presentationTimeUs = timestampNs / 1000L
                            // Checked again because the buffer may have been terminated while the
                            // read ran.
                            if (encoder.terminated.get()) {
                                StateErrors.report("The buffer is submitted or canceled.")
                                return
                            }
                            Checks.checkArgument(presentationTimeUs >= 0L)
                            encoder.presentationTimeUs = presentationTimeUs
                            encoder.submit()
                        } else {
                            LogUtil.warn("AudioSource", "Unable to read data from AudioStream.")
                            // A read that returns no bytes cancels this buffer instead of
                            // submitting an empty one.
                            encoder.cancel()
                        }
                        analogMapping.c()
                    } else {
                        StateErrors.report("The buffer is submitted or canceled.")
                    }
                } else {
                    // Drop the audio data.
                    encoder.cancel()
                }
            }
            else -> {
                // A result code of 3 fails this check before the surface texture is released.
                Checks.checkState(
                    "Unexpected result from SurfaceRequest. Surface was provided twice.",
                    (p0 as SurfaceResult).resultCode != 3
                )
                LogUtil.debug("TextureViewImpl")
                (owner as SurfaceTexture).release()
                val host = (state as TextureCallbackOwner).host as TextureViewHost
                if (host.detachedSurfaceTexture != null) {
                    host.detachedSurfaceTexture = null
                }
            }
        }
    }

    fun buildRenderers(
        handler: Handler,
        videoListener: PlaybackListener,
        audioListener: PlaybackListener,
        textOutput: PlaybackListener,
        metadataOutput: PlaybackListener
    ): Array<MediaRenderer> {
        val list = ArrayList<MediaRenderer>()
        val context = owner as Context
        val selector = state as CodecSelector
        // The list order fixes the renderer order: video, audio, text, metadata, motion.
        list.add(VideoRenderer(context, selector, handler, videoListener))
        val builder = ValueSlots(18, false)
        var capabilities = AudioSupport.DEFAULT
        builder.first = capabilities
        builder.third = ConfigValue.DEFAULT
        // Registering a null receiver only returns the last sticky HDMI plug broadcast, or null,
        // and registers nothing.
        val intent = context.registerReceiver(null, IntentFilter("android.media.action.HDMI_AUDIO_PLUG"))
        val sdkInt = DeviceUtil.SDK_INT
        // The first matching rule wins. A surround setting applies on the two named manufacturers,
        // TVs and automotive devices from SDK 29 get the direct playback encodings, and otherwise
        // a plugged HDMI sink's encodings are used. The fallback is the default capabilities.
        if (sdkInt >= 17 && ("Amazon" == DeviceUtil.MANUFACTURER || "Xiaomi" == DeviceUtil.MANUFACTURER)
            && Settings.Global.getInt(context.contentResolver, "external_surround_sound_enabled", 0) == 1
        ) {
            capabilities = AudioSupport.SURROUND
        } else if (sdkInt >= 29 && (DeviceUtil.isTv(context)
                    || sdkInt >= 23 && context.packageManager.hasSystemFeature("android.hardware.type.automotive"))
        ) {
            capabilities = AudioSupport(AudioEncodings.directPlaybackEncodings(), 8)
        } else if (intent != null && intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) != 0) {
            capabilities = AudioSupport(
                intent.getIntArrayExtra("android.media.extra.ENCODINGS"),
                intent.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 8)
            )
        }
        builder.first = capabilities
        if (builder.second == null) {
            builder.second = ValueSlots(emptyArray<AudioEffect>())
        }
        val output = AudioOutput(builder)
        val context2 = owner as Context
        list.add(AudioRenderer(context2, selector, handler, audioListener, output))
        val looper: Looper = handler.looper
        list.add(SubtitleRenderer(textOutput, looper))
        val looper1: Looper = handler.looper
        list.add(MetadataRenderer(metadataOutput, looper1))
        list.add(MotionRenderer())
        return list.toTypedArray()
    }

    @Suppress("UNCHECKED_CAST")
    fun defineFunction(name: String, block: BuilderBlock) {
        val signatures = (state as SignatureTable).signatures as MutableMap<Any?, Any?>
        val builder = FunctionBuilder(this, name)
        block.invoke(builder)
        val className = owner as String
        val parameters = builder.parameters as ArrayList<Pair<*, *>>
        val parameterTypes = ArrayList<String>(CollectionSizes.orDefault(parameters, 10))
        for (pair in parameters) {
            parameterTypes.add(pair.first as String)
        }
        // Signatures are keyed by class name, a dot, and the result of d.e. Defining the same
        // signature twice replaces the earlier entry.
        val signature = className + "." + d.e(name, builder.returnType.first as String, parameterTypes)
        val returnQualifiers = builder.returnType.second as TypeQualifiers
        val parameterQualifiers = ArrayList<TypeQualifiers>(CollectionSizes.orDefault(parameters, 10))
        for (pair in parameters) {
            parameterQualifiers.add(pair.second as TypeQualifiers)
        }
        signatures[signature] = FunctionInfo(returnQualifiers, parameterQualifiers)
    }

    fun getAll(): LinkedHashSet<Any?> {
        // Returns a snapshot copy in insertion order, taken under the same lock init() writes
        // under.
        return synchronized(owner!!) {
            LinkedHashSet<Any?>((state as LinkedHashMap<*, *>).values)
        }
    }

    override fun responseType(): Type {
        return owner as Type
    }

    @Throws(IOException::class)
    override fun skip(l: Long) {
        (state as AssetManager.AssetInputStream).skip(l)
    }

    override fun adapt(call: ServiceCall): Any {
        // With no executor, the call is returned unwrapped.
        val executor = state as Executor? ?: return call
        return ExecutorCall(executor, call)
    }

    fun getLongValue(key: String): Long? {
        val db: RoomDatabase = owner as WorkDatabase_Impl
        val query = BoundQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        query.bindString(1, key)
        db.assertNotSuspendingTransaction()
        val cursor: Cursor = db.query(query, null)
        try {
            // Both a missing row and a NULL column give null. The cursor and the query are
            // released on every path.
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            query.release()
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun getOrAddEntryList(bucket: String): MutableList<Any?> {
        val buckets = owner as ArrayList<String>
        // Each bucket is added once, and its position in this list sets its priority in
        // getResourceClasses.
        if (!buckets.contains(bucket)) {
            buckets.add(bucket)
        }
        val entries = state as HashMap<String, MutableList<Any?>>
        var list = entries[bucket]
        if (list == null) {
            list = ArrayList()
            entries[bucket] = list
        }
        return list
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun getResourceClasses(dataClass: Class<*>, resourceClass: Class<*>): ArrayList<Class<*>> {
        val list = ArrayList<Class<*>>()
        for (bucket in owner as ArrayList<String>) {
            val entries = (state as HashMap<String, List<DecoderEntry>>)[bucket] ?: continue
            for (entry in entries) {
                // An entry matches when its data class accepts dataClass and its resource class is
                // a subtype of resourceClass. Results keep bucket order and carry no duplicates.
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass)
                    && !list.contains(entry.resourceClass)
                ) {
                    list.add(entry.resourceClass)
                }
            }
        }
        return list
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(InitializationException::class)
    fun init(factory: CameraFactory) {
        synchronized(owner!!) {
            try {
                // Copying the ids drops duplicates and keeps their order. If getCamera throws,
                // cameras added before it stay in the map.
                for (id in LinkedHashSet<String>(factory.availableCameraIds)) {
                    LogUtil.debug("CameraRepository")
                    (state as LinkedHashMap<Any?, Any?>)[id] = factory.getCamera(id)
                }
            } catch (e: CameraUnavailableException) {
                throw InitializationException(e)
            }
        }
    }

    fun insertPreference(entry: PreferenceEntry) {
        val db: RoomDatabase = owner as WorkDatabase_Impl
        db.assertNotSuspendingTransaction()
        // Without setTransactionSuccessful, endTransaction rolls the insert back.
        db.beginTransaction()
        try {
            (state as EntityInserter).insert(entry)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    @Throws(IOException::class)
    fun lock() {
        val path = owner as String
        // Once a channel is held, later calls do nothing. The lock lasts as long as the channel
        // stays open.
        if ((state as FileChannel?) == null) {
            try {
                val file = File(path)
                val parentFile = file.parentFile
                if (parentFile != null) {
                    parentFile.mkdirs()
                }
                val channel = FileOutputStream(file).channel
                state = channel
                if (channel != null) {
                    channel.lock()
                }
            } catch (e: Throwable) {
                // On failure the channel is closed and state cleared, so a later call tries again.
                // The error is reported, not thrown.
                val channel: AbstractInterruptibleChannel? = state as FileChannel?
                if (channel != null) {
                    channel.close()
                }
                state = null
                ErrorReporter.report(Texts.concat("Unable to lock file: '", path, "'."), e)
                return
            }
        }
    }
}
