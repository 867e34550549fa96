package unnamed

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import live.vopa.room.home.presentation.RoomHomeViewModel

/**
 * Lazily made services and factories, chosen by [kind]. Kind 25: the factory of the room home
 * view model, which takes the fragment's saved state (its "roomId" argument). Kind 16: the room
 * managers' service on the app host. Kind 17: the app's media cache ([fileCacheManager]).
 */
class LazyServiceFactory<T>(val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        16 -> RoomApis.createApiWithDefaults(RoomManageApi::class.java)
        17 -> fileCacheManager
        25 -> viewModelFactory { initializer { RoomHomeViewModel(createSavedStateHandle()) } }
        else -> throw IllegalArgumentException("LazyServiceFactory kind $kind")
    } as T
}
