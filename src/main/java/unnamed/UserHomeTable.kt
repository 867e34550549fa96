package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** One stored user home profile of AppDatabase's UserHomeTable: the JSON, keyed by the user id without "user_". */
data class UserProfileEntity(val id: String, val json: String, val updatedAt: Long)

private fun SQLiteConnection.ensureUserHomeTable() = execSQL(
    "CREATE TABLE IF NOT EXISTS UserHomeTable (id TEXT NOT NULL PRIMARY KEY, json TEXT NOT NULL, updatedAt INTEGER NOT NULL)"
)

/** UserHomeTable's read run by Room's performBlocking: the entity of user [id], or null (kind 6). */
class DaoLambda(private val id: String, private val kind: Int) : (SQLiteConnection) -> UserProfileEntity? {
    override fun invoke(connection: SQLiteConnection): UserProfileEntity? {
        connection.ensureUserHomeTable()
        return connection.prepare("SELECT id, json, updatedAt FROM UserHomeTable WHERE id = ?").use { st ->
            st.bindText(1, id)
            if (st.step()) UserProfileEntity(st.getText(0), st.getText(1), st.getLong(2)) else null
        }
    }
}

/** UserHomeTable's write run by Room's performBlocking: stores [entity], replacing the user's earlier one (kind 1). */
class DaoWriteLambda(private val kind: Int, private val dao: FileDao, private val entity: UserProfileEntity) : (SQLiteConnection) -> kotlin.Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.ensureUserHomeTable()
        connection.prepare("INSERT OR REPLACE INTO UserHomeTable (id, json, updatedAt) VALUES (?, ?, ?)").use { st ->
            st.bindText(1, entity.id)
            st.bindText(2, entity.json)
            st.bindLong(3, entity.updatedAt)
            st.step()
        }
    }
}
