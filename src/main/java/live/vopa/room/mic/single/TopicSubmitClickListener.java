/*
 * Handles the submit tap in the single-room edit-topic dialog by reading the topic field. An empty
 * topic shows a toast asking for one; otherwise the view model's subject update for this room is
 * launched in its viewModelScope.
 */
package live.vopa.room.mic.single;

import android.text.Editable;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import live.vopa.base.R$string;

import unnamed.CoroutineLauncher;
import unnamed.SingleRoomViewModel;
import unnamed.ToastUtils2;

public final class TopicSubmitClickListener implements View.OnClickListener {
    public final SingleRoomEditTopicDialogFragment fragment;

    public TopicSubmitClickListener(SingleRoomEditTopicDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Editable text = this.fragment.getBinding().topicInput.getText();
        String topic;
        if (text != null) {
            topic = text.toString();
        } else {
            topic = null;
        }

        // Only null or zero-length text is rejected; a topic of only spaces passes and is sent
        // untrimmed.
        if (topic == null || topic.length() == 0) {
            ToastUtils2.show(this.fragment.getString(R$string.enter_a_topic));
        } else {
            SingleRoomViewModel viewModel = this.fragment.getViewModel();
            String roomId = this.fragment.getRoomId();
            // The listener does not wait for the update; the coroutine runs in the view model's
            // scope, not the dialog's.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                    new SingleRoomViewModel$setSubject$1(viewModel, roomId, topic, null), 3);
        }
    }
}
