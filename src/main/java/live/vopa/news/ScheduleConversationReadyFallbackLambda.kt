/*
 * After 300 ms, marks credentials ready, then initialises and announces the conversation list.
 */
package live.vopa.news

import kotlinx.coroutines.delay

internal suspend fun scheduleConversationReadyFallbackLambda(type: Int) {
    delay(300L)
    // Returns if the generation changed, the user is not logged in, or credentials are already
    // ready.
    if (type != IMManager.conversationGeneration || !IMManager.loggedIn || IMManager.credentialsReady) {
        return@scheduleConversationReadyFallbackLambda
    }
    IMManager.credentialsReady = true
    IMManager.initConversationListForUser(null)
    IMManager.notifyConversationListReady()
}
