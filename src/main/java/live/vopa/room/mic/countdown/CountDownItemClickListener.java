/*
 * Turns a tap on a countdown-option row into a countdown request for the dialog's room and seat. A
 * zero-second option clears that seat's countdown and any other value starts one of that length.
 * The dialog supplies the room id, the seat number and the lazily held view model.
 */
package live.vopa.room.mic.countdown;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelKt;

import com.chad.library.adapter.base.BaseQuickAdapter;

import unnamed.CountDownOption;
import unnamed.CoroutineLauncher;
import unnamed.RoomCountdownTimeViewModel;

/**
 * 时间列表点击
 */
public final class CountDownItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final CountDownChooseDialog dialog;

    public CountDownItemClickListener(CountDownChooseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View v, int i) {
        // The row at i must hold a CountDownOption, and its seconds field picks the branch below.
        CountDownOption item = (CountDownOption) baseQuickAdapter.getItem(i);
        if (item.seconds == 0) {
            // 0 表示清除倒计时
            RoomCountdownTimeViewModel viewModel = (RoomCountdownTimeViewModel) dialog.viewModel.getValue();
            // Both requests run in the view model's viewModelScope, so a pending request is
            // cancelled when that view model is cleared.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                    new RoomCountdownTimeViewModel$clearPitCountDown$1(viewModel, dialog.roomId, dialog.pitNumber, null), 3);
        } else {
            RoomCountdownTimeViewModel viewModel = (RoomCountdownTimeViewModel) dialog.viewModel.getValue();
            // The option's seconds are boxed and sent as the countdown length. For example, a
            // 60-second option requests a 60-second countdown on dialog.pitNumber.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                    new RoomCountdownTimeViewModel$pitCountDown$1(viewModel, dialog.roomId, dialog.pitNumber,
                            Integer.valueOf(item.seconds), null), 3);
        }
    }
}
