/*
 * Lets a user write a moment from text and inline spans, attach picked images or one video, upload
 * the media, and pass the result to DynamicPublishViewModel. initView installs the span-aware text
 * box and the keyboard/panel helper, and initListener binds the clicks and collects publishResult.
 * openMediaPicker opens the gallery seeded with the current selection, and onMediaPicked replaces
 * selectedImages and selectedVideos before calling refreshMediaPreview. publish splits the text
 * into Context pieces, uploads the media one file at a time through uploadFile, and then calls
 * publishDynamic. The loading dialog it shows is dismissed either by the result collector or by
 * publish's own catch.
 */
package live.vopa.dynamic.activity

import android.text.Editable
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.effective.android.panel.PanelSwitchHelper
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import io.rong.imkit.R as RongR
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import live.vopa.base.BaseVBActivity
import live.vopa.base.R
import live.vopa.base.bean.Context
import live.vopa.base.bean.Media
import live.vopa.base.bean.Publish
import live.vopa.base.event.RefreshDynamicEvent
import live.vopa.base.net.State
import live.vopa.base.viewmodel.DynamicPublishViewModel
import live.vopa.core.ui.image.ImageLoader
import live.vopa.dynamic.R as DynamicR
import unnamed.ActivityDynamicPublishBinding
import unnamed.CompressEngineProvider
import unnamed.ImageEngineProvider
import unnamed.IndicatorHolder
import unnamed.KeyedSpan
import unnamed.MediaAdapter
import unnamed.MediaPickTarget
import unnamed.OssFileClient
import unnamed.PublishClickListener
import unnamed.SelectResultCallback
import unnamed.SpanDeleteKeyListener
import unnamed.SpanEditableFactory
import unnamed.SpanState
import unnamed.StatusBarUtils
import unnamed.SwitchTextWatcher
import unnamed.ToastUtils
import unnamed.UploadCallback

class DynamicPublishActivity : BaseVBActivity<ActivityDynamicPublishBinding>(DynamicR.layout.activity_dynamic_publish), MediaPickTarget {

    var panelSwitchHelper: PanelSwitchHelper? = null
    var indicatorHolder: IndicatorHolder? = null
    val requestCode: Int = 0x1f
    /**
     * Images take priority over videos in the picker seed, the preview and publish. Videos are
     * used only when no image is selected.
     */
    var selectedImages: java.util.ArrayList<LocalMedia> = java.util.ArrayList()
    var selectedVideos: ArrayList<LocalMedia> = ArrayList()
    /**
     * Set to 1 while the panel is showing, and back to 0 when the keyboard shows or when neither
     * the keyboard nor the panel is showing.
     */
    var pendingFlag: Int = 0
    val viewModel: DynamicPublishViewModel by viewModels()
    val mediaAdapter = MediaAdapter()
    val spanState = SpanState()

