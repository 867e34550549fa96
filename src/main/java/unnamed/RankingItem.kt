package unnamed

/** An entry of the CP ranking list. */
interface RankingItem
