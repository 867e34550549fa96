package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Matrix
import android.net.Uri
import android.os.Environment
import android.os.RemoteException
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.arch.core.util.Function
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.effective.android.panel.view.PanelSwitchLayout
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.ArrayList
import java.util.Objects
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import live.vopa.mall.activity.MallArbitrageActivity
import live.vopa.mall.fragment.PreciousFragment

// kind selects which role the shared target plays for this instance
class VersatileAdapter(

    val target: Any?,

    val kind: Int

) : ViewPredicate, Builder, Chainable, ThrowingFunction,
    ValueSink, InstallReferrerStateListener, CompositeSource,
    ValueTransformer, PlaybackCallback, ScaleGestureTarget,
    Listener84, Holder86, Matcher64, UriResultCallback {

    constructor(am: FeatureSettings) : this(am.get(
            CaptureSessionOnClosedNotCalledQuirk::class.java), 7)

    /**
     * fb.layout must be a PanelSwitchLayout, because configureSwitchLayout casts target to it
     * straight away.
     */
    constructor(fb: SwitchConfig) : this(fb.layout, 24) {
        configureSwitchLayout(fb)
    }

    constructor(client: InstallReferrerClient, em: ModelStorage) : this(client, 13)

    constructor(text: EditText) : this(TextHolder(text), 3)

    /**
     * Kinds 10 and 16 get a container sized 10, and kind 12 gets a fresh list. Every other kind
     * takes the ExtraSupportedSurfaceCombinationsQuirk from the registry, which can be null.
     */
    constructor(kind: Int) : this(
        when (kind) {
            10 -> BoundedQueue(10)
            12 -> ArrayList<Any?>()
            16 -> BoundedCache(10)
            else -> QuirkRegistry.quirks.get(ExtraSupportedSurfaceCombinationsQuirk::class.java)
        },
        kind
    )

    private fun configureSwitchLayout(fb: SwitchConfig) {
        val layout = target as PanelSwitchLayout

        // 1. 设置事件拦截器
        layout.setTriggerViewClickInterceptor(null)

        // 2. 基础功能配置
        layout.setContentScrollOutsizeEnable(fb.outsideScroll)
        layout.setScrollMeasurers(fb.scrollMeasurers)
        layout.setPanelHeightMeasurers(fb.heightMeasurers)

        // 3. 集合数据统一赋值
        layout.a = fb.listA
        layout.b = fb.listB
        layout.c = fb.listC
        layout.d = fb.listD

        // 4. Window 及键盘模式配置
        val window = fb.window.also { layout.g = it }

        // 4.1 判断是否使用 WindowInsets 回调
        layout.E = if (layout.o) {
            // The WindowInsets path is used only when layout.o is set and the root insets exist
            // with a non-zero system bars behavior. Otherwise the global-layout listener path
            // below is used.
            val insets = ViewInsetsUtils.getRootInsets(window.decorView)
            insets != null && insets.impl.getSystemBarsBehavior() != 0
        } else {
            false
        }

        if (layout.E) {
            // SOFT_INPUT_STATE_ALWAYS_HIDDEN | SOFT_INPUT_ADJUST_NOTHING
            layout.g.setSoftInputMode(51)

            // 4.1.1 注册 WindowInsets 变化监听
            val mLastImeVisible = Ref.BooleanRef()
            // These holders keep the last IME visibility and bottom inset across callback
            // invocations.
            val mLastBottomInset = Ref.FloatRef()
            val callback = SoftInputInsetsCallback(layout, mLastImeVisible, mLastBottomInset)
            ViewInsetsUtils.setInsetsCallback(layout.g.decorView, callback)
        } else {
            // 4.1.2 创建布局监听辅助类
            layout.q = WindowInsetsHelper2(Objects.requireNonNull((target as View).context), window)

            // 4.1.3 设置 SoftInputMode（SOFT_INPUT_STATE_ALWAYS_HIDDEN | SOFT_INPUT_ADJUST_RESIZE）
            window.setSoftInputMode(19)

            // 4.1.4 同步当前面板状态
            layout.q?.run {
                // The panel state is synced into the helper before the listener is registered, so
                // the first layout pass compares against the current panel.
                val inputActionImpl = layout.e.inputActionImpl as ContentInputAction
                val bottomBar = hasBottomBar
                val panelType = layout.k
                inputActionImpl.update(panelType, layout.e(panelType), bottomBar)

                // 4.2 注册软键盘状态监听器
                layout.x = HotKeyListener(window, layout, this)
                // x was assigned on the previous line. y records that the global-layout listener
                // is now registered.
                window.decorView.rootView.viewTreeObserver.addOnGlobalLayoutListener(layout.x!!)
                layout.y = true
            }
        }
    }

    /**
     * Builder steps ignore their argument and return this. build() therefore always returns target
     * unchanged.
     */
    override fun withName(name: AnnotationArgumentName): Chainable {
        return this
    }

    override fun withDefaults(): Chainable {
        return this
    }

    fun onScale(scale: Float, focusX: Float, focusY: Float, dx: Float, dy: Float) {
        val zoomer = target as ImageZoomer
        val matrix: Matrix = zoomer.matrix
        // Zooming in is refused once currentScale reaches maxScale, but zooming out (scale below
        // 1) is always allowed. With maxScale 3 and currentScale 3, a scale of 1.2 is ignored
        // while 0.8 is applied. The translation is added after the scale around the focus point.
        if (zoomer.currentScale() < zoomer.maxScale || scale < 1f) {
            matrix.postScale(scale, scale, focusX, focusY)
            matrix.postTranslate(dx, dy)
            zoomer.applyMatrix()
        }
    }

    fun resetPanel() {
        val layout = target as PanelSwitchLayout
        layout.c(-1, true)
    }

    override fun scrollFactor(): Float {
        // The scroll factor is negated before it is returned.
        return -(target as NestedScrollView).verticalScrollFactorCompat
    }

    override fun stopFling() {
        (target as NestedScrollView).d.abortAnimation()
    }

    // Looks the class up through its outer class when nested, otherwise through its package.
    fun resolveClass(reflectClass: kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b): ClassEntry? {
        val fqName = reflectClass.d()
        val klass = reflectClass.a
        val declaringClass = klass.declaringClass
        // Nested classes are resolved recursively through their declaring class, one level per
        // nesting depth. Top-level classes are resolved through their package.
        val outer = if (declaringClass != null) {
            kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b(declaringClass)
        } else {
            null
        }
        if (outer != null) {
            val outerDescriptor = resolveClass(outer)
            val scope = outerDescriptor?.scope()
            val classifier = scope?.findClassifier(
                AnnotationArgumentName.of(klass.simpleName),
                NoLookupLocation.FROM_JAVA_LOADER
            )
            // Only a ClassEntry classifier is returned. Anything else ends in null.
            if (classifier is ClassEntry) {
                return classifier
            }
        } else {
            val fragment = kotlin.collections.a.d0(
                ValueUtils.toList(
                    (target as kotlin.reflect.jvm.internal.impl.load.java.lazy.c).c(fqName.parent())
                )
            ) as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.g?
            if (fragment != null) {
                val scope = fragment.j.d
                return scope.v(AnnotationArgumentName.of(klass.simpleName), reflectClass)
            }
        }
        return null
    }

    override fun accept(value: Any?) {
        // value must be an IntArray of permission results.
        val permissions = value as IntArray
        GalleryFragment.onPermissionsResult(target as GalleryFragment, permissions)
    }

    override fun onRefresh(layout: SmartRefreshLayout) {
        // Kind 17 drives MallArbitrageActivity, and every other kind drives PreciousFragment.
        when (kind) {

            17 -> (target as MallArbitrageActivity).run {
                // With no data, the refresh state on the layout is ended instead of issuing a
                // request. A null category turns into the text "null" in both ids, because of
                // string templates.
                if (data?.isEmpty() ?: true) {
                    (binding() as ArbitrageBinding).refreshLayout.m(true)
                } else {
                    viewModel.refresh("${category?.id}",
                        "${category?.parent_id}")
                }
            }
            else -> (target as PreciousFragment).run {
                viewModel.refresh("$itemId", "${parentId}")
            }
        }
    }

    fun flushPendingIndex() {
        val player = target as ExoBase
        // getAndSet(null) under the lock takes the pending index, so each pending index is handled
        // once. onIndexChanged fires only when it differs from the current index.
        synchronized(player.pendingIndex) {
            val mediaItemIndex = player.pendingIndex.getAndSet(null)
            if (mediaItemIndex != null) {
                if (mediaItemIndex != player.currentIndex()) {
                    player.onIndexChanged()
                }
                return
            }
        }
    }

    override fun withParameters(list: List<*>?): Chainable {
        return this
    }

    override fun apply(value: Any?): FutureResult? {
        @Suppress("UNCHECKED_CAST")
        val tagPluginClass = (target as Function<Any?, Any?>).apply(value)
        // The function runs synchronously, and its result is wrapped in an already-completed
        // future.
        return SharedUtils.immediate(tagPluginClass)
    }

    override fun onComplete() {
        MainExecutor.post(CallbackRunnable(this, 1))
    }

    override fun onFailure(e: Throwable) {
        (target as androidx.camera.video.internal.encoder.f).b(0, "Unable to acquire InputBuffer.", e)
    }

    /**
     * target must be a BuiltDescriptor when build() is called.
     */
    override fun build(): Built {
        return target as BuiltDescriptor
    }

    override fun withModality(modality: Modality): Chainable {
        return this
    }

    override fun withOption(option: BuilderOption): Chainable {
        return this
    }

    override fun keepSource(): Chainable {
        return this
    }

    override fun onContentResult(value: Any?) {
        val clear = value as List<*>?
        val pictureSelectorFragment: SelectorFragment = target as PickerFragment

        // A null or empty result goes to onEmptyResult. Otherwise every URI is added to
        // selectedMedia, and dispatchSelection runs once after the loop.
        if (clear != null && clear.size != 0) {
            for (i in clear.indices) {
                val path = clear[i] as Uri
                val media = pictureSelectorFragment.buildMedia(path.toString())
                // On scoped storage media.b is kept. Otherwise it is replaced by media.c.
                media.b = if (SharedUtils.isScopedStorage()) media.b else media.c
                // 同步一份到已选数据
                pictureSelectorFragment.config.selectedMedia.add(media)
            }

            pictureSelectorFragment.dispatchSelection()
        } else {
            pictureSelectorFragment.onEmptyResult()
        }
    }

    override fun adjust(element: LayoutElement?): LayoutElement? {
        // Fixed elements pass through unchanged. Every other element, including null, is wrapped
        // with the negated layout offset.
        if (element is FixedElement) {
            return element
        }

        return OffsetElement(
            -(target as PanelSwitchLayoutCompat).offset(),
            element
        )
    }

    override fun markHidden(): Chainable {
        return this
    }

    override fun dropOriginal(): Chainable {
        return this
    }

    override fun withItems(items: ItemCollection): Chainable {
        return this
    }

    override fun withState(state: ClickState): Chainable {
        return this
    }

    override fun onReset() {
    }

    override fun perform(view: View): Boolean {
        val drawerLayout = target as DrawerLayout
        // A view in LOCK_MODE_LOCKED_OPEN is not acted on, and false tells the caller the action
        // was not performed.
        if (!DrawerLayout.j(view) || drawerLayout.g(view) == DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            return false
        } else {
            drawerLayout.c(view, true)
            return true
        }
    }

    override fun markSignatureChanged(): Chainable {
        return this
    }

    override fun onResult(list: ArrayList<*>?) {
        val result = (list.orEmpty()).mapNotNullTo(ArrayList<ResultBuilder>()) { item ->
            val media = item as LocalMedia
            // Names are tried in the order f, e, c, b(), d, b, and only a non-blank value counts.
            // An item with none of them is dropped by mapNotNullTo. The path prefers d, then c,
            // then b, and can still be null.
            val name = media.f.takeIf { !it.isNullOrBlank() }
                ?: media.e.takeIf { !it.isNullOrBlank() }
                ?: media.c.takeIf { !it.isNullOrBlank() }
                ?: media.b().takeIf { !it.isNullOrBlank() }
                ?: media.d.takeIf { !it.isNullOrBlank() }
                ?: media.b.takeIf { !it.isNullOrBlank() }

            name?.let {
                val path = media.d
                    .takeIf { !it.isNullOrBlank() }
                    ?: listOf(media.c, media.b)
                        .firstOrNull { !it.isNullOrBlank() }

                ResultBuilder(
                    name,
                    path,
                    media.d(),
                    media.c(),
                    media.o
                )
            }
        }

        // target may be null, and an empty result is never delivered.
        val action = target as ResultCallback3?
        if (result.isEmpty()) {
            return
        }
        action?.deliver(result)
    }

    override fun onCancel() {

    }

    override fun onDenied() {
        (target as SelectorFragment).onPermissionDenied(Analytics.CAMERA)
    }

    override fun onGranted() {
        val selectorFragment = target as SelectorFragment

        // A destroyed activity stops the flow before beforeOpenCamera runs.
        if (DensityUtils.isDestroyed(selectorFragment.activity)) {
            return
        }

        selectorFragment.beforeOpenCamera()
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // beforeOpenCamera has already run at this point. When no activity handles
        // ACTION_IMAGE_CAPTURE, this returns without any callback.
        if (cameraIntent.resolveActivity(selectorFragment.activity!!.packageManager) == null) {
            return
        }

        selectorFragment.appContext()
        val context = selectorFragment.appContext()

        val config = selectorFragment.config
        // The file name is empty when none is configured, kept as is with keepOriginalName, and
        // otherwise prefixed with the current millis, as in "<millis>_photo.jpg".
        val imageFileName = if (TextUtils.isEmpty(config.cameraFileName)) {
            ""
        } else if (config.keepOriginalName) {
            config.cameraFileName
        } else {
            "${System.currentTimeMillis()}_${config.cameraFileName}"
        }

        // MediaStore insertion is used only on scoped storage with no outputDir. Otherwise a file
        // is created and exposed through FileProvider.
        val camera = if (SharedUtils.isScopedStorage() && TextUtils.isEmpty(config.outputDir)) {
            val autoCreateDateUri = config.cameraMimeType
            val autoCreateUri = arrayOf<Uri?>(null)
            val state = Environment.getExternalStorageState()
            val nowMillis = ValueUtils.formatTime(System.currentTimeMillis())

            context.applicationContext.let {
                val values = ContentValues(3).apply {
                    if (TextUtils.isEmpty(imageFileName)) {
                        put(
                            MediaStore.Images.Media.DISPLAY_NAME,
                            FileNameUtils.generate("IMG_")
                        )
                    } else {
                        // A name without a dot gets a generated IMG_ name. Otherwise the extension
                        // is removed, so "a_photo.jpg" becomes "a_photo".
                        if (imageFileName.lastIndexOf(".") == -1) {
                            put(
                                MediaStore.Images.Media.DISPLAY_NAME,
                                FileNameUtils.generate("IMG_")
                            )
                        } else {
                            put(
                                MediaStore.Images.Media.DISPLAY_NAME,
                                imageFileName.replace(
                                    Regex(imageFileName.substring(imageFileName.lastIndexOf("."))),
                                    ""
                                )
                            )
                        }
                    }

                    // An empty or video MIME type falls back to image/jpeg.
                    val finalMimeType = if (TextUtils.isEmpty(autoCreateDateUri)
                        || autoCreateDateUri!!.startsWith("video")
                    ) {
                        "image/jpeg"
                    } else {
                        autoCreateDateUri
                    }
                    put(MediaStore.Images.Media.MIME_TYPE, finalMimeType)

                    if (SharedUtils.isScopedStorage()) {
                        put(MediaStore.Images.Media.DATE_TAKEN, nowMillis)
                        put(
                            MediaStore.Images.Media.RELATIVE_PATH,
                            "DCIM/Camera"
                        )
                    }
                }

                // The external volume is used only when storage state is MEDIA_MOUNTED.
                autoCreateUri[0] = if (state.equals(Environment.MEDIA_MOUNTED)) {
                    it.contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        values
                    )
                } else {
                    it.contentResolver.insert(
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                        values
                    )
                }
            }

            // If insert returns null, cameraPath becomes "" and the camera intent is not started
            // below.
            config.cameraPath = autoCreateUri[0]?.toString() ?: ""
            autoCreateUri[0]
        } else {
            val file = MediaFileUtils.createCameraFile(
                context,
                1,
                imageFileName,
                config.imageSuffix,
                config.outputDir
            )

            config.cameraPath = file.absolutePath
            FileProvider.getUriForFile(
                context,
                context.packageName + ".luckProvider",
                file
            )
        }

        // A null output URI means the camera is never launched.
        if (camera != null) {
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, camera)
            selectorFragment.startActivityForResult(cameraIntent, 909)
        }
    }

    override fun onInstallReferrerServiceDisconnected() {

    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val client = target as InstallReferrerClient
        // Objects in disabledObjects are skipped entirely. Any Throwable from the body goes to
        // CrashLogger.handle with this instance.
        if (this in CrashLogger.disabledObjects) {
            return
        } else {
            try {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    // A RemoteException returns at once, without endConnection and without setting
                    // is_referrer_updated.
                    val details: ReferrerDetails = try {
                        client.installReferrer
                    } catch (e: RemoteException) {
                        return
                    }
                    val referrerUrl = details.installReferrer

                    // The referrer string is stored only when it contains "fb" or "facebook".
                    // is_referrer_updated is still set for every OK response.
                    if (referrerUrl != null &&
                        (referrerUrl.contains("fb") || referrerUrl.contains("facebook"))
                    ) {
                        val preferences = AppContextProvider.applicationContext().getSharedPreferences(
                            "com.facebook.sdk.appEventPreferences",
                            Context.MODE_PRIVATE
                        )

                        preferences.edit()
                            .putString("install_referrer", referrerUrl)
                            .apply()
                    }

                    AppContextProvider.applicationContext().getSharedPreferences(
                        "com.facebook.sdk.appEventPreferences",
                        Context.MODE_PRIVATE
                    ).edit()
                        .putBoolean("is_referrer_updated", true)
                        .apply()
                } else if (responseCode == InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED) {
                    AppContextProvider.applicationContext().getSharedPreferences(
                        "com.facebook.sdk.appEventPreferences",
                        Context.MODE_PRIVATE
                    ).edit()
                        .putBoolean("is_referrer_updated", true)
                        .apply()
                }

                // Failures while closing the connection are dropped so they never reach
                // CrashLogger.
                try {
                    client.endConnection()
                } catch (e: Exception) {
                    // ignored
                }
            } catch (e: Throwable) {
                CrashLogger.handle(e, this)
            }
        }
    }

    override fun onSuccess(value: Any?) {
        val bufferHolder = value as InputBufferHolder
        val encoder = target as androidx.camera.video.internal.encoder.f

        // The timestamp is read before the closed check. closed is checked again after the
        // timestamp is stored, so a holder closed in between never gets timestampSet or
        // onTimestampSet.
        val timestampNs = TimeSource.now()
        if (bufferHolder.closed.get()) {
            "The buffer is submitted or canceled.".also { AppHelper.log(it) }
            return
        }

        // A negative timestamp fails this check before it reaches the holder.
        StateChecks.check(timestampNs >= 0L)
        bufferHolder.timestamp = timestampNs
        if (bufferHolder.closed.get()) {
            "The buffer is submitted or canceled.".also { AppHelper.log(it) }
            return
        }

        bufferHolder.timestampSet = true
        bufferHolder.onTimestampSet()

        SharedUtils.addCallback(
            SharedUtils.nonCancellable(bufferHolder.closeFuture),
            FutureListener(this, 5),
            encoder.h
        )
    }

    override fun copyOverrides(): Chainable {
        return this
    }

    override fun withType(type: TypeRef): Chainable {
        return this
    }

    override fun markSynthesized(): Chainable {
        return this
    }

    override fun withOwner(owner: DeclarationRef): Chainable {
        return this
    }

    override fun withKind(kind: Kind): Chainable {
        return this
    }

    override fun onError(code: Int, message: String?) {
        val owner = target as CallbackOwner
        MainExecutor.post(OwnerTask(owner, 10))
    }

    override fun onStart() {
        MainExecutor.post(CallbackRunnable(this, 0))
    }

    override fun onLoadMore(layout: SmartRefreshLayout) {
        when (kind) {

            17 -> {
                (target as MallArbitrageActivity).run {
                    if (data?.isEmpty() ?: true) {
                        (binding() as ArbitrageBinding).refreshLayout.n()
                    } else {
                        viewModel.loadMore("${category?.id}", "${category?.parent_id}")
                    }
                }
            }

            else -> (target as PreciousFragment).run {
                viewModel.loadMore("$itemId", "${parentId}")
            }
        }
    }

    override fun onItemEvent(position: Int, item: ActionEntry?) {
    }

    override fun accepts(item: ActionEntry?): Boolean {
        return true
    }

    override fun startFling(velocity: Float): Boolean {
        // Zero velocity starts no fling and returns false. Otherwise any running fling is aborted
        // before the new one starts.
        if (velocity == 0f) {
            return false
        }
        stopFling()
        (target as NestedScrollView).d(velocity.toInt())
        return true
    }
}
