/*
 * Adapts an Android SQLiteProgram to the SqlProgram interface by forwarding each bind call and
 * close unchanged, so parameter indexes keep SQLite's 1-based numbering and any error comes
 * straight from the wrapped program.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramStatement
implements SqlProgram {
    /**
     * The single wrapped program; closing this adapter closes it.
     */
    public final SQLiteProgram program;

    public SqliteProgramStatement(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public final void bindBlob(int n, byte[] byArray) {
        this.program.bindBlob(n, byArray);
    }

    @Override
    public final void bindDouble(int n, double d) {
        this.program.bindDouble(n, d);
    }

    @Override
    public final void bindLong(int n, long l) {
        this.program.bindLong(n, l);
    }

    @Override
    public final void bindNull(int n) {
        this.program.bindNull(n);
    }

    @Override
    public final void bindString(int n, String string) {
        this.program.bindString(n, string);
    }

    @Override
    public final void close() {
        this.program.close();
    }
}
