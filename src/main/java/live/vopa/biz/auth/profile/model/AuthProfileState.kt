/*
 * Models a result as loading with a show flag, success with data, or error.
 */
package live.vopa.biz.auth.profile.model

sealed interface AuthProfileState<out T> {
    data class Loading(val show: Boolean) : AuthProfileState<Nothing>
    data class Success<T>(val data: T) : AuthProfileState<T>
    data class Error(val message: String) : AuthProfileState<Nothing>
}
