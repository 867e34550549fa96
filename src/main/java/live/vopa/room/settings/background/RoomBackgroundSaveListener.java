/*
 * Saves the chosen room background when save is clicked. Nothing happens when no background is
 * selected or when its id equals the id already in use. Otherwise the background id and room id go
 * to an edit request in the view model's scope, and the job is kept in editJob so clicks while it
 * runs are ignored.
 */
package live.vopa.room.settings.background;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import java.util.HashMap;

import kotlinx.coroutines.Job;

import live.vopa.base.bean.RoomBgBean;

import unnamed.CoroutineLauncher;

public final class RoomBackgroundSaveListener implements View.OnClickListener {
    public final /* synthetic */ RoomBackgroundDialogFragment fragment;

    public RoomBackgroundSaveListener(RoomBackgroundDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RoomBackgroundDialogFragment dialogFragment = this.fragment;
        RoomBgBean roomBgBean = dialogFragment.selectedBackground;
        if (roomBgBean != null) {
            int id = roomBgBean.getId();
            Integer inUseId = dialogFragment.inUseBackgroundId;
            // A null inUseId never matches, so any selection is then saved.
            if (inUseId != null && id == inUseId.intValue()) {
                return;
            }
            RoomBackgroundViewModel viewModel = (RoomBackgroundViewModel) dialogFragment.viewModel.getValue();
            Integer backgroundId = roomBgBean.getId();
            String roomId = dialogFragment.roomId;
            Job runningJob = viewModel.editJob;
            // Only one edit request may run at a time
            if (runningJob == null || !runningJob.a()) {
                HashMap map = new HashMap();
                map.put("id", backgroundId);
                map.put("roomId", roomId);
                // The stored job is what the check above tests on the next click.
                viewModel.editJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new RoomBgViewModel$editRoomBg$1(viewModel, map, null), 3);
            }
        }
    }
}
