/*
 * Collects a flow of profile responses into a ProfileStateCollector built from the given
 * callbacks. Exceptions thrown upstream are passed to onError through profileStateErrorHandler.
 */
package live.vopa.feature.login.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import unnamed.ProfileEditCallback
import unnamed.ProfileStateCollector

private suspend inline fun collectProfileStateFlow(
    profileFlow: Flow<PortalApiResponse?>,
    crossinline onError: (Throwable) -> Unit,
    collector: ProfileEditCallback,
    noinline onSuccess: (PortalApiResponse?) -> Unit,
    noinline onFailure: (PortalApiResponse?) -> Unit
) {
    profileFlow
        .catch { throwable ->
            profileStateErrorHandler(throwable, onError)
        }
        .collect(ProfileStateCollector(
            allowUploading = collector,
            onSuccess = onSuccess,
            onFailure = onFailure
        ))
}
