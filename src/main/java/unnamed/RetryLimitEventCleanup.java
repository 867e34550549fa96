/*
 * Raises the attempt count of a batch of stored events and discards every event that has reached
 * 16 attempts, first recording how many were dropped per transport. It then schedules the next
 * persist step for the transport target after a backoff. The SQL work runs in one transaction on
 * the database opened from the scheduler's store.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;

public final class RetryLimitEventCleanup implements EventTask {
    public final TaskScheduler storage;

    public final Iterable events;

    public final TransportTarget transportTarget;

    public final long backoffMs;

    public RetryLimitEventCleanup(TaskScheduler storage, Iterable iterable, TransportTarget transportTarget, long postDataDeletionBackoffDurationMs) {
        this.storage = storage;
        this.events = iterable;
        this.transportTarget = transportTarget;
        this.backoffMs = postDataDeletionBackoffDurationMs;
    }

    @Override
    public final Object dropExhaustedEvents() {
        SyncQueue store = (SyncQueue) this.storage.store;
        store.getClass();
        Iterable iterable = this.events;
        // An empty batch skips all database work but still schedules the follow-up task.
        if (iterable.iterator().hasNext()) {
            String update = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ".concat(SyncQueue.toPlaceholders(iterable));
            SQLiteDatabase database = store.openDatabase();
            database.beginTransaction();
            try {
                database.compileStatement(update).execute();
                Cursor queryLogEventDropped = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    Cursor cursor = queryLogEventDropped;
                    while (cursor.moveToNext()) {
                        store.recordDropped(cursor.getInt(0), LogEventDropped$Reason.MAX_RETRIES_REACHED, cursor.getString(1));
                    }
                } finally {
                    queryLogEventDropped.close();
                }
                // Uses the same threshold as the count above, so the rows deleted are the ones
                // just recorded as dropped.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                database.setTransactionSuccessful();
            } finally {
                // If setTransactionSuccessful was not reached, for example after a failed
                // statement, endTransaction rolls back the update and the delete.
                database.endTransaction();
            }
        }
        // The run time is the clock's current value plus the backoff: 1000 plus 500 gives 1500.
        store.enqueue(new PersistTask(2, this.transportTarget, ((TimeSource) this.storage.clock).now() + this.backoffMs));
        return null;
    }
}
