package unnamed;

import live.vopa.game.bean.GameRespBean;

/**
 * An H5 game as its JS bridges see it: the game (its provider type picks which bridge objects the
 * page gets) and the config JSON the page receives from getConfig.
 */
public final class GameHost {
    public final GameRespBean gameInfo;
    private final String configJson;

    public GameHost(GameRespBean gameInfo, String configJson) {
        this.gameInfo = gameInfo;
        this.configJson = configJson;
    }

    public String configJson() {
        return configJson;
    }
}