    override fun initView() {
        // The top padding equals the system window top inset, so content starts below the status
        // bar. Returning the insets unconsumed leaves them available to child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            v.setPadding(0, insets.systemWindowInsetTop, 0, 0)
            insets
        }
        StatusBarUtils.fitsTitleBar(binding.titleBar)
        binding.rvImages.adapter = mediaAdapter
        spanState.engine = Editable.Factory.getInstance()
        binding.etContent.run {
            // The span-aware editable and delete handling are installed only when a base editable
            // factory exists; otherwise the field stays plain.
            if (spanState.engine != null) {
                setEditableFactory(SpanEditableFactory(KeyedSpan { it is ForegroundColorSpan }))
                // Set after the factory, so the box's editable is built by it.
                setText(null)
                setOnKeyListener(SpanDeleteKeyListener())
            }
        }
        // Runs once at start so the publish button starts disabled while the text and both
        // selections are empty.
        updatePublishButton()
        panelSwitchHelper = PanelSwitchHelper.Builder(this)
            .addContentScrollMeasurer {
                getScrollViewId { View.NO_ID }
                getScrollDistance { 0 }
            }
            .addPanelHeightMeasurer {
                getTargetPanelDefaultHeight { 0 }
                getPanelTriggerId { View.NO_ID }
                synchronizeKeyboardHeight { true }
            }
            .addPanelChangeListener {
                onKeyboard {
                    pendingFlag = 0
                }
                onNone {
                    pendingFlag = 0
                }
                onPanel {
                    pendingFlag = 1
                }
            }
            .build()
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener(PublishClickListener(this, 0))
        binding.ivMore.setOnClickListener(PublishClickListener(this, 1))
        binding.ivAddMedia.setOnClickListener(PublishClickListener(this, 2))
        binding.tvPublish.setOnClickListener {
            publish()
        }
        binding.ivClosePreview.setOnClickListener(PublishClickListener(this, 3))
        binding.flVideoPreview.setOnClickListener(PublishClickListener(this, 4))
        mediaAdapter.setOnItemClickListener { _, _ ->
            openMediaPicker()
        }
        binding.etContent.addTextChangedListener(SwitchTextWatcher(this, 5))
        // Collection runs in the lifecycle scope, so it ends when the activity is destroyed. Only
        // Success and Error states are acted on, and any other state leaves the loading dialog
        // showing.
        lifecycleScope.launchWhenCreated {
            viewModel.publishResult.collect {
                // A refusal keeps the screen open with its message so the user can retry; a
                // published moment refreshes the feeds.
                if (it is State.Success<*>) {
                    dismissLoading()
                    EventBus.getDefault().post(RefreshDynamicEvent())
                    finish()
                } else if (it is State.Error) {
                    dismissLoading()
                    ToastUtils.show(it.e.message)
                }
            }
        }
        viewModel.checkedList.observe(this@DynamicPublishActivity) { _ ->
        }
    }

    override fun initData() {

    }

    override fun onBackPressed() {
        // When the panel helper returns true, it has taken the back press, so the activity is not
        // finished.
        if (panelSwitchHelper?.hookSystemBackByPanelSwitcher() == true) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Nothing changes when there is no holder, no children, or when either position is at or past
     * the child count. A negative position skips only its own side. For example, with 3 dots, old
     * 2 and new 0 reset dot 2 and highlight dot 0, while old 1 and new 3 change nothing. Every
     * child is cast to ImageView.
     */
    fun updateIndicator(oldPosition: Int, newPosition: Int) {
        val holder = indicatorHolder ?: return
        holder.container.apply {
            val count = childCount
            if (count <= 0 || oldPosition >= count || newPosition >= count) {
                return
            }
            if (oldPosition >= 0) {
                val imageView = getChildAt(oldPosition) as ImageView
                imageView.setImageResource(RongR.drawable.rc_ext_indicator)
            }
            if (newPosition >= 0) {
                val useImageView = getChildAt(newPosition) as ImageView
                useImageView.setImageResource(RongR.drawable.rc_ext_indicator_hover)
            }
        }
    }

    fun openMediaPicker() {
        // Images are passed when any exist; otherwise the videos are passed, which may be an empty
        // list.
        var currentSelected =
            if (selectedImages.isEmpty()) selectedVideos else selectedImages
        val selectionModel = PictureSelector.create(this).openGallery(SelectMimeType.ofAll())
        val config = SelectorProviders.getInstance().selectorConfig
        selectionModel.setImageEngine(ImageEngineProvider.create(this))
        // The picker starts with the current selection already checked. The ArrayList constructor
        // copies the list, so the picker's result list is not the activity's own field.
        config.selectedResult.addAll(ArrayList(currentSelected))
        selectionModel.setCompressEngine(CompressEngineProvider.create())
        config.selectMaxDurationSecond = 30000
        config.selectMaxFileSize = 104857600L
        // 只有在非纯视频模式下才允许选择 1 个视频
        config.maxVideoSelectNum = if (config.chooseMode != SelectMimeType.ofVideo()) 1 else 0
        config.isWithVideoImage = true
        // The picker's result is delivered through SelectResultCallback, not through requestCode.
        selectionModel.forResult(SelectResultCallback(this, 28))
    }

    /** The picker's result replaces the selection, and the preview is redrawn. */
    override fun onMediaPicked(images: ArrayList<LocalMedia>, videos: ArrayList<LocalMedia>) {
        selectedImages = images
        selectedVideos = videos
        refreshMediaPreview()
    }

    fun updatePublishButton() {
        // Whitespace-only text still counts as content, because only emptiness is checked.
        binding.tvPublish.isEnabled =
            binding.etContent.text.toString().isNotEmpty() || selectedImages.isNotEmpty() || selectedVideos.isNotEmpty()
    }

    fun refreshMediaPreview() {
        updatePublishButton()
        //清空显示视频和图片
        if (selectedImages.isEmpty() && selectedVideos.isEmpty()) {
            binding.rvImages.visibility = View.GONE
            binding.flVideoPreview.visibility = View.GONE
            binding.ivAddMedia.visibility = View.VISIBLE
            return
        }
        binding.ivAddMedia.visibility = View.GONE
        // 根据类型显示对应布局
        if (selectedImages.isEmpty()) {
            binding.rvImages.visibility = View.GONE
            binding.flVideoPreview.visibility = View.VISIBLE
            // Only the first video is previewed, and its cover is loaded from its realPath.
            val video = selectedVideos[0]
            //回显图片
            ImageLoader.loadImageWithPlaceholder(binding.ivVideoCover, video.realPath, null)
        } else {
            // Any image hides the video preview, even when videos are also selected.
            binding.rvImages.visibility = View.VISIBLE
            binding.flVideoPreview.visibility = View.GONE
            binding.rvImages.apply {
                mediaAdapter.setData(selectedImages)
            }
        }
    }

    fun publish() {
        // Every step runs inside one try. A failure in the span split, in either upload or in
        // publishDynamic is shown as an upload-failed toast, and nothing is published.
        lifecycleScope.launch {
            try {
                showLoading(getString(R.string.publishing))
                val editable = binding.etContent.text
                val context = mutableListOf<Context>()
                editable?.takeIf { it.isNotEmpty() }?.let { text ->
                    val spanList = text.getSpans(0, text.length, Any::class.java)?.mapNotNull {
                        it as? Context
                    }.orEmpty()
                    // 按 span 位置把普通文本与 span 依次拼接
                    var indexhind = 0
                    spanList.forEach { span ->
                        val spanStart = text.getSpanStart(span)
                        val spanEnd = text.getSpanEnd(span)
                        //判断前面是否有文本内容如果有则需要给前面文本内容插入context实体类
                        if (spanStart > indexhind) {
                            val beforeText =
                                text.subSequence(indexhind, spanStart).toString()
                            context.add(Context(0, 0, beforeText, 1))
                            indexhind = spanEnd
                        } else {
                            indexhind = spanEnd
                        }
                        context.add(span)
                    }
                    // This holds only while the marker is below the text length, so a span that
                    // ends the text adds no empty tail.
                    if (text.length - 1 - indexhind >= 0) {
                        val afterText = text.subSequence(indexhind, text.length).toString()
                        context.add(Context(0, 0, afterText, 1))
                    }
                }
                // Stays null when nothing is selected, so a text-only moment is sent with null
                // media.
                var images: MutableList<Media>? = null
                if (selectedImages.isEmpty()) {
                    if (selectedVideos.isNotEmpty()) {
                        images = uploadVideo(selectedVideos)
                    }
                } else {
                    // Any video selected alongside images is not uploaded.
                    images = uploadImage(selectedImages)
                }
                viewModel.publishDynamic(Publish(context, images))
            } catch (e: Exception) {
                dismissLoading()
                ToastUtils.show(getString(R.string.upload_failed))
            }
        }
    }

    /**
     * Each file is awaited before the next starts, so n images take n sequential uploads. The
     * first failure ends the loop and loses any URLs already obtained.
     */
    private suspend fun uploadImage(images: ArrayList<LocalMedia>): MutableList<Media> {
        val uploadedMedias = mutableListOf<Media>()
        // Uploads run one after another, so position keeps the selection order.
        images.forEachIndexed { index, localMedia ->
            val currentMedia = Media(
                high = localMedia.height,
                id = 0,
                position = index,
                second = 0,
                size = localMedia.size,
                type = 1,
                url = "",
                wide = localMedia.width
            )
            // The returned string replaces the empty url placeholder set above.
            val cosUrl = uploadFile(localMedia, 0)
            currentMedia.url = cosUrl
            uploadedMedias.add(currentMedia)
        }
        return uploadedMedias
    }

    private suspend fun uploadVideo(path: ArrayList<LocalMedia>): ArrayList<Media> {
        // Only the first element is used. An empty list throws here, but publish calls this only
        // when the list is non-empty.
        val video = path[0]
        val mediaModel = Media(
            high = video.height,
            id = 0,
            position = 0,
            second = (video.duration / 1000).toInt(),
            size = video.size,
            type = 2,
            url = "",
            wide = video.width
        )
        val cosUrl = uploadFile(video, 2)
        mediaModel.url = cosUrl
        val medias = arrayListOf(mediaModel)
        return medias
    }

    /**
     * Suspends until the UploadCallback, which holds the continuation, resumes it. The object name
     * comes from OssFileClient.buildObjectName with the file and the key, and the local path is
     * passed alongside it.
     */
    private suspend fun uploadFile(file: LocalMedia, key: Int): String =
        suspendCancellableCoroutine { cont ->
            val fileCos = File(file.realPath)
            OssFileClient.buildObjectName(fileCos, key).also { name ->
                OssFileClient.upload(
                    name,
                    fileCos.path,
                    UploadCallback(cont, 1),
                    null,
                )
            }
        }

    companion object {
        const val initialIndex = 0
        const val PUBLISH_DYNAMIC_ACTIVITY = "/moduleDynamic/DynamicPublishActivity"
    }
}
