package live.vopa.base.bean

/**
 * 描述：主播认证 歌曲词
 */
data class AnchorAuthSongBean(
    /**
     * 描述：歌词
     */
    val words: String?,
)
