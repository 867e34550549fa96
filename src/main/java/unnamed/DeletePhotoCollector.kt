/*
 * Handles the result of a photo-deletion request. On success it removes the photo with the trimmed
 * id from the cached user home's photo list, saves that home back through AuthSession and
 * publishes successValue to the view model's deleteResult. On an APIException with code 400001 it
 * shows a toast, and any other state is ignored.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.R
import live.vopa.base.net.APIException
import live.vopa.base.net.State
import live.vopa.me.viewmodel.EditInfoViewModel

class DeletePhotoCollector(
    private val viewModel: EditInfoViewModel,
    private val photoId: String?,
    private val successValue: Int,
) : FlowCollector<State<String>> {
    override suspend fun emit(value: State<String>) {
        when (value) {
            is State.Success -> {
                // A null or blank id skips the cache update, but deleteResult is still set below.
                val pid = photoId?.trim().orEmpty()
                if (pid.isNotEmpty()) {
                    AuthSession.getUserHome()?.let { uh ->
                        uh.userPhoto?.let { up ->
                            val currentList = up.list.orEmpty().filterNot { it.id == pid }
                            val newPhoto = up.copy(list = currentList)
                            uh.userPhoto = newPhoto
                            AuthSession.saveUserHome(uh)
                        }
                    }
                }
                viewModel.deleteResult.value = successValue
            }
            is State.Error -> {
                val error = value.e
                // 400001: the picture no longer exists or is still being reviewed
                if (error is APIException && error.code == 400001) {
                    ToastUtils2.show(R.string.picture_not_exist_or_checking.resString())
                }
            }
            else -> Unit
        }
    }
}
