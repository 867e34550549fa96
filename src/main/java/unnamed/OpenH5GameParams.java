/*
 * Event value with what is needed to open an H5 game: the game response, a game mode and a room
 * id. The constructor requires a non-null mode and room id. equals compares all three fields, and
 * hashCode mixes all three.
 */
package unnamed;

import live.vopa.game.bean.GameRespBean;

public final class OpenH5GameParams extends GameEvent {
    public final GameRespBean gameResp;
    public final String gameMode;
    public final String roomId;

    public OpenH5GameParams(GameRespBean gameRespBean, String str, String str2) {
        str.getClass();
        str2.getClass();
        this.gameResp = gameRespBean;
        this.gameMode = str;
        this.roomId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenH5GameParams)) {
            return false;
        }
        OpenH5GameParams openH5GameParams = (OpenH5GameParams) obj;
        if (!this.gameResp.equals(openH5GameParams.gameResp)) {
            return false;
        }
        if (!Equality.equal(this.gameMode, openH5GameParams.gameMode)) {
            return false;
        }
        return Equality.equal(this.roomId, openH5GameParams.roomId);
    }

    @Override
    public final int hashCode() {
        // hashCode passes the gameResp hash times 31 and the mode to HashUtils.combine, then adds
        // the room id hash.
        return this.roomId.hashCode() + HashUtils.combine(this.gameResp.hashCode() * 31, 31, this.gameMode);
    }

    @Override
    public final String toString() {
        // Produces OpenH5Game(gameResp=..., gameMode=..., roomId=...); StringBuilders.finish
        // appends the room id and the closing parenthesis.
        return StringBuilders.finish(new StringBuilder("OpenH5Game(gameResp=").append(this.gameResp).append(", gameMode=").append(this.gameMode).append(", roomId="), this.roomId, ")");
    }
}
