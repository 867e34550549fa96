package unnamed;

/** A prepared statement of a DatabaseSession, stepped row by row: androidx.sqlite's SQLiteStatement. */
public interface QueryCursor extends androidx.sqlite.SQLiteStatement {
}
