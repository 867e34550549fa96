/*
 * Models a profile request as loading, a typed success result, or an error message.
 */
package live.vopa.biz.profile

sealed interface ProfileRequestState<out T> {
    data class Loading(val show: Boolean) : ProfileRequestState<Nothing>
    data class Success<T>(val data: T) : ProfileRequestState<T>
    data class Error(val message: String) : ProfileRequestState<Nothing>
}
