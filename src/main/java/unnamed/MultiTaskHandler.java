package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.rong.imkit.usermanage.friend.user.profile.UserProfileFragment;
import io.rong.imkit.widget.SimpleInputDialog;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import live.vopa.base.bean.VoiceBean;
import live.vopa.me.wallet.ui.detail.WalletDetailFragment;

/**
 * Each interface method casts target to a different type, so an instance must be used only through
 * the interface that matches its target. kind only selects the branch in execute.
 */
public final class MultiTaskHandler implements InsetsListener, SimpleInputDialog.InputDialogListener, GuardedTask, OnItemClickListener, RefreshListener, ImageAcquiredListener, FutureResolver {
    public final int kind;
    public final Object target;

    public MultiTaskHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Fixes kind at 2; owner is not stored.
     */
    public MultiTaskHandler(androidx.camera.video.i owner, Camera2ConfigBuilder captureNode) {
        this.kind = 2;
        this.target = captureNode;
    }

    @Override // unnamed.InsetsListener
    public final WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder windowInsets) {
        ViewLayoutInfo viewLayoutInfo = (ViewLayoutInfo) this.target;
        view.getClass();
        // 519 is the mask of inset types applied as padding
        InsetValues insets = windowInsets.impl.getInsets(519);
        insets.getClass();
        // In a right-to-left layout the top padding is 0; otherwise the top inset is applied. The
        // other three insets always apply.
        view.setPadding(insets.left, viewLayoutInfo.isRtl() ? 0 : insets.top, insets.right, insets.bottom);
        return windowInsets;
    }

    @Override // unnamed.RefreshListener
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        ((WalletDetailFragment) this.target).loadData(false);
    }

    public final void updateRefreshRate(Display display) {
        SurfaceFrameRateHelper surfaceFrameRateHelper = (SurfaceFrameRateHelper) this.target;
        surfaceFrameRateHelper.getClass();
        if (display != null) {
            // The frame period comes from the refresh rate. At 60 Hz this gives about 16,666,666
            // ns, and the second value is 80% of it, about 13,333,333 ns.
            long startTimeNs = (long) (1.0E9d / display.getRefreshRate());
            surfaceFrameRateHelper.startTimeNs = startTimeNs;
            surfaceFrameRateHelper.endTimeNs = startTimeNs * 80L / 100L;
            return;
        }
        Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        // Without a display, both fields get the same fixed marker value instead of a period.
        surfaceFrameRateHelper.startTimeNs = -9223372036854775807L;
        surfaceFrameRateHelper.endTimeNs = -9223372036854775807L;
    }

    @Override // unnamed.ImageAcquiredListener
    public final void onImageAcquired(ImageReaderWrapper imageReaderWrapper) {
        ZslController zslController = (ZslController) this.target;
        zslController.getClass();
        // A failed acquire is logged and the frame is skipped. A null image is not processed.
        try {
            CameraImage acquireLatestImage = imageReaderWrapper.acquireLatestImage();
            if (acquireLatestImage != null) {
                zslController.processor.process(acquireLatestImage);
            }
        } catch (IllegalStateException e) {
            Log3.log("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
        }
    }

    @Override // unnamed.GuardedTask
    public final Object execute() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                LocalEventStore store = (LocalEventStore) ((TaskScheduler) obj).store;
                SQLiteDatabase database = store.getDatabase();
                // Deleting the dropped-event rows and stamping the upload time run in one
                // transaction, so either both apply or neither does.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                SessionHolder sessionHolder = (SessionHolder) obj;
                SQLiteDatabase database2 = ((LocalEventStore) sessionHolder.store).getDatabase();
                database2.beginTransaction();
                ArrayList arrayList;
                try {
                    // Each transport context that still has at least one event is listed once.
                    Cursor rawQuery = database2.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                    try {
                        Cursor cursor = rawQuery;
                        arrayList = new ArrayList();
                        while (cursor.moveToNext()) {
                            TransportContextBuilder builder = TransportContext.builder();
                            builder.setBackendName(cursor.getString(1));
                            builder.priority = PriorityMapper.valueOf(cursor.getInt(2));
                            String string = cursor.getString(3);
                            // extras are stored as Base64 text. A null column stays null.
                            builder.extras = string == null ? null : Base64.decode(string, 0);
                            arrayList.add(builder.build());
                        }
                    } finally {
                        rawQuery.close();
                    }
                    database2.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                // Scheduling runs only after the transaction has ended.
                for (TransportContext transportContext : (ArrayList<TransportContext>) arrayList) {
                    ((WorkScheduler) sessionHolder.scheduler).schedule(transportContext, 1, false);
                }
                return null;
            }
        }
    }

    @Override // unnamed.FutureResolver
    public final Object attachCompleter(androidx.concurrent.futures.b completer) {
        Camera2ConfigBuilder captureNode = (Camera2ConfigBuilder) this.target;
        // The completer's hash code is stored as the tag value and also printed in hex in the
        // returned label, which ties the two together.
        Integer valueOf = Integer.valueOf(completer.hashCode());
        ((ArrayMapWrapper) captureNode.cameraConfig.tagMap).map.put("androidx.camera.video.VideoCapture.streamUpdate", valueOf);
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        VideoCaptureCallback captureCallback = new VideoCaptureCallback(atomicBoolean, completer, captureNode);
        // The cancel handler and the capture callback share atomicBoolean. The handler is
        // registered before the callback is added to the config.
        completer.a(new CancelHandler(11, atomicBoolean, captureNode, captureCallback), CommonUtils2.getFirstSharedInstance());
        captureNode.cameraConfig.addCallback(captureCallback);
        return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", Integer.valueOf(completer.hashCode()));
    }

    @Override // io.rong.imkit.widget.SimpleInputDialog.InputDialogListener
    public final boolean onConfirmClicked(EditText editText) {
        return UserProfileFragment.q((UserProfileFragment) this.target, editText);
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        VoiceEffectDialog dialog = (VoiceEffectDialog) this.target;
        adapter.getClass();
        view.getClass();
        // A null entry leaves num null. getClass then throws before selectedVoiceId is set, and
        // the dialog stays open.
        VoiceBean voiceBean = (VoiceBean) dialog.voices.get(i);
        Integer num = null;
        if (voiceBean != null) {
            num = voiceBean.getId();
        }
        num.getClass();
        AppUtils.selectedVoiceId = num;
        dialog.dismiss();
    }
}
