package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

/** One cached user profile of the news list: the profile as JSON, keyed by the user id without "user_". */
data class ProfileCacheEntry(val userId: String, val profileJson: String, val updatedAt: Long)

/** AppDatabase's profile cache table (ProfileCacheTable), one row per user id. */
class ProfileCacheDao(private val database: RoomDatabase) {

    private fun db(): SupportSQLiteDatabase = database.openHelper.writableDatabase.also {
        it.execSQL(
            "CREATE TABLE IF NOT EXISTS ProfileCacheTable (userId TEXT NOT NULL PRIMARY KEY, " +
                "profileJson TEXT NOT NULL, updatedAt INTEGER NOT NULL)"
        )
    }

    /** The stored entries of [userIds]; ids without an entry are left out. */
    fun load(userIds: List<String>): List<ProfileCacheEntry> {
        val db = db()
        val list = ArrayList<ProfileCacheEntry>()
        for (ids in userIds.distinct().chunked(500)) {
            val marks = ids.joinToString(",") { "?" }
            db.query("SELECT userId, profileJson, updatedAt FROM ProfileCacheTable WHERE userId IN ($marks)", ids.toTypedArray<Any?>())
                .use { c -> while (c.moveToNext()) list.add(ProfileCacheEntry(c.getString(0), c.getString(1), c.getLong(2))) }
        }
        return list
    }

    /** Inserts each entry, replacing the one stored for the same user id. */
    fun save(vararg entries: ProfileCacheEntry) {
        val db = db()
        for (e in entries) {
            val values = ContentValues().apply {
                put("userId", e.userId)
                put("profileJson", e.profileJson)
                put("updatedAt", e.updatedAt)
            }
            db.insert("ProfileCacheTable", SQLiteDatabase.CONFLICT_REPLACE, values)
        }
    }
}
