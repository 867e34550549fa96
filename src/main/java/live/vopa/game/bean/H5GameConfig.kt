/*
 * Holds settings for launching an H5 game, each a mutable field with a default, so an empty
 * instance can be filled later.
 */
package live.vopa.game.bean

import unnamed.FieldKey

data class H5GameConfig(
    var appId : Long = 0,
    var appChannel : String = "",
    var code : String? = null,
    var userId : String? = null,
    @FieldKey("game_id")
    var gameId : String = "",
    var role : Int = 1,
    var language : String = "0",
    var gameMode : String = "",
    var roomId : String = "",
    var gsp : Int = 101,
    var gameConfig : GameConfig = GameConfig()
)
