package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Kind 25 of the merged database blocks (see SeatLambdaDispatcher): deletes every stored user
 * profile (userhometable). Run inside a write transaction.
 */
class ProfileClearBlock(@JvmField val kind: Int) : (SQLiteConnection) -> kotlin.Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare("DELETE FROM userhometable").use { it.step() }
    }
}
