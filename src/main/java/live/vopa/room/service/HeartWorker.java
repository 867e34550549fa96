/*
 * Thin concrete worker that inherits all of its work from RoomHeartWorker, handing the context and
 * parameters straight to it.
 */
package live.vopa.room.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import live.vopa.room.session.keepalive.RoomHeartWorker;

public final class HeartWorker extends RoomHeartWorker {
    public HeartWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }
}
