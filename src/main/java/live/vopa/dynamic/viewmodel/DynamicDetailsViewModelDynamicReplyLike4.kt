package live.vopa.dynamic.viewmodel

import live.vopa.base.bean.Comment

/**
 * The key is dynamicId_id, e.g. "5_12". It has two parts, unlike the three-part keys for replies
 * to a comment.
 */
internal suspend fun DynamicDetailsViewModel.dynamicReplyLikeBody(comment: Comment) {
  repository.dynamicReplyLike(comment.id).collect {
    _likeCommentReplyLiveData["${comment.dynamicId}_${comment.id}"]?.value = it
  }
}
