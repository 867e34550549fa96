/*
 * Feeds a MomentFragment from two flows. With kind 0, each ProfileMomentsState updates the refresh
 * layout, the empty skeleton, a one-time toast and the adapter's item list; with any other kind, a
 * ProfileEffect becomes a toast or a chat report. The fragment's isFirstPageLoaded and
 * isCommentLoading fields carry the previous emission's refreshing and loading-more flags between
 * calls, so each emission is compared against the one before it.
 */
package unnamed

import android.widget.Toast
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import live.vopa.core.ui.widget.VopaRefreshLayout
import live.vopa.feature.profile.content.detail.MomentFragment

class ProfileMomentCollector(
    val fragment: MomentFragment,
    val kind: Int,
) : FlowCollector<Any?>, FunctionAdapter {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as ProfileMomentsState
                val isRefreshing = state.isRefreshing
                val message = state.message
                // Empty means nothing to show and nothing pending. For example, no items, no
                // loading or refreshing, no message and a non-null cursor gives true, while the
                // same state with a null cursor gives false.
                val isEmptyState = state.items.isEmpty() &&
                    !state.isLoading &&
                    !isRefreshing &&
                    message == null &&
                    state.cursor != null

                // Runs only when the previous emission was refreshing and this one is not, and
                // passes true when the refresh ended without a message.
                if (fragment.isFirstPageLoaded) {
                    if (!isRefreshing) {
                        fragment.binding.refreshLayout.setNoMoreData(message == null)
                    }
                }
                // The same transition check for loading more: when it ends, the layout is told
                // whether it ended without a message and whether more pages remain.
                if (fragment.isCommentLoading) {
                    if (!state.isLoadingMore) {
                        fragment.binding.refreshLayout.applyPagingState(
                            message == null,
                            state.hasMore,
                            !state.hasMore,
                        )
                    }
                }
                // Pull-to-refresh is off for the empty state; load-more also needs more pages or a running load.
                val refreshLayout: VopaRefreshLayout = fragment.binding.refreshLayout
                // Each copy starts from the current config, so the second update keeps the
                // enableRefresh value set just before it.
                refreshLayout.config = refreshLayout.config.copy(enableRefresh = !isEmptyState)
                refreshLayout.applyConfig()
                refreshLayout.config = refreshLayout.config.copy(
                    enableLoadMore = !isEmptyState && (state.hasMore || state.isLoadingMore),
                )
                refreshLayout.applyConfig()
                // These assignments must follow the two transition checks above, because those
                // checks read the previous values that are overwritten here.
                fragment.isFirstPageLoaded = isRefreshing
                fragment.isCommentLoading = state.isLoadingMore

                // lastDynamicId remembers the last message shown, so repeated emissions of the
                // same message toast only once. A null or blank message clears it, which lets that
                // text toast again later.
                if (message != null && !message.isBlank()) {
                    if (fragment.lastDynamicId != message) {
                        fragment.lastDynamicId = message
                        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    fragment.lastDynamicId = null
                }
                fragment.binding.skeletonLayout.visibility = if (isEmptyState) android.view.View.VISIBLE else android.view.View.GONE
                fragment.binding.refreshView.visibility = android.view.View.VISIBLE
                if (isEmptyState) {
                    fragment.updateEmptyView()
                }

                fragment.adapter.submitItems(
                    state.items.map { item ->
                        val id = item.id
                        // Media entries are ordered by position, and any entry whose url gives
                        // null from trimToNull is dropped. The date falls back from showAt to
                        // createdAt and then to an empty string.
                        val mediaUrls = (item.media ?: emptyList())
                            .sortedBy { it.position }
                            .mapNotNull { it.url.trimToNull() }
                        val date = item.showAt.trimToNull() ?: item.createdAt.trimToNull().orEmpty()
                        val content = buildList {
                            addAll((item.context ?: emptyList()).mapNotNull { it.text.trimToNull() })
                        }.joinToString("\n")
                        // The item id falls back to the timestamp and then to the hash code.
                        // isOwner needs a positive id and a userId whose string form equals the
                        // session user id.
                        MomentItem(
                            id = id ?: item.timestamp ?: item.hashCode().toLong(),
                            imageUrls = mediaUrls,
                            date = date,
                            content = content,
                            commentCount = item.replyCount ?: 0L,
                            likeCount = item.likeCount ?: 0L,
                            isLiked = item.isLike == 1L,
                            targetUserId = item.userId,
                            isOwner = id != null &&
                                id > 0L &&
                                item.userId?.toString() == UserSession.getUserId(),
                        )
                    }
                )
            }

            else -> {
                // Effects other than the two message types are ignored.
                when (val effect = value as ProfileEffect) {
                    is ShowMessageEffect -> ToastHelper.show(effect.message)
                    is ShowMessage -> fragment.chatReportHelper.openChatReport(effect.message)
                    else -> Unit
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        other is FlowCollector<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            0 -> AdaptedFunctionReference(
                2,
                fragment,
                MomentFragment::class.java,
                "render",
                "render(Llive/vopa/feature/profile/content/detail/ProfileMomentUiState;)V",
                4,
            )
            else -> AdaptedFunctionReference(
                2,
                fragment,
                MomentFragment::class.java,
                "handleEffect",
                "handleEffect(Llive/vopa/feature/profile/presentation/ProfileContacts\$ProfileEffect;)V",
                4,
            )
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
