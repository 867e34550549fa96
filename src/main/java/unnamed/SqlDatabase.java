/*
 * Contract for a database connection: transaction control, compiled statements, Cursor queries
 * including one cancellable through a CancellationSignal, and direct SQL execution. Being
 * Closeable, it suits try-with-resources.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SqlDatabase extends Closeable {
   void start();

   void end();

   void setTransactionSuccessful();

   boolean inTransaction();

   boolean isDbLockedByCurrentThread();

   boolean isOpen();

   void yieldIfContended();

   void release();

   SqlStatement getStatement(String sql);

   Cursor query(SqlQuery query);

   Cursor queryWithSignal(SqlQuery query, CancellationSignal signal);

   Cursor rawQuery(String sql);

   void execSql(String sql);

   void execWithArgs(Object[] args);
}
