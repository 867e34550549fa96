package unnamed;

import android.widget.Button;


import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

import live.vopa.base.R$string;
import live.vopa.core.ui.activity.BaseViewBindActivity;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.dynamic.activity.VideoPreviewActivity;
import live.vopa.me.activity.UpdateUserHeaderActivity;
import live.vopa.room.settings.RoomManagementFragment;
import live.vopa.room.settings.main.RoomManagerViewModel;

/**
 * Shared callback whose behaviour depends on {@code kind}; {@code host} holds the object it acts on.
 */
public final class DelegatingHost implements com.luck.picture.lib.interfaces.OnResultCallbackListener<LocalMedia> {
    public Object host;
    public int kind;

    // The ProviderDelegate, billing-output, int and RTSP-header constructors; getChildStart/End, getParentStart/End, getChildAt; onApplyInsets; getMutableConfig, buildConfig; addHeader(s); animateAppearance/Persistence; splitToList; isViewAccepted; getListFactory; onSuccess(InvocationHandler); queryMap; writeMessage/writeGroup: CameraX, Play billing, ExoPlayer RTSP, RecyclerView, material, guava, androidx.webkit and protobuf internals (library).

    public DelegatingHost(Object obj, int i) {
        this.kind = i;
        this.host = obj;
    }

    // onScroll, onScrollStart, onScrollEnd: uCrop UCropActivity/UCropFragment wheel scrolling (library).

    public boolean canDismiss() {
        // The video preview keeps no drag lock (see DragDismissCallback): a pull may always start.
        return this.host instanceof VideoPreviewActivity;
    }

    public void onDragProgress(float f) {
        BaseViewBindActivity baseViewBindActivity = (VideoPreviewActivity) this.host;
        ((live.vopa.dynamic.databinding.ActivityVideoPreviewBinding) baseViewBindActivity.getBinding()).backgroundView.setAlpha(1.0f - f);
    }

    @Override
    public void onResult(ArrayList<LocalMedia> arrayList) {
        UpdateUserHeaderActivity updateUserHeaderActivity = (UpdateUserHeaderActivity) this.host;
        // Only the first picked item is used. A null or empty result changes nothing.
        if (arrayList != null && arrayList.size() > 0) {
            LocalMedia localMedia = (LocalMedia) arrayList.get(0);
            if (localMedia != null) {
                updateUserHeaderActivity.getBinding().toolbar.setTitle(updateUserHeaderActivity.getString(R$string.edit_avatar));
                Button button = updateUserHeaderActivity.getBinding().confirmButton;
                button.getClass();
                ViewUtils.show(button);
                String path = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getRealPath();
                // A null path is stored as an empty string, but the loader still receives the null
                // path.
                updateUserHeaderActivity.setUserHeaderUrl(path == null ? "" : path);
                PhotoView photoView = updateUserHeaderActivity.getBinding().photoView;
                photoView.getClass();
                ImageLoader.loadImageWithDefaults(photoView, path, 6);
            }
        }
    }

    @Override
    public void onCancel() {
    }

    public void onDismiss() {
        VideoPreviewActivity videoPreviewActivity = (VideoPreviewActivity) this.host;
        // Skips an activity already closing, so finish is not called twice. The 0, 0 transition
        // removes the exit animation.
        if (videoPreviewActivity.isFinishing() || videoPreviewActivity.isDestroyed()) {
            return;
        }
        videoPreviewActivity.finish();
        videoPreviewActivity.overridePendingTransition(0, 0);
    }

    public void onError(Throwable th) {
        ((RoomManagementFragment) this.host).getViewModel().updateRoomCover(null);
    }

    public void onLoaded(List list) {
        // Passes the picked media's path, or null when no item comes back.
        RoomManagerViewModel viewModel = ((RoomManagementFragment) this.host).getViewModel();
        PickedMedia pickedMedia = (PickedMedia) kotlin.collections.CollectionsKt.firstOrNull(list);
        viewModel.updateRoomCover(pickedMedia != null ? pickedMedia.path : null);
    }

}
