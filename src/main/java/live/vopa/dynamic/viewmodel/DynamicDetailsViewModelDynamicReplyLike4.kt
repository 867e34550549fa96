package live.vopa.dynamic.viewmodel

import live.vopa.base.bean.Comment

/**
 * The key is the comment id, e.g. "12" (a Comment carries no dynamic id), unlike the three-part
 * keys for replies to a comment.
 */
internal suspend fun DynamicDetailsViewModel.dynamicReplyLikeBody(comment: Comment) {
  repository.dynamicReplyLike(comment.id).collect {
    likeReplyCaches["${comment.id}"]?.value = it
  }
}
