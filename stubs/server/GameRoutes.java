// Stand-in for the app's API server: room games (GameSessionApi) as PlayGameRepository calls them.
// A game is launched from a room that exists, for a game of the platform asked: Baishun (provider 1)
// answers a one-time auth code and the app's channel data, ZeeOne (2) a session id with its full
// and half screen urls, Ziyan (3) the game url carrying the session; each code or session is
// recorded for the user, room and game. The catalogue is listed for the game list, each game's page
// is served under /h5 (it calls the app's JS bridge), and the platform's server-to-server look-up of
// a launch code answers the player and their coin balance. Beans: BaishunAuthCodeBean,
// ZeeOneLaunchBean, ZiyanLaunchBean (each with the game as PlayGameItem).
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class GameRoutes {
    private GameRoutes() {}

    static void register(Router r, State s) {
        r.on("GET", "/api/baishun/auth/code/generate", q -> {
            synchronized (s) {
                State.ExternalGame g = game(s, q, 1);
                String code = session(s, q, g, q.param("room_id", ""));
                return Reply.map("code", code, "expires_in", 300, "app_id", 10086, "app_channel", "vopa", "app_name", "Vopa",
                        "gsp", "101", "game", item(g));
            }
        });
        r.on("GET", "/api/zeeone/session/generate", q -> {
            synchronized (s) {
                State.ExternalGame g = game(s, q, 2);
                String id = session(s, q, g, q.param("room_id", ""));
                String lang = q.param("language", "en");
                return Reply.map("sessionId", id, "expireDate", System.currentTimeMillis() / 1000 + 3600, "merchant", 1, "platform", 2,
                        "appId", "vopa", "url", page(g) + "?session=" + id + "&lang=" + lang,
                        "halfScreenUrl", page(g) + "/half?session=" + id + "&lang=" + lang, "game", item(g));
            }
        });
        r.on("GET", "/api/ziyan/session/generate", q -> {
            synchronized (s) {
                State.ExternalGame g = game(s, q, 3);
                String id = session(s, q, g, q.param("room_id", ""));
                return Reply.map("url", page(g) + "?session=" + id + "&lang=" + q.param("language", "en"), "game", item(g));
            }
        });
        r.on("POST", "/api/ziyan/balance/sync", q -> null);
        r.on("GET", "/api/external-game/list", q -> {
            synchronized (s) {
                List<Map<String, Object>> out = new ArrayList<>();
                for (State.ExternalGame g : s.externalGames) out.add(item(g));
                return out;
            }
        });
        // The game pages: each game's page calls the app's bridge for its launch config (getConfig),
        // then asks its game server for the player's balance with the one-time code it was given.
        r.open("GET", "/h5/*", q -> {
            String html = "<!doctype html><html><body><div id='balance'></div><script>"
                    + "function onConfig(c){fetch('/game-server/baishun/user-info?code='+c.code).then(function(r){return r.json()})"
                    + ".then(function(d){document.getElementById('balance').textContent=d.data.balance})}"
                    + "if(window.NativeBridge){NativeBridge.getConfig(JSON.stringify({jsCallback:'onConfig'}))}"
                    + "</script></body></html>";
            return new Reply(200, "text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        // The game platform's server-to-server call: the player behind a launch code and their coins.
        r.open("GET", "/game-server/baishun/user-info", q -> {
            synchronized (s) {
                String launch = s.gameSessions.get(q.param("code", ""));
                if (launch == null) throw new ApiError(ApiError.NOT_FOUND, "Unknown code");
                long userId = Long.parseLong(launch.split(" ")[0]);
                State.User u = s.users.get(userId);
                return Reply.map("user_id", userId, "user_name", u == null ? "" : u.nickname, "balance", MallRoutes.balance(s, userId));
            }
        });
    }

    /** The game's page as this server serves it (the catalogue's address path under /h5). */
    private static String page(State.ExternalGame g) {
        return StandInServer.baseUrl() + "/h5" + java.net.URI.create(g.address()).getPath();
    }

    private static State.ExternalGame game(State s, Req q, int providerType) {
        int id = q.intParam("game_id", 0);
        for (State.ExternalGame g : s.externalGames)
            if (g.gameId() == id && g.providerType() == providerType) return g;
        throw new ApiError(ApiError.NOT_FOUND, "Game not found");
    }

    /** A new code for the caller in room roomId (which must exist). */
    private static String session(State s, Req q, State.ExternalGame g, String roomId) {
        long room;
        try {
            room = Long.parseLong(roomId.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_PARAM, "Bad room id");
        }
        if (!s.rooms.containsKey(room)) throw new ApiError(ApiError.NOT_FOUND, "Room not found");
        String code = UUID.randomUUID().toString().replace("-", "");
        s.gameSessions.put(code, q.user.id + " " + room + " " + g.gameId());
        return code;
    }

    private static Map<String, Object> item(State.ExternalGame g) {
        return Reply.map("id", g.gameId(), "game_id", g.gameId(), "provider_type", g.providerType(), "name", g.name(),
                "address_type", 0, "address", page(g), "half_screen_address", page(g) + "/half");
    }
}
