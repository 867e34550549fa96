/*
 * A WorkManager worker whose only job is to start RoomHeartService from the application context
 * returned by ToastUtils2 and then report success.
 */
package live.vopa.room.session.keepalive;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import unnamed.ToastUtils2;

public class RoomHeartWorker extends Worker {
    public RoomHeartWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override // androidx.work.Worker
    public final ListenableWorker.Result doWork() {
        // The outer try also covers building the intent and fetching the context, so a failure
        // there is swallowed silently while the inner one is printed.
        try {
            Intent intent = new Intent(ToastUtils2.getContext(), RoomHeartService.class);
            try {
                intent.setFlags(32);
                // From API 26 on, background apps have to start the service through the foreground path
                if (Build.VERSION.SDK_INT >= 26) {
                    ContextCompat.startForegroundService(ToastUtils2.getContext(), intent);
                } else {
                    ToastUtils2.getContext().startService(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception ignored) {
        }
        // Success is returned whether or not the service started, so a failed start does not make
        // WorkManager retry this run.
        return new ListenableWorker.Result.Success(Data.EMPTY);
    }
}
