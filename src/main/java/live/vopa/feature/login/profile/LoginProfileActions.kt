package live.vopa.feature.login.profile

import android.net.Uri
import com.blankj.utilcode.util.Utils
import java.io.File
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import live.vopa.biz.auth.profile.model.AuthProfileCompleteRequest
import live.vopa.biz.auth.profile.model.AuthProfileState
import live.vopa.biz.auth.profile.repository.AuthProfileRepositoryImpl
import live.vopa.biz.auth.profile.uploader.OssAuthProfileAvatarUploader
import live.vopa.core.ui.dialog.model.CountrySelectOption
import unnamed.LoginProfileEffect
import unnamed.LoginProfileState
import unnamed.ProfileEditCallback

/*
 * What the profile completion screen asks of LoginProfileViewModel, done through its state
 * callbacks (ProfileEditCallback: 0 custom avatar, 1 saved, 2 nickname, 5 defaults, 6 loading).
 */

/**
 * Collects a profile request: Loading turns the screen's loading flag on or off, Error's message
 * and any failure go to [onError], Success's data to [onSuccess]; [onComplete] runs at the end.
 */
fun LoginProfileViewModel.launchRequest(
    request: Flow<*>,
    onSuccess: (Any?) -> Unit,
    onError: (String) -> Unit,
    onComplete: () -> Unit,
): Job = viewModelScope.launch {
    try {
        request.collect { result ->
            when (result) {
                is AuthProfileState.Loading -> ProfileEditCallback(this@launchRequest, 6).invoke(result.show)
                is AuthProfileState.Error -> onError(result.message)
                is AuthProfileState.Success<*> -> onSuccess(result.data)
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onError(e.message.orEmpty())
    } finally {
        onComplete()
    }
}

/** The server's defaults (avatar, nickname, gender, birthday, country) fill the form. */
fun LoginProfileViewModel.onProfileLoaded(defaults: Any?) {
    ProfileEditCallback(this, 5).invoke(defaults)
}

/** A failed request stops the loading flag and shows its message. */
fun LoginProfileViewModel.onProfileLoadFailed(message: String) {
    ProfileEditCallback(this, 6).invoke(false)
    sendEffect(LoginProfileEffect.Error(message.ifBlank { "Unable to load default profile information." }))
}

fun LoginProfileViewModel.onProfileLoadFinished() {
    ProfileEditCallback(this, 6).invoke(false)
}

/** A picked picture becomes the custom avatar (no default avatar stays selected). */
fun LoginProfileViewModel.updateAvatar(uri: Uri?) {
    if (uri != null) ProfileEditCallback(this, 0).invoke(uri.toString())
}

/** Asks the server for a random nickname and puts it in the form. */
fun LoginProfileViewModel.refreshUserNickname() {
    launchRequest(repository.refreshNickname(), { (it as? String)?.let(::updateNickname) }, ::onProfileLoadFailed, ::onProfileLoadFinished)
}

fun LoginProfileViewModel.requestUpdateCountry(country: CountrySelectOption) {
    state.value = LoginProfileState.copy(state.value, false, null, null, null, null, null, null, country, 127)
}

/** [birthday] is "year-MM-dd", as the date dialog gives it. */
fun LoginProfileViewModel.requestUpdateBirthday(birthday: String) {
    state.value = LoginProfileState.copy(state.value, false, null, null, null, null, null, birthday, null, 191)
}

/**
 * Sends the form (gender 1 male, 2 female, 0 none) unless a request is running; the saved
 * effect follows success, an error message anything else.
 */
fun LoginProfileViewModel.requestProfileUpdate() {
    val form = state.value
    if (form.loading) return
    // A picture of one's own goes to object storage first; the profile keeps its address there.
    val picked = form.avatarUrl?.let(::localAvatarFile)
    if (picked != null) {
        var uploaded = false
        val uploader = (repository as? AuthProfileRepositoryImpl)?.uploader ?: OssAuthProfileAvatarUploader()
        launchRequest(uploader.upload(picked), { ProfileEditCallback(this, 0).invoke(it as String); uploaded = true }, ::onProfileLoadFailed) {
            onProfileLoadFinished()
            if (uploaded) requestProfileUpdate()
        }
        return
    }
    val request = AuthProfileCompleteRequest(
        gender = if (form.gender?.isMale == true) 1 else if (form.gender?.isFemale == true) 2 else 0,
        nickname = form.nickname.orEmpty().trim(),
        birthday = form.birthday.orEmpty(),
        avatarUrl = form.avatarUrl,
        avatarCode = form.avatarCode,
        countryCode = form.country?.isoCode.orEmpty(),
        countryName = form.country?.name.orEmpty(),
        telCode = form.country?.telCode,
    )
    launchRequest(repository.completeProfile(request), { ProfileEditCallback(this, 1).invoke(it) }, ::onProfileLoadFailed, ::onProfileLoadFinished)
}

/** The picked picture as a file to upload: a file uri's path, or a copy of a content uri's bytes; null for an address on a server. */
private fun localAvatarFile(avatar: String): String? {
    val uri = Uri.parse(avatar)
    return when (uri.scheme) {
        null, "file" -> uri.path
        "content" -> File.createTempFile("avatar", ".img", Utils.getApp().cacheDir).also { copy ->
            Utils.getApp().contentResolver.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } }
        }.path
        else -> null
    }
}
