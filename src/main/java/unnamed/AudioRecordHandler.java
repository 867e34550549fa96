/*
 * Handles audio recording messages for an AudioRecordManager, switching its currentState by
 * message code and logging every message it receives. Code 3 starts recording, and code 5 goes
 * idle and schedules ManagerTask 4 after 500 ms. Code 6 cancels the countdown, stops the recorder,
 * finishes and goes idle, and code 7 runs one countdown step; other codes are only logged.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class AudioRecordHandler extends ViewFinder {

    public final AudioRecordManager manager;

    public AudioRecordHandler(AudioRecordManager audioRecordManager) {
        this.manager = audioRecordManager;
    }

    @Override
    public final void handleMessage(AudioMessage audioMessage) {
        AudioRecordManager audioRecordManager = this.manager;
        AudioRecordState idleState = audioRecordManager.idleState;
        Handler handler = audioRecordManager.handler;
        AppLogger.log(3, "MyAudioRecordManager", AudioRecordHandler.class.getSimpleName() + " handleMessage : " + audioMessage.what);
        int what = audioMessage.what;
        if (what == 3) {
            AudioRecordManager.startRecording(audioRecordManager);
            audioRecordManager.currentState = audioRecordManager.recordingState;
        } else if (what == 5) {
            // Without a handler the delayed task is skipped, but the state still changes to idle.
            if (handler != null) {
                handler.postDelayed(new ManagerTask(audioRecordManager, 4), 500L);
            }
            audioRecordManager.currentState = idleState;
            idleState.enter();
        } else if (what == 6) {
            AudioRecordManager.cancelCountdown(audioRecordManager);
            AudioRecordManager.stopRecorder(audioRecordManager);
            AudioRecordManager.finishRecording(audioRecordManager);
            audioRecordManager.currentState = idleState;
            idleState.enter();
        } else if (what == 7) {
            int remaining = (Integer) audioMessage.obj;
            // Example: obj 3 sends message 8 carrying 2 after 1000 ms and passes 3 to
            // updateCountdown; obj 0 still sends 8 carrying -1, and only a negative value ends the
            // countdown.
            if (remaining >= 0) {
                // Count down once per second
                Message obtain = Message.obtain();
                obtain.what = 8;
                obtain.obj = remaining - 1;
                if (handler != null) {
                    handler.sendMessageDelayed(obtain, 1000L);
                }
                AudioRecordManager.updateCountdown(audioRecordManager, remaining);
            } else {
                if (handler != null) {
                    handler.postDelayed(new ManagerTask(audioRecordManager, 3), 500L);
                }
                audioRecordManager.currentState = idleState;
            }
        }
    }

}
