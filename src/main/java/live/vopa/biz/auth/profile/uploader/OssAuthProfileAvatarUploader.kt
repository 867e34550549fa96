/*
 * Uploads an avatar file and reports progress as a cold Flow of AuthProfileState values:
 * Loading(true) first, then Success carrying the upload result or Error carrying a message, then
 * Loading(false). The file is read as base64 and passed to OssFileClient.upload, whose
 * UploadCallback resumes the suspended coroutine.
 */
package live.vopa.biz.auth.profile.uploader

import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.suspendCancellableCoroutine
import live.vopa.biz.auth.profile.model.AuthProfileState
import unnamed.OssFileClient
import unnamed.UploadCallback

class OssAuthProfileAvatarUploader {
    fun upload(filePath: String): Flow<AuthProfileState<String>> = flow<AuthProfileState<String>> {
        val file = File(filePath)
        if (!file.exists()) {
            // Thrown rather than emitted so the catch operator below turns it into an Error state.
            throw IOException("Avatar file does not exist.")
            return@flow
        }

        val base64 = OssFileClient.readBase64(file, 0)
        val accessPath = file.path
        // The callback resumes the continuation with the upload result.
        val result = suspendCancellableCoroutine<String> { cont ->
            OssFileClient.upload(
                base64,
                accessPath,
                UploadCallback(cont, 2),
                null
            )
        }
        emit(AuthProfileState.Success(result))
    }
        .onStart { emit(AuthProfileState.Loading(true)) }
        .catch { throwable ->
            emit(AuthProfileState.Error(throwable.message ?: "Unable to upload avatar."))
        }
        .onCompletion {
            // Runs after both Success and Error, so Loading(false) is the last state collectors
            // see.
            emit(AuthProfileState.Loading(false))
        }
}
