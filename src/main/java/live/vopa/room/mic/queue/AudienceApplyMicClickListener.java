/*
 * Handles the audience member's apply or cancel button in the mic queue. If the current user is
 * already on a seat, it only shows a toast and resyncs the button. Otherwise the button's visible
 * text decides between cancelling the queue entry and applying. Both requests go out for
 * RoomManager's current room through the queue view model's scope.
 */
package live.vopa.room.mic.queue;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import live.vopa.base.R;
import live.vopa.base.manager.RoomManager;

import unnamed.CoroutineLauncher;
import unnamed.Equality;
import unnamed.RoomQueueViewModel;
import unnamed.ToastUtils2;

/**
 * 观众申请/取消上麦
 */
public final class AudienceApplyMicClickListener implements android.view.View.OnClickListener {
    public final AudienceApplyMicFragment fragment;
    public final android.widget.Button button;

    @Override
    public final void onClick(View v) {
        // This check runs first so that a seated user never sends an apply or a cancel.
        if (AudienceApplyMicFragment.hasSelfOnMic()) {
            ToastUtils2.show(fragment.getString(R.string.mic_already_on_toast));
            // Redraws the button from the fragment's cached user list and apply state, so a stale
            // label is corrected.
            fragment.updateApplyState(fragment.userList, fragment.applyState);
            return;
        }
        // 按钮文字为“取消”时表示已在排队中
        if (Equality.areEqual(button.getText(), fragment.getString(R.string.mic_queue_cancel))) {
            RoomQueueViewModel viewModel = fragment.getViewModel();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                    new QueueMicViewModel$audienceCancelMicWheat$1(viewModel, RoomManager.roomId, null), 3);
        } else {
            RoomQueueViewModel viewModel = fragment.getViewModel();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                    new QueueMicViewModel$audienceApplyMicWheat$1(viewModel, RoomManager.roomId, null), 3);
        }
    }

    public AudienceApplyMicClickListener(AudienceApplyMicFragment fragment, android.widget.Button button) {
        super();
        this.fragment = fragment;
        this.button = button;
    }
}
