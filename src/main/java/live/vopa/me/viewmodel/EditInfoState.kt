package live.vopa.me.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import live.vopa.base.bean.PhotoWallResp
import live.vopa.base.bean.UserHomeResp
import live.vopa.biz.auth.profile.model.AuthProfileCountry

/** The outcome of one profile-editor request, as the request bodies beside this file report it. */
sealed class EditInfoState {
    /** A request failed; the error's message is shown. */
    class ShowHttpException(val error: Throwable) : EditInfoState()

    /** The user's profile, loaded. */
    class EditReturn(val userInfo: UserHomeResp?) : EditInfoState()

    /** The photo wall, loaded. */
    class PhotoWallList(val photos: List<PhotoWallResp.Photo>?) : EditInfoState()

    /**
     * A photo was added (added true) or the one at photoIndex deleted (isDeleted true); photos is
     * what the server sent back, empty when it sends none.
     */
    class LoadPhotoList(
        val photos: List<PhotoWallResp.Photo>?,
        val added: Boolean,
        val isDeleted: Boolean = false,
        val photoIndex: Int = -1,
    ) : EditInfoState()

    class CountriesList(val countries: List<AuthProfileCountry>) : EditInfoState()

    /** The server's answer whether the sex may still be changed (1: it may). */
    class VerifyUserSexResult(val sex: Int?) : EditInfoState()

    /** The profile fields sent were saved. */
    class UpdateInfoSuccess(val result: Any?) : EditInfoState()

    /** The country was saved; countryName is the one the server keeps. */
    class UpdateSuccess(val countryName: String?) : EditInfoState()

    class UploadAvatarSuccess(val headPicture: String?, val isDynamic: Boolean) : EditInfoState()
}

/**
 * Where the request bodies put their outcome (`_editState.value = ...`). Each kind goes to the
 * holder the screen observes for it, so outcomes arriving close together are not lost to one
 * another: photo results to faceResult, failures to formError, saved fields to userInfoResult, a
 * loaded profile to userInfo, and the rest (countries, sex check, avatar) to state.
 */
class EditInfoStateRouter {
    val faceResult = MutableLiveData<EditInfoState>()
    val formError = MutableLiveData<Throwable>()
    val userInfoResult = MutableLiveData<EditInfoState>()
    val userInfo = MutableStateFlow<UserHomeResp?>(null)
    private val state = MutableStateFlow<EditInfoState?>(null)
    val stateFlow: StateFlow<EditInfoState?> = state.asStateFlow()

    var value: EditInfoState?
        get() = state.value
        set(value) {
            when (value) {
                is EditInfoState.PhotoWallList, is EditInfoState.LoadPhotoList -> faceResult.value = value
                is EditInfoState.ShowHttpException -> formError.value = value.error
                is EditInfoState.UpdateInfoSuccess, is EditInfoState.UpdateSuccess -> userInfoResult.value = value
                is EditInfoState.EditReturn -> userInfo.value = value.userInfo
                else -> state.value = value
            }
        }
}

/**
 * This profile with the fields of a sent update map applied (nickname, signature, sex, birthday),
 * so the screen shows what was saved without querying again; null stays null.
 */
fun UserHomeResp?.applyUserInfoField(fields: Map<String, Any>): UserHomeResp? = this?.apply {
    fields["nickname"]?.let { nickname = it.toString() }
    fields["signature"]?.let { signature = it.toString() }
    fields["sex"]?.let { sex = it.toString() }
    fields["birthday"]?.let { birthday = it.toString() }
}
