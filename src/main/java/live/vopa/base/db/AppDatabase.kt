package live.vopa.base.db

import androidx.room.RoomDatabase
import unnamed.CounterDao
import unnamed.DownloadDao
import unnamed.FileDao

abstract class AppDatabase : RoomDatabase() {

    abstract fun fileDao(): FileDao

    abstract fun downloadDao(): DownloadDao

    abstract fun counterDao(): CounterDao


    companion object {

        /**
         * Volatile so a database built on one thread is seen by others; null until created.
         */
        @Volatile
        private var instance: AppDatabase? =
            null

    }

}
