package unnamed;

import android.util.Log;
import android.view.Display;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import live.vopa.base.bean.VoiceBean;
import live.vopa.me.wallet.ui.detail.WalletDetailFragment;

/**
 * Each interface method casts target to a different type, so an instance must be used only through
 * the interface that matches its target. kind only selects the branch in execute.
 */
public final class MultiTaskHandler implements OnItemClickListener, OnRefreshListener {
    public final int kind;
    public final Object target;

    public MultiTaskHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // MultiTaskHandler(VideoCapture, node) and attachCompleter: CameraX VideoCapture's stream-update completer (androidx.camera.video, merged in by R8)

    // onApplyWindowInsets: a library's insets-as-padding listener (material ViewUtils, merged in by R8)

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        ((WalletDetailFragment) this.target).loadData(false);
    }

    // updateRefreshRate: ExoPlayer VideoFrameReleaseHelper's display refresh period (com.google.android.exoplayer2.video, merged in by R8; its only caller, ViewDelegate.onResult, is the same library role)

    // onImageAcquired: CameraX ZslControlImpl's image listener (androidx.camera.camera2, merged in by R8)

    // execute: datatransport SQLiteEventStore's transactions (com.google.android.datatransport, merged in by R8)

    // onConfirmClicked: RongCloud IMKit UserProfileFragment's alias input (io.rong.imkit, not served)

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        VoiceEffectDialog dialog = (VoiceEffectDialog) this.target;
        adapter.getClass();
        view.getClass();
        // A null entry leaves num null. getClass then throws before the tone is set, and
        // the dialog stays open.
        VoiceBean voiceBean = dialog.getVoices().get(i);
        Integer num = null;
        if (voiceBean != null) {
            num = voiceBean.getId();
        }
        num.getClass();
        live.vopa.base.manager.RtcManager.INSTANCE.setTone(num);
        dialog.dismiss();
    }
}
