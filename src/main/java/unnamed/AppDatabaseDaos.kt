package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

// The DAOs of AppDatabase (live.vopa.base.db), as far as their callers use them: the generated
// implementations hand each its database, which callers run their blocking statements on.

/** The user-home table's DAO (userhometable). */
abstract class FileDao(@JvmField val database: RoomDatabase)

/** The login-session table's DAO (loginsessiontable). */
abstract class CounterDao(@JvmField val database: RoomDatabase)

/** The music table's DAO (MusicTable): the room's local song list, one row per song id. */
interface DownloadDao {
    val database: RoomDatabase

    private fun db(): SupportSQLiteDatabase = database.openHelper.writableDatabase.also {
        it.execSQL(
            "CREATE TABLE IF NOT EXISTS MusicTable (songid INTEGER NOT NULL PRIMARY KEY, title TEXT, " +
                "author TEXT, url TEXT, copyright TEXT, playerModel INTEGER, createTime INTEGER)"
        )
    }

    fun getByMusicId(songId: Int): MusicEntry? =
        db().query("SELECT * FROM MusicTable WHERE songid = ?", arrayOf<Any?>(songId)).use { c ->
            if (c.moveToFirst()) c.toMusicEntry() else null
        }

    fun getAll(): List<MusicEntry> =
        db().query("SELECT * FROM MusicTable ORDER BY createTime").use { c ->
            val list = ArrayList<MusicEntry>()
            while (c.moveToNext()) list.add(c.toMusicEntry())
            list
        }

    /** Inserts or replaces the song with the same id. */
    fun insertAll(vararg entries: MusicEntry) {
        val db = db()
        for (e in entries) {
            val values = ContentValues().apply {
                put("songid", e.songId)
                put("title", e.title)
                put("author", e.author)
                put("url", e.url)
                put("copyright", e.copyright)
                put("playerModel", e.playerModel)
                put("createTime", e.createTime)
            }
            db.insert("MusicTable", SQLiteDatabase.CONFLICT_REPLACE, values)
        }
    }

    fun delete(vararg entries: MusicEntry) {
        val db = db()
        for (e in entries) db.delete("MusicTable", "songid = ?", arrayOf<Any?>(e.songId))
    }

    private fun Cursor.toMusicEntry(): MusicEntry {
        fun str(name: String) = getColumnIndex(name).takeIf { it >= 0 && !isNull(it) }?.let(::getString)
        fun long(name: String) = getColumnIndex(name).takeIf { it >= 0 && !isNull(it) }?.let(::getLong)
        return MusicEntry(
            getInt(getColumnIndexOrThrow("songid")), str("title"), str("author"), str("url"),
            str("copyright"), long("playerModel")?.toInt(), long("createTime"),
        )
    }
}
