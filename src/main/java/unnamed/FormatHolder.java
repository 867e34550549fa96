package unnamed;

import androidx.room.RoomDatabase;

/**
 * R8-merged class. Role written here: AppDatabase's generated DAO for userhometable; its
 * statements run on the database it is handed.
 */
public final class FormatHolder extends FileDao {
    public FormatHolder(RoomDatabase db) {
        super(db);
    }
}
