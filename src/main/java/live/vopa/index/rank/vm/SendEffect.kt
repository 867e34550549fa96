package live.vopa.index.rank.vm

internal suspend fun RankingListViewModel.sendEffect(effect: RankUiEffect) {
  // Send may suspend until the effect is accepted, depending on channel capacity.
  effectChannel.send(effect)
}
