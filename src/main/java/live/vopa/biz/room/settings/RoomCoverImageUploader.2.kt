package live.vopa.biz.room.settings

import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.IoDispatcher
import unnamed.MultiRoleAdapter

class RoomCoverImageUploader {
    suspend fun upload(path: String): String? {
        val block = uploadTargetBlock(path, null)
        // The upload target is prepared on the IO dispatcher before the timed wait starts.
        val result = withContext(IoDispatcher, block)
        // Waits at most three minutes for the upload to finish.
        val value =
            withTimeoutOrNull(180000L, uploadWaitBlock(this, result, null)) as String?
        value?.let {
            return it
        }
        // A null wait result, from the timeout or from the block, is reported as a timeout.
        MultiRoleAdapter.throwIOExceptionWithMessage("Room cover upload timed out.")
        return null
    }
}
