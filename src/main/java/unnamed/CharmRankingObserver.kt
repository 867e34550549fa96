package unnamed

/** The charm list's observer in RoomRankingListFragment: the same placeholder / list binding as the wealth list's. */
typealias CharmRankingObserver = RankingStateObserver
