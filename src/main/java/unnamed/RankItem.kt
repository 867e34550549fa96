package unnamed

/** One place of the CP ranking: its [rank], the pair ([user], [partner]), the formatted [score] and the entry's [id]. */
data class RankItem(
    @JvmField val rank: Int,
    @JvmField val user: CpUserItem,
    @JvmField val partner: CpUserItem,
    @JvmField val score: String,
    @JvmField val id: Long,
)
