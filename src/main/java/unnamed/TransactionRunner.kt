/*
 * Extends a pooled Room connection with suspending transaction runs, with or without a chosen
 * transaction type and block.
 */
package unnamed

import androidx.room.PooledConnection
import androidx.room.Transactor.SQLiteTransactionType

interface TransactionRunner : PooledConnection {
    suspend fun runTransaction(): Any?

    suspend fun runTransaction(
        type: SQLiteTransactionType,
        block: suspend (Any?) -> Any?,
    ): Any?
}
