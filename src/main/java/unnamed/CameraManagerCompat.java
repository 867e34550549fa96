package unnamed;

import androidx.room.RoomDatabase;

/**
 * R8-merged class. Role written here: AppDatabase's generated DAO for loginsessiontable; its
 * statements run on the database it is handed (see SwitchInvoker kinds 6 and 7).
 */
public final class CameraManagerCompat extends CounterDao {
    public CameraManagerCompat(RoomDatabase db) {
        super(db);
    }
}
