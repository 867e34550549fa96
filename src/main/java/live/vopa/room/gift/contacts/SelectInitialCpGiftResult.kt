/*
 * True only for success or error states; any other state keeps the wait going.
 */
package live.vopa.room.gift.contacts

import live.vopa.base.net.State

class SelectInitialCpGiftResult {
    suspend operator fun invoke(result: State<*>): Boolean =
        result is State.Success || result is State.Error
}
