/*
 * Feeds each emitted UI state to an OwnerInfoUiStateRenderer for this fragment.
 */
package live.vopa.room.profile

internal suspend fun RoomOwnerInfoDialogFragment.collectUiState() {
  viewModel.uiState.collect(OwnerInfoUiStateRenderer(this))
}
