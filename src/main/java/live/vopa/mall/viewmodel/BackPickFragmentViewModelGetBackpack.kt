package live.vopa.mall.viewmodel

import unnamed.ViewStateCollector

/** The coroutine body BackPickFragmentViewModel.loadBackpack starts. */
internal suspend fun BackPickFragmentViewModel.collectBackpack(categoryId: String) {
    // No state filter ("" where the app passed null); tag 1 puts each state into loading.
    mallRepository.getBackpack(categoryId, "").collect(ViewStateCollector(this, 1))
}
