/*
 * Passes each view-model event, with handleRenderEvent, to applyHandledRenderEffect.
 */
package live.vopa.room.profile

internal suspend fun RoomOwnerInfoDialogFragment.collectRenderEvents() {
  viewModel.events.collect { viewModel.applyHandledRenderEffect(it, this::handleRenderEvent) }
}
