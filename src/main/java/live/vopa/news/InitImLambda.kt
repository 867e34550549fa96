package live.vopa.news

import live.vopa.base.BaseApp
import unnamed.AppViewModelHolder
import unnamed.SimpleUserInfoCollector

/**
 * Suspends for as long as the user info collection runs, until cancelled.
 */
internal suspend fun initImLambda() {
    BaseApp.reloginInProgress
    // The user info flow never completes, so this collection keeps running.
    AppViewModelHolder.getAppViewModel().selfUserHome
        .collect(SimpleUserInfoCollector)
}
