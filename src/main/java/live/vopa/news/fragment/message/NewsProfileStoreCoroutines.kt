package live.vopa.news.fragment.message

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import live.vopa.base.bean.UserHomeResp

/*
 * The coroutine bodies that read and write the profile cache in the app database, as the Java
 * listeners of the news list name them (see NewsViewModelCoroutines.kt).
 */

@Suppress("UNCHECKED_CAST")
private fun start(block: suspend () -> Unit, completion: Continuation<Unit>): Any? =
    (block as Function1<Continuation<Unit>, Any?>).invoke(completion)

class `NewsViewModel$preloadProfilesFromDb$1`(
    private val viewModel: NewsViewModel, private val userIds: List<String?>, completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        start({ viewModel.preloadProfilesFromDb(userIds) }, completion)
}

class `NewsViewModel$cacheConversationProfiles$1`(private val profiles: List<UserHomeResp>, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        start({ cacheConversationProfiles(profiles) }, completion)
}
