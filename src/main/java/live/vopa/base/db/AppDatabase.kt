package live.vopa.base.db

import androidx.room.Room
import androidx.room.RoomDatabase
import unnamed.AppContextProvider
import unnamed.CounterDao
import unnamed.DownloadDao
import unnamed.FileDao
import unnamed.ProfileCacheDao

abstract class AppDatabase : RoomDatabase() {

    abstract fun fileDao(): FileDao

    abstract fun downloadDao(): DownloadDao

    abstract fun counterDao(): CounterDao

    /** The user-home DAO under the name the session code uses. */
    fun userProfileDao(): FileDao = fileDao()

    /** The news list's cache of user profiles. */
    fun profileDao(): ProfileCacheDao = ProfileCacheDao(this)

    companion object {

        /**
         * Volatile so a database built on one thread is seen by others; null until created.
         */
        @Volatile
        private var instance: AppDatabase? =
            null

        /** Built once, on first use, as "Database"; queries on the main thread are allowed. */
        @JvmStatic
        fun getInstance(): AppDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(AppContextProvider.getContext(), AppDatabase::class.java, "Database")
                .allowMainThreadQueries()
                .build()
                .also { instance = it }
        }

    }

}
