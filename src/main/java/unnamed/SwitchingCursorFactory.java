/*
 * A SQLiteDatabase.CursorFactory with two modes chosen by kind. Mode 0 binds a SqlQuery's
 * arguments into the compiled query before returning a plain SQLiteCursor; any other kind
 * delegates cursor creation to a CursorFactoryFunction.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.Objects;

public final class SwitchingCursorFactory implements SQLiteDatabase.CursorFactory {
    public final int kind;
    public final Object target;

    public SwitchingCursorFactory(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((SqlQuery) obj).bindTo(new SqliteProgramStatement(Objects.requireNonNull(query)));
                // The arguments are already bound at this point, so the cursor runs the query with
                // them.
                return new SQLiteCursor(driver, editTable, query);
            default:
                // The function's result is cast to Cursor and fails with ClassCastException if it
                // returns anything else.
                return (Cursor) ((CursorFactoryFunction) obj).invoke(database, driver, editTable, query);
        }
    }
}
