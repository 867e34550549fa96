// Stand-in for the app's API server (the hosts the Retrofit interfaces call, https://*.example in the
// code): a small HTTP server on 127.0.0.1 with its own in-memory state, seeded at start by Fixture.
// Every call but the open ones needs the session in the "token" header (as TokenInterceptor and
// AccessTokenInterceptor send it); a missing or expired one is answered with code 10008, a banned
// account with code 46001 and the ban in data (as AccountBanResponseInterceptor reads it).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {
    private static HttpServer http;
    private static ExecutorService executor;
    private static State state;
    private static Router router;
    /** Every request served since the start (method and path), in order: what the app asked, for tests to read. */
    private static final List<String> served = new ArrayList<>();

    private StandInServer() {}

    /** Starts the server (port 0 = a free port), seeded with the fixture; returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        state = new State();
        synchronized (served) {
            served.clear();
        }
        router = new Router();
        AccountRoutes.register(router, state);
        HomeRoutes.register(router, state);
        IndexRoutes.register(router, state);
        OssRoutes.register(router, state);
        ImRoutes.register(router, state);
        MeRoutes.register(router, state);
        ChatRoutes.register(router, state);
        RoomRoutes.register(router, state);
        DynamicRoutes.register(router, state);
        LuckyCardRoutes.register(router, state);
        MallRoutes.register(router, state);
        GiftRoutes.register(router, state);
        ChatRoutes.registerGifts(router, state);
        CustomGiftRoutes.register(router, state);
        RoomChatRoutes.register(router, state);
        RoomAdminRoutes.register(router, state);
        RoomVisitRoutes.register(router, state);
        SeatRoutes.register(router, state);
        SeatRoutes.registerInvitations(router, state);
        SeatLogRoutes.register(router, state);
        MineRoutes.register(router, state);
        SocialRoutes.register(router, state);
        VipRoutes.register(router, state);
        GameRoutes.register(router, state);
        CrystalRoutes.register(router, state);
        RankRoutes.register(router, state);
        PkRoutes.register(router, state);
        ShareRoutes.register(router, state);
        UserCardRoutes.register(router, state);
        CpRoutes.register(router, state);
        RoomManageRoutes.register(router, state);
        ProfileRoutes.register(router, state);
        SettingRoutes.register(router, state);
        LevelRoutes.register(router, state);
        WalletLogRoutes.register(router, state);
        UserSearchRoutes.register(router, state);
        CoinAgentRoutes.register(router, state);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", StandInServer::serve);
        http.start();
        int bound = http.getAddress().getPort();
        state.baseUrl = "http://127.0.0.1:" + bound;
        synchronized (state) {
            Fixture.seed(state);
        }
        log("listening on " + state.baseUrl);
        return bound;
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    /** e.g. http://127.0.0.1:8080 (what RetrofitManager's setting points the placeholder hosts at). */
    public static String baseUrl() {
        return state.baseUrl;
    }

    /** The requests served since the start, as "METHOD /path", in order. */
    public static List<String> served() {
        synchronized (served) {
            return new ArrayList<>(served);
        }
    }

    /** The live state, for tests and other stand-ins; lock it while changing it. */
    public static State state() {
        return state;
    }

    // ---- helpers for tests and other stand-ins ----

    /** The user's coin balance as the wallet answers it (recharges and exchanges minus spending). */
    public static long coins(long userId) {
        synchronized (state) {
            return MallRoutes.balance(state, userId);
        }
    }

    /** The last one-time code sent to a phone (tel code with or without "+"), or null. */
    public static String lastSmsCode(String telCode, String mobile) {
        synchronized (state) {
            return state.smsCodes.get(State.phoneKey(telCode, mobile));
        }
    }

    /** Bans a user until untilSeconds (epoch seconds; 0 = permanently): later calls answer 46001. */
    public static void ban(long userId, long untilSeconds, String reason) {
        synchronized (state) {
            State.User u = state.users.get(userId);
            u.banned = true;
            u.banUntil = untilSeconds;
            u.banReason = reason;
        }
    }

    public static void unban(long userId) {
        synchronized (state) {
            state.users.get(userId).banned = false;
        }
    }

    /** A fresh session token for any user, to call the server as that user. */
    public static String tokenFor(long userId) {
        synchronized (state) {
            return state.newSession(userId).token();
        }
    }

    /** Ends every session of a user: its tokens are then answered with 10008. */
    public static void expireSessions(long userId) {
        synchronized (state) {
            state.expireSessions(userId);
        }
    }

    /** What the Google sign-in stand-in hands the app: an access token for this Google account. */
    public static String googleToken(String email, String displayName) {
        synchronized (state) {
            return AccountRoutes.issueGoogleToken(state, email, displayName);
        }
    }

    /** The user an IM token (from /api/user/rongcloud) belongs to, or null. */
    public static Long imUserId(String imToken) {
        synchronized (state) {
            return state.imTokens.get(imToken);
        }
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Thread.currentThread().join();
    }

    static void log(String line) {
        System.out.println("[stand-in server] " + line);
    }

    // ---- dispatch ----

    private static void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = new Req(ex);
            Router.Route route = router.find(req.method, req.path);
            if (route == null) {
                reply = Reply.envelope(404, ApiError.NOT_FOUND, "no such endpoint: " + req.method + " " + req.path, null);
            } else {
                synchronized (state) {
                    reply = handle(route, req);
                    SeatLogRoutes.sync(state);
                }
            }
            log(req.method + " " + req.path + " -> " + reply.status);
            synchronized (served) {
                served.add(req.method + " " + req.path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.envelope(500, 500, String.valueOf(e), null);
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static Reply handle(Router.Route route, Req req) throws Exception {
        try {
            authenticate(req, route.open());
            Object result = route.handler().handle(req);
            return result instanceof Reply r ? r : Reply.ok(result);
        } catch (ApiError e) {
            log(req.method + " " + req.path + ": " + e.code + " " + e.getMessage());
            return Reply.envelope(200, e.code, e.getMessage(), e.data);
        }
    }

    private static void authenticate(Req req, boolean open) {
        String token = req.header("token");
        State.Session session = token == null ? null : state.sessions.get(token.trim());
        if (session == null) {
            if (open) return;
            throw new ApiError(ApiError.UNAUTHORIZED,
                    token != null && state.expiredTokens.contains(token.trim()) ? "Login expired, please log in again" : "Please log in");
        }
        State.User user = state.users.get(session.userId());
        if (user.banned && !open) throw new ApiError(ApiError.BANNED, "Your account has been banned", AccountRoutes.banData(user));
        req.user = user;
        req.token = session.token();
    }
}
