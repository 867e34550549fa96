package live.vopa.dynamic.viewmodel

/**
 * All five fields are passed through unchanged, and the result goes to the shared
 * followCache.
 */
internal suspend fun DynamicDetailsViewModel.dynamicReplyBody(
  dynamicId: Int,
  content: String,
  atName: String,
  picture: String,
  extra: String,
) {
  repository.dynamicReply(dynamicId, content, atName, picture, extra).collect {
    followCache.value = it
  }
}
