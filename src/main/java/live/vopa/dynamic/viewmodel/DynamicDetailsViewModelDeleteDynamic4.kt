package live.vopa.dynamic.viewmodel

import live.vopa.base.bean.Dynamic
import live.vopa.base.net.State
import org.greenrobot.eventbus.EventBus
import unnamed.DynamicDeleteEvent

/**
 * Suspends until the repository flow completes. Each emission overwrites followCache, which
 * follow, unfollow and reply also write; a delete that went through takes the moment out of the
 * lists showing it.
 */
internal suspend fun DynamicDetailsViewModel.deleteDynamicBody(dynamicId: Int) {
  repository.deleteDynamic(dynamicId).collect {
    if (it is State.Success<*>) EventBus.getDefault().post(DynamicDeleteEvent(Dynamic(id = dynamicId)))
    followCache.value = it
  }
}
