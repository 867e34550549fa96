package unnamed

import androidx.room.RoomDatabase

// The DAOs of AppDatabase (live.vopa.base.db), as far as their callers use them: the generated
// implementations hand each its database, which callers run their blocking statements on.

/** The user-home table's DAO (userhometable). */
abstract class FileDao(@JvmField val database: RoomDatabase)

/** The login-session table's DAO (loginsessiontable). */
abstract class CounterDao(@JvmField val database: RoomDatabase)

/** The music table's DAO (MusicTable). */
abstract class DownloadDao(@JvmField val database: RoomDatabase)
