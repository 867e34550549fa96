package live.vopa.news.fragment.message

import live.vopa.news.IMManager

// 核心：连接状态收集
internal suspend fun NewsViewModel.collectConnectionState() {
    // Suspends for as long as the status flow is collected, and every status is mapped to a new
    // state.
    IMManager.onlineStatusHolder.collect { status ->
        updateState { state ->
            state.copy(connectionState = newConnectionState(status.imState))
        }
    }
}
