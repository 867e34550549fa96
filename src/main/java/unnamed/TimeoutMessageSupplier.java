package unnamed;

import android.database.SQLException;

/**
 * Builds the acquire-timeout message for a reader or writer connection and raises it as a busy
 * error. An SQLException raised here is printed and then propagated to the caller.
 */
public final class TimeoutMessageSupplier implements Action2 {

    public final boolean isReader;
    public final androidx.room.coroutines.a pools;

    public TimeoutMessageSupplier(androidx.room.coroutines.a pools, boolean isReader) {
        this.pools = pools;
        this.isReader = isReader;
    }

    @Override
    public final Object invoke() {

        var type = isReader ? "reader" : "writer";

        StringBuilder builder = new StringBuilder();
        builder.append("Timed out attempting to acquire a " + type + " connection.");

        // The writer pool section always comes before the reader pool section.
        builder.append("\n\nWriter pool:\n");
        pools.b_3.d(builder);
        builder.append("Reader pool:").append('\n');
        pools.a.d(builder);

        var message = builder.toString();

        try {
            // 5 is the SQLite busy error code
            SqliteErrors.throwSqlError(5, message);

        } catch (SQLException e) {
            e.printStackTrace();
            throw e;
        }

        return Unit.INSTANCE;
    }
}
