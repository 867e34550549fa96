/*
 * Likes a reply to a comment and stores each emitted state in that reply's cache.
 */
package live.vopa.dynamic.viewmodel

import live.vopa.base.bean.Children

internal suspend fun DynamicDetailsViewModel.dynamicCommentReplyLikeBody(children: Children) {
  repository.dynamicReplyLike(children.id).collect {
    // The key joins dynamic, parent and reply ids, e.g. "3_7_12"; with no entry, results are
    // dropped.
    likeReplyCaches["${children.dynamic_id}_${children.parent_id}_${children.id}"]?.value =
      it
  }
}
