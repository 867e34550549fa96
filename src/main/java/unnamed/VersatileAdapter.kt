package unnamed

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.qgame.animplayer.inter.IAnimListener
import java.util.ArrayList
import live.vopa.mall.activity.MallArbitrageActivity
import live.vopa.mall.fragment.PreciousFragment

// kind selects which role the shared target plays for this instance
// (kinds 1 and 2 only carry the moments screen a dynamic adapter reports to: DynamicDetailsActivity, DynamicListFragment)
class VersatileAdapter(

    val target: Any?,

    val kind: Int

) : OnRefreshLoadMoreListener, OnResultCallbackListener<LocalMedia>, IAnimListener {

    // constructor(FeatureSettings), kind 7: CameraX's CaptureSessionOnClosedNotCalledQuirk lookup (androidx.camera.camera2.internal); the served library runs its copy.
    // constructor(SwitchConfig), kind 24, configureSwitchLayout, resetPanel, adjust: the panel library's own builder/layout code (com.effective.android.panel.PanelSwitchHelper); the app uses PanelSwitchHelper directly.
    // constructor(InstallReferrerClient, ModelStorage), kind 13, onInstallReferrerSetupFinished/ServiceDisconnected: the Facebook SDK's install-referrer fetch (com.facebook.appevents.internal.InstallReferrerUtil); the served library runs its copy.
    // constructor(EditText), kind 3, and constructor(Int), kinds 10/12/16: library-internal holders (CameraX quirks, bounded pools); no app caller.
    // withName, withDefaults, withParameters, withModality, withOption, keepSource, markHidden, dropOriginal, withItems, withState, markSignatureChanged, copyOverrides, withType, markSynthesized, withOwner, withKind, build, resolveClass: kotlin-reflect's descriptor copy builder and Java class resolver (kotlin.reflect.jvm.internal.impl); the served library runs its copy.
    // onScale: the image-zoom library's scale gesture handling; the served library runs its copy.
    // scrollFactor, stopFling, startFling: NestedScrollView's own fling target (androidx.core.widget.NestedScrollView); the served library runs its copy.
    // accept(IntArray), onContentResult, onDenied, onGranted: PictureSelector's own permission/camera/system-gallery callbacks (com.luck.picture.lib); the served library runs its copy.
    // flushPendingIndex: ExoPlayer's own pending media-item index (com.google.android.exoplayer2); the served library runs its copy.
    // apply, onFailure, onSuccess (kind 4): CameraX's Futures.transform and video encoder input-buffer callbacks (androidx.camera.video.internal.encoder.EncoderImpl); the served library runs its copy.
    // perform(View): DrawerLayout's own accessibility close action (androidx.drawerlayout.widget.DrawerLayout); the served library runs its copy.
    // onReset, onItemEvent, accepts: library-internal no-op callbacks.

    override fun onRefresh(layout: RefreshLayout) {
        // Kind 17 drives MallArbitrageActivity, and every other kind drives PreciousFragment.
        when (kind) {

            17 -> (target as MallArbitrageActivity).run {
                // With no data, the refresh state on the layout is ended instead of issuing a
                // request. A null category turns into the text "null" in both ids, because of
                // string templates.
                if (data?.isEmpty() ?: true) {
                    binding.refreshLayout.finishRefresh(true)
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

    override fun onLoadMore(layout: RefreshLayout) {
        when (kind) {

            17 -> {
                (target as MallArbitrageActivity).run {
                    if (data?.isEmpty() ?: true) {
                        binding.refreshLayout.finishLoadMore()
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

    // Kind 23: the picker's result for AppUtils6.startPicker.
    override fun onResult(list: ArrayList<LocalMedia>?) {
        val result = (list.orEmpty()).mapNotNullTo(ArrayList<MediaResult>()) { media ->
            // The first non-blank of the edited or copied paths counts; an item with none of them
            // is dropped by mapNotNullTo.
            val path = media.sandboxPath.takeIf { !it.isNullOrBlank() }
                ?: media.compressPath.takeIf { !it.isNullOrBlank() }
                ?: media.cutPath.takeIf { !it.isNullOrBlank() }
                ?: media.availablePath.takeIf { !it.isNullOrBlank() }
                ?: media.realPath.takeIf { !it.isNullOrBlank() }
                ?: media.path.takeIf { !it.isNullOrBlank() }

            path?.let { MediaResult(it, media.cutPath, media.compressPath) }
        }

        // target may be null, and an empty result is never delivered.
        val action = target as ResultCallback3?
        if (result.isEmpty()) {
            return
        }
        action?.onSuccess2(result)
    }

    override fun onCancel() {

    }

    // Kind 21: an mp4 effect played from the assets (AnimFileLoader.playFromAssets); a failure is
    // reported to the AnimErrorCallback on the main thread, and an AnimCallback also hears the
    // start and the end there.
    override fun onVideoStart() {
        val owner = target as? AnimCallback ?: return
        MainThread.runOnMain { owner.onStart() }
    }

    override fun onVideoRender(frameIndex: Int, config: com.tencent.qgame.animplayer.AnimConfig?) {
    }

    override fun onVideoComplete() {
        val owner = target as? AnimCallback ?: return
        MainThread.runOnMain { owner.onFinished() }
    }

    override fun onVideoDestroy() {
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
        val owner = target as AnimErrorCallback
        MainThread.runOnMain { owner.onAnimError() }
    }
}
