/*
 * Cancels the work with the given id, plus whatever cancelWorkRecursive reaches from it, inside
 * one database transaction. It then asks Schedulers to schedule again with the same context,
 * database and processor.
 */
package unnamed;

import androidx.room.RoomDatabase;

import java.util.UUID;

public final class CancelWorkRunnable
  extends WorkRunnable {
  public final WorkManagerImpl workManager;
  
  public final UUID workId;
  
  public CancelWorkRunnable(WorkManagerImpl paramWorkManagerImpl, UUID paramUUID) {
    this.workManager = paramWorkManagerImpl;
    this.workId = paramUUID;
  }
  
  @Override
  public final void cancelWork() {
    WorkManagerImpl workManagerImpl = this.workManager;
    RoomDatabase workDatabase = workManagerImpl.database;
    workDatabase.beginTransaction();
    try {
      WorkRunnable.cancelWorkRecursive(workManagerImpl, this.workId.toString());
      workDatabase.setTransactionSuccessful();
    } finally {
      workDatabase.endTransaction();
    } 
    // If the cancel throws, the transaction ends without being marked successful and this call is
    // skipped.
    Schedulers.schedule(workManagerImpl.context, workManagerImpl.database, workManagerImpl.processor);
  }
}
