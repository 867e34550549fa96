// Stand-in for the app's API server: the server's in-memory state (accounts, sessions, one-time
// codes, rooms, countries, banners, stored files). Handlers run one at a time under this object's lock.
package server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class State {

    public static final class User {
        public final long id;
        public String userCode, mobile, telCode, email, password, googleEmail;
        public String nickname, birthday, headPicture, signature, countryCode, countryName, locale;
        public int sex; // 0 unknown, 1 male, 2 female
        public boolean profileCompleted;
        public long registerTime = System.currentTimeMillis() / 1000;
        /** Ban: banned, until (seconds; 0 = permanent), reason. */
        public boolean banned;
        public long banUntil;
        public String banReason;
        public final Set<Long> followingUserIds = new LinkedHashSet<>();
        /** Users this one has put on their personal blacklist (/api/user/black). */
        public final Set<Long> blackUserIds = new LinkedHashSet<>();
        public final Set<Long> favoriteRoomIds = new LinkedHashSet<>();
        public final List<Long> recentRoomIds = new ArrayList<>();
        /** Photo wall (UserApi.photoWall / addPhoto / deletePhoto), oldest first. */
        public final List<Photo> photos = new ArrayList<>();
        /** The country may be changed once after registration (country_modify_status 1 until then). */
        public boolean countryModified;
        /** The gender, once set, may be changed once (MeRoutes: /api/user/verifyGender, /api/user/update). */
        public boolean sexModified;
        /** The account was cancelled by its owner (UserApi.accountCancel, MineRoutes): no new sessions. */
        public boolean cancelled;
        /** Message settings (BaseApi.messageSetting: fans, news_voice, news_vibrate, ...), as last sent; 1 on, 2 off. */
        public final Map<String, Integer> inform = new LinkedHashMap<>();

        User(long id) {
            this.id = id;
            this.userCode = String.valueOf(id);
        }

        /** The profile fields a user must still fill in (the app's "missing_fields"). */
        public List<String> missingFields() {
            List<String> out = new ArrayList<>();
            if (nickname == null || nickname.isBlank()) out.add("nickname");
            if (sex != 1 && sex != 2) out.add("sex");
            if (birthday == null || birthday.isBlank()) out.add("birthday");
            if (countryCode == null || countryCode.isBlank()) out.add("country_code");
            return out;
        }
    }

    public static final class Room {
        public final long id;
        public String code, name, cover, background, typeId = "1", typeName = "Chat", labelName = "Chat", countryCode;
        public long ownerId, popularity;
        public boolean locked;
        public String password;
        public final List<Long> onlineUserIds = new ArrayList<>();
        /** The room's stage as join answers it (room_type): 0 the multi-seat room, 8 the single room. */
        public int roomType;
        /** Seats (RoomRoutes): how many, who sits on which number (1..seatCount), the seat list's revision. */
        public int seatCount = 10;
        /** Shown in the home room lists (RoomManageRoutes is_show). */
        public boolean listed = true;
        public final Map<Integer, Long> seatUserIds = new HashMap<>();
        /** Seats the owner or an administrator locked (SeatRoutes): no one may take them. */
        public final Set<Integer> closedSeats = new HashSet<>();
        public long seatRevision = 1;
        /** 1 free mic, 2 mic queue. */
        public int wheat = 1;
        /** The mic queue (SeatRoutes): user id -> time of the application (ms), in order of application. */
        public final Map<Long, Long> micQueue = new LinkedHashMap<>();
        /** Users let into the room now: user id -> room session id (given at join, ended by leave). */
        public final Map<Long, String> roomSessions = new HashMap<>();
        /** User id -> time of the last heartbeat (ms). */
        public final Map<Long, Long> lastHeart = new HashMap<>();
        /** Users banned from entering this room. */
        public final Set<Long> bannedUserIds = new LinkedHashSet<>();
        /** Room administrators (RoomAdminRoutes): may manage the room like its owner. */
        public final Set<Long> adminIds = new LinkedHashSet<>();
        /** Administrator type (RoomManageRoutes: 1 administrator, 2 super administrator; absent = 1) and the
         *  managers' recruiting and complaint duties. */
        public final Map<Long, Integer> adminTypes = new HashMap<>();
        public final Set<Long> wantManagerIds = new LinkedHashSet<>(), complainManagerIds = new LinkedHashSet<>();
        /** The room's diamond counter task (RoomAdminRoutes): id (0 = never started), RUNNING or ENDED,
         *  start and planned end (seconds). */
        public long counterTaskId, counterStartedAt, counterPlannedEndAt;
        public String counterStatus;
        /** The running counter's diamonds per seated receiver (RoomAdminRoutes). */
        public final Map<Long, Long> counterDiamonds = new HashMap<>();
        /** The room's topic ("playing" text) and, per blacklisted user, when and by whom (RoomAdminRoutes). */
        public String playing;
        /** The single room's topic (RoomAdminRoutes; RoomBean.subject). */
        public String subject;
        public final Map<Long, Long> blacklistedAt = new HashMap<>(), blacklistedBy = new HashMap<>();
        /** Users kicked out of the room by its owner or an administrator (UserCardRoutes): kept out until that time (ms). */
        public final Map<Long, Long> kickedUntil = new HashMap<>();
        /** Users muted in the room's chat (RoomAdminRoutes), in the order they were muted. */
        public final Set<Long> mutedUserIds = new LinkedHashSet<>();
        /** When each user last entered the room (RoomRoutes join), the latest entry last (RoomVisitRoutes). */
        public final Map<Long, Long> visitTimes = new LinkedHashMap<>();
        /** The room's notice (announcement), set at creation (MineRoutes). */
        public String notice;
        /** Seat sessions (SeatLogRoutes): who sat on which seat from when to when, oldest first. */
        public final List<SeatLog> seatLogs = new ArrayList<>();
        /** The room's PK (PkRoutes): id of the last one (0 = none), its stage (unknown, ready, started,
         *  finished, ended), chosen duration and planned end (seconds). */
        public int pkId, pkDuration;
        public String pkStatus = "unknown";
        public long pkEndsAt;

        Room(long id) {
            this.id = id;
            this.code = String.valueOf(id);
        }
    }

    public record Country(String code, String name, String telCode, String currency, String currencyCode,
                          String language, String flag) {}

    /** position = the banners query's type; linkType = the bean's type (how the app opens link). */
    public record Banner(int position, String image, String link, int linkType) {}

    public record Session(long userId, String token) {}

    public record StoredFile(String contentType, byte[] bytes) {}

    /** A gift sent from one user to another in a room (0 = outside rooms); value in coins, time in seconds. */
    public record GiftSent(long fromUserId, long toUserId, long roomId, long value, long time) {}

    /** A user's recharge: coins bought, time in seconds. */
    public record Recharge(long userId, long coins, long time) {}

    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<Long, Room> rooms = new LinkedHashMap<>();
    /** The PK durations (seconds) an owner may choose from (PkRoutes). */
    /** The last PK id given out (PkRoutes). */
    public int lastPkId;
    public final List<Integer> pkDurations = new ArrayList<>(List.of(300, 600, 900));
    public final List<Country> countries = new ArrayList<>();
    public final List<Banner> banners = new ArrayList<>();
    public final Map<String, Session> sessions = new HashMap<>();
    /** Tokens that were valid once and are not any more (answered as token expired). */
    public final Set<String> expiredTokens = new LinkedHashSet<>();
    /** "telCode mobile" -> last one-time code sent. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Email address -> the code /api/email/send sent to it (bound by /api/user/account/bind-email). */
    public final Map<String, String> emailCodes = new HashMap<>();
    /** Feedback sent through /api/UserCenterApi/feedback. */
    public final List<Feedback> feedback = new ArrayList<>();

    public record Feedback(long userId, String content) {}
    /** Google sign-in stand-in access token -> email. */
    public final Map<String, String> googleTokens = new HashMap<>();
    public final Map<String, String> googleNames = new HashMap<>();
    /** IM (RongCloud stand-in) token -> user id. */
    public final Map<String, Long> imTokens = new HashMap<>();
    /** The IM app key (UserApi.getRongYunKey); the IM stand-in connects only with it. */
    public String imAppKey = "stand-in-im-key";
    /** IM user ids (as strings) connected now, and chat room id -> IM user ids joined. */
    public final Set<String> imOnline = new LinkedHashSet<>();
    public final Map<String, Set<String>> imChatRooms = new HashMap<>();
    /** Every IM message sent, in order (content as MessageContent.encode() gives it). */
    public final List<ImMessage> imMessages = new ArrayList<>();

    public record ImMessage(String senderUserId, String conversationType, String targetId, String objectName,
                            byte[] content, long sentTime) {}
    /** OSS STS security tokens the server issued. */
    public final Set<String> stsTokens = new LinkedHashSet<>();
    /** "bucket/key" -> stored object. */
    public final Map<String, StoredFile> files = new HashMap<>();
    /** Who has opened whose home page: user id -> visitor ids, first visit first (MeRoutes). */
    public final Map<Long, Set<Long>> visitorIds = new HashMap<>();
    public record Photo(String id, String url) {}
    /** Reports of users (SocialRoutes), oldest first. */
    public record Report(long reporterId, long userId, String type, String remark, String picture) {}
    public final List<Report> reports = new ArrayList<>();
    /** Notices the operators post (SocialRoutes, UserApi.activityNewsList): source 0 is activity news. */
    public record Notice(int id, int source, String title, String content, String picture, String h5Url, long time) {}
    public final List<Notice> notices = new ArrayList<>();
    /** Per user, the id of the newest notice of each source the user has listed (SocialRoutes): later ones are unread. */
    public final Map<Long, Map<Integer, Integer>> noticesReadUpTo = new HashMap<>();
    public long nextPhotoId = 900001;
    /** Gifts and recharges, newest last: the rankings are summed from them. */
    public final List<GiftSent> giftsSent = new ArrayList<>();
    public final List<Recharge> recharges = new ArrayList<>();
    /**
     * Mall (MallRoutes): the catalogue (category id, prices by duration in days), coins spent there
     * per user (MallRoutes.balance: recharges and exchanges minus spending), wishlists (product ids) and backpacks
     * (product id -> expiry, seconds), and the purchase request ids already served.
     */
    public record MallPrice(int id, long price, int days) {}
    public record MallProduct(int id, int categoryId, String title, String desc, String picture, List<MallPrice> prices) {}
    public final List<MallProduct> mallProducts = new ArrayList<>(List.of(
            new MallProduct(7001, 22, "Golden Frame", "An avatar frame", "", List.of(new MallPrice(70011, 100, 7), new MallPrice(70012, 300, 30))),
            new MallProduct(7002, 22, "Royal Car", "An entrance car", "", List.of(new MallPrice(70021, 500, 7))),
            new MallProduct(7101, 31, "Lucky Bubble", "A chat bubble, on sale", "", List.of(new MallPrice(71011, 50, 7))),
            new MallProduct(7201, 411, "ID 888888", "A beautiful number", "", List.of(new MallPrice(72011, 2000, 30))),
            new MallProduct(7301, 50, "Star Suit", "A frame and a car together", "", List.of(new MallPrice(73011, 800, 7))),
            new MallProduct(7401, 61, "Dragon Crown", "A collector's frame", "", List.of(new MallPrice(74011, 5000, 30)))));
    /** The products with an effect (a car's entrance ride), which their buy sheet previews: product id -> the effect's file. */
    public final Map<Integer, String> productEffects = new HashMap<>(Map.of(7002, "car_ride.svga"));
    public final Map<Long, Long> mallSpent = new HashMap<>();
    public final Map<Long, Set<Integer>> wishlists = new HashMap<>();
    /** Per user and wished product: the price option wished and when (seconds); a wish lasts MallRoutes.WISH_DAYS days. */
    public record Wish(int priceId, long madeAt) {}
    public final Map<Long, Map<Integer, Wish>> wishDetails = new HashMap<>();
    /**
     * The activity gifts (the store front page's activity section): product id -> the event page that
     * gives it out. They are not sold (no prices) and sit in no category of the store.
     */
    public final Map<Integer, String> activityPages = new HashMap<>(Map.of(7501, "https://h5.example/events/lantern"));
    {
        mallProducts.add(new MallProduct(7501, 70, "Lantern", "Given out in the lantern event", "", List.of()));
    }
    public final Map<Long, Map<Integer, Long>> backpacks = new HashMap<>();
    public final Set<String> mallRequestIds = new LinkedHashSet<>();
    /**
     * Mall categories (parent 0 = a top tab; the store home opens a top tab's page by its title,
     * which the app matches as the server names them: all, discount, beautiful numbers (S/SS/SSS
     * and love numbers under them), suits, collection) and the product ids each user wears now.
     */
    public record MallCategory(int id, int parentId, String title) {}
    public final List<MallCategory> mallCategories = new ArrayList<>(List.of(
            new MallCategory(20, 0, "\u5168\u90e8"), new MallCategory(22, 20, "Frames and cars"),
            new MallCategory(30, 0, "\u6298\u6263\u4e13\u533a"), new MallCategory(31, 30, "On sale"),
            new MallCategory(40, 0, "\u9753\u53f7"), new MallCategory(41, 40, "S class"), new MallCategory(42, 40, "Repeating"),
            new MallCategory(43, 40, "Love"), new MallCategory(411, 41, "S"), new MallCategory(412, 41, "SS"),
            new MallCategory(413, 41, "SSS"), new MallCategory(431, 43, "520"), new MallCategory(432, 43, "521"),
            new MallCategory(433, 43, "1314"),
            new MallCategory(50, 0, "\u5957\u88c5"),
            new MallCategory(60, 0, "\u5178\u85cf"), new MallCategory(61, 60, "Crowns")));
    public final Map<Long, Set<Integer>> wornProducts = new HashMap<>();
    /** The products that are avatar frames: the one a user wears shows around their avatar (UserHomeResp.special.avatar). */
    public final Set<Integer> avatarFrameProducts = new HashSet<>(Set.of(7001));
    /**
     * VIP (VipRoutes): the levels on sale (price in coins for days), and the levels each user
     * holds (level -> expiry, seconds). Paying for VIP counts as coins spent (mallSpent).
     */
    public record VipLevel(int level, String name, long price, int days) {}
    public final List<VipLevel> vipLevels = new ArrayList<>(List.of(
            new VipLevel(1, "Knight", 300, 30), new VipLevel(2, "Baron", 600, 30), new VipLevel(3, "Duke", 1500, 30)));
    public final Map<Long, Map<Integer, Long>> vipHeld = new HashMap<>();
    /**
     * Room games (GameRoutes): the catalogue (provider 1 Baishun, 2 ZeeOne, 3 Ziyan; the game's H5
     * address), and the launch codes/sessions handed out (code -> "userId roomId gameId").
     */
    public record ExternalGame(int gameId, int providerType, String name, String address) {}
    public final List<ExternalGame> externalGames = new ArrayList<>(List.of(
            new ExternalGame(1001, 1, "Lucky Slots", "https://games.example/baishun/slots"),
            new ExternalGame(2001, 2, "Greedy", "https://games.example/zeeone/greedy"),
            new ExternalGame(3001, 3, "Fruit Party", "https://games.example/ziyan/fruit")));
    public final Map<String, String> gameSessions = new HashMap<>();
    /**
     * Crystal lottery (CrystalRoutes): each user's crystals, bought with coins at crystalPrice each
     * (counted as coins spent, mallSpent); the prize pool (weight = chance in the draw); every prize
     * drawn, newest last.
     */
    public final long crystalPrice = 200;
    public final Map<Long, Long> crystals = new HashMap<>();
    public record CrystalPrize(int id, String name, String icon, long coin, int weight) {}
    public final List<CrystalPrize> crystalPrizes = new ArrayList<>(List.of(
            new CrystalPrize(1, "Rose", "https://cdn.example/crystal/rose.png", 10, 60),
            new CrystalPrize(2, "Sports Car", "https://cdn.example/crystal/car.png", 500, 30),
            new CrystalPrize(3, "Castle", "https://cdn.example/crystal/castle.png", 5000, 10)));
    public record CrystalDraw(long userId, int prizeId, int count, long time) {}
    public final List<CrystalDraw> crystalDraws = new ArrayList<>();
    /** Users hidden from the rankings (account setting rank_invisible = 1). */
    public final Set<Long> rankInvisibleUserIds = new LinkedHashSet<>();
    /** The friend each user shows beside their rank, by "userId:rank_type" (RankRoutes). */
    public final Map<String, Long> displayFriends = new HashMap<>();
    /** Users who took the new-user gift. */
    public final Set<Long> newUserGiftTaken = new LinkedHashSet<>();
    /** Update check: latest version offered (null = no update). */
    public String latestVersion, latestVersionUrl, latestVersionNotes;
    public boolean latestVersionForced;

    /** CP (couple): an invitation sent with a CP gift, answered by the invitee. */
    public static final class CpInvitation {
        public final long id, inviterId, inviteeId, giftId, giftCoins, createdAt, expiresAt;
        public String state = "PENDING"; // PENDING, ACCEPTED, REJECTED, CANCELED, EXPIRED
        public Long relationId;
        public CpInvitation(long id, long inviterId, long inviteeId, long giftId, long giftCoins, long createdAt, long expiresAt) {
            this.id = id; this.inviterId = inviterId; this.inviteeId = inviteeId; this.giftId = giftId;
            this.giftCoins = giftCoins; this.createdAt = createdAt; this.expiresAt = expiresAt;
        }
    }

    /** CP relation between two users; unboundAt is set once unbound (state UNBOUND). */
    public static final class CpRelation {
        public final long id, firstUserId, secondUserId, startedAt;
        public long intimacy;
        public Long unboundAt;
        /** CpIntimacyRecordVo maps, newest last. */
        public final List<Map<String, Object>> records = new ArrayList<>();
        public CpRelation(long id, long firstUserId, long secondUserId, long startedAt) {
            this.id = id; this.firstUserId = firstUserId; this.secondUserId = secondUserId; this.startedAt = startedAt;
        }
    }

    /**
     * Room gifts (GiftRoutes): the catalogue by tab category (1 normal, 2 interaction), coins spent on
     * gifts per user (MallRoutes.balance takes them off), and the gifts each user has
     * received (receiver -> gift id -> count).
     */
    public record Gift(long id, int categoryId, String name, String picture, long price, int isBatter) {}
    public final List<Gift> gifts = new ArrayList<>(List.of(new Gift(1001, 1, "Rose", "gift_rose.png", 10, 1), new Gift(1002, 1, "Teddy", "gift_teddy.png", 99, 0),
            new Gift(1003, 1, "Sports Car", "gift_sports_car.png", 1999, 0), new Gift(2001, 2, "Cheers", "gift_cheers.png", 5, 1),
            new Gift(5001, 5, "Lucky Clover", "gift_lucky_clover.png", 10, 1)));
    public final Map<Long, Long> giftSpent = new HashMap<>();
    public final Map<Long, Map<Long, Long>> giftsReceived = new HashMap<>();
    /** The gifts with a description page (the lucky gift and the special-effect car), by id: the rules the page tells. */
    public final Map<Long, String> giftRules = new HashMap<>(Map.of(
            5001L, "Each Lucky Clover given may win back up to 500 times its price in coins.",
            1003L, "The Sports Car drives across the whole room when it is given."));

    /**
     * Customized gifts (CustomGiftRoutes): each user's own gifts (sendable as room gifts of category
     * 30 once active), and every send of one (gift id, sender, coins, seconds) for the weekly rank.
     */
    public static final class CustomGift {
        public final String id;
        public final long ownerId;
        public String status = "ACTIVE", name, coverUrl, animationUrl;
        public long price, createdAt;
        public int version = 1;

        public CustomGift(String id, long ownerId) {
            this.id = id;
            this.ownerId = ownerId;
        }
    }
    public record CustomGiftSend(String giftId, long fromUserId, long coins, long time) {}
    public final List<CustomGift> customGifts = new ArrayList<>();
    public final List<CustomGiftSend> customGiftSends = new ArrayList<>();
    public long nextCustomGiftId = 3001;

    /** CP creation gifts: gift_id, name, price (coins). */
    public record CpGift(long id, String name, String picture, long price) {}

    public final Map<Long, CpInvitation> cpInvitations = new LinkedHashMap<>();
    public final Map<Long, CpRelation> cpRelations = new LinkedHashMap<>();
    public final List<CpGift> cpGifts = new ArrayList<>(List.of(new CpGift(9001, "Heart Ring", "", 520), new CpGift(9002, "Love Castle", "", 1314)));
    public long nextCpInvitationId = 700001, nextCpRelationId = 800001;

    /** Seat invitations (SeatRoutes.registerInvitations): LiveSeatInvitationBean's fields by invite id. */
    public final Map<Long, Map<String, Object>> seatInvitations = new LinkedHashMap<>();
    public long nextSeatInvitationId = 900001;

    /** The active (not unbound) relation a user is in, or null. */
    public CpRelation activeCpRelation(long userId) {
        for (CpRelation r : cpRelations.values())
            if (r.unboundAt == null && (r.firstUserId == userId || r.secondUserId == userId)) return r;
        return null;
    }

    /** A posted moment (DynamicRoutes): its text pieces and media as the app sent them. */
    public static final class Moment {
        public final long id, userId, createdAt;
        public final com.google.gson.JsonElement context, media;
        public final Set<Long> likedBy = new LinkedHashSet<>();
        public final List<MomentReply> replies = new ArrayList<>();
        public Moment(long id, long userId, long createdAt, com.google.gson.JsonElement context, com.google.gson.JsonElement media) {
            this.id = id; this.userId = userId; this.createdAt = createdAt; this.context = context; this.media = media;
        }
    }

    /** A comment on a moment; parentId 0 for a top-level one, else the comment it sits under. */
    public static final class MomentReply {
        public final long id, userId, parentId, replyToUserId, createdAt;
        public final String content;
        public final Set<Long> likedBy = new LinkedHashSet<>();
        public MomentReply(long id, long userId, long parentId, long replyToUserId, long createdAt, String content) {
            this.id = id; this.userId = userId; this.parentId = parentId; this.replyToUserId = replyToUserId; this.createdAt = createdAt; this.content = content;
        }
    }

    public final Map<Long, Moment> moments = new LinkedHashMap<>();
    public long nextMomentId = 500001, nextMomentReplyId = 600001;

    /**
     * Lucky cards (LuckyCardRoutes): cards held per user (the demo user 100001 starts with 12), the
     * reward table (reward_id = the mall product put in the backpack for validDays; weights sum to 1),
     * the one-time draw tokens issued by prepare, and the seeded draw randomness.
     */
    public record LuckyCardReward(long configId, int productId, String title, String picture, int validDays, double probability) {}
    public record LuckyDraw(long userId, int count, long expiresAt) {}
    public final Map<Long, Long> luckyCards = new HashMap<>(Map.of(100001L, 12L));
    public final List<LuckyCardReward> luckyCardRewards = new ArrayList<>(List.of(
            new LuckyCardReward(301, 7001, "Golden Frame", "", 1, 0.6),
            new LuckyCardReward(302, 7001, "Golden Frame", "", 7, 0.3),
            new LuckyCardReward(303, 7002, "Royal Car", "", 3, 0.1)));
    public final Map<String, LuckyDraw> luckyDraws = new HashMap<>();
    public final java.util.Random luckyRandom = new java.util.Random(20261215L);

    /** Room chat faces (RoomChatRoutes): category 1 for everyone, 2 exclusive (unlocked per user). */
    public final List<Face> faces = new ArrayList<>(List.of(
            new Face(1, 1, "Smile", "face_smile.png", "face_smile_play.png"), new Face(2, 1, "Cry", "face_cry.png", "face_cry_play.png"),
            new Face(3, 2, "Crown", "face_crown.png", "face_crown_play.png")));
    public record Face(long id, int category, String name, String picture, String animation) {}
    /** User id -> ids of the exclusive faces unlocked for them. */
    public final Map<Long, Set<Long>> unlockedFaceIds = new HashMap<>();
    /**
     * Wallet (MineRoutes): the Google Play recharge packages (coins, bonus coins, price, Play
     * product id); diamonds exchanged into coins; the recharge orders the app opened (id -> order).
     */
    public record RechargePackage(long id, long coin, long giveCoin, String priceUsd, String productId) {}
    public final List<RechargePackage> rechargePackages = new ArrayList<>(List.of(
            new RechargePackage(1, 600, 0, "0.99", "vopa_coins_600"),
            new RechargePackage(2, 3000, 300, "4.99", "vopa_coins_3000"),
            new RechargePackage(3, 6000, 900, "9.99", "vopa_coins_6000")));
    public record Exchange(long userId, long diamonds, long coins, long time) {}
    public final List<Exchange> exchanges = new ArrayList<>();
    public record RechargeOrder(String id, long userId, String productId) {}
    public final Map<String, RechargeOrder> rechargeOrders = new LinkedHashMap<>();
    /** Recharge orders whose Play purchase was checked and credited (order id -> purchase token). */
    public final Map<String, String> paidRechargeOrders = new LinkedHashMap<>();
    /**
     * Coin agents (CoinAgentRoutes): users who sell coins to others, with the profile they show and the
     * countries they serve; and every sale (the coins move from the agent to the buyer: MallRoutes.balance).
     */
    public static final class CoinAgent {
        public String agentInfo = "", contactInfo = "";
        public final List<String> countryCodes = new ArrayList<>();
    }
    public final Map<Long, CoinAgent> coinAgents = new LinkedHashMap<>();
    public record CoinSale(long agentId, long buyerId, long coins, long time) {}
    public final List<CoinSale> coinSales = new ArrayList<>();

    public String baseUrl = "";
    private long nextUserId = 100001, nextRoomId = 200001;
    /** Next diamond counter task id (RoomAdminRoutes). */
    public long nextCounterTaskId = 1;
    /** A user's time on a seat (seconds; downTime 0 while still sitting) and its id (SeatLogRoutes). */
    public static final class SeatLog {
        public final long id, userId, onTime;
        public final int number;
        public long downTime;

        SeatLog(long id, int number, long userId, long onTime) {
            this.id = id;
            this.number = number;
            this.userId = userId;
            this.onTime = onTime;
        }
    }
    public long nextSeatLogId = 1;
    private final SecureRandom random = new SecureRandom();

    public User newUser() {
        User u = new User(nextUserId++);
        users.put(u.id, u);
        return u;
    }

    public Room newRoom(long ownerId, String name) {
        Room r = new Room(nextRoomId++);
        r.ownerId = ownerId;
        r.name = name;
        rooms.put(r.id, r);
        return r;
    }

    public String randomToken() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) sb.append(String.format("%02x", random.nextInt(256)));
        return sb.toString();
    }

    public String newSmsCode(String telCode, String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phoneKey(telCode, mobile), code);
        return code;
    }

    public Session newSession(long userId) {
        Session s = new Session(userId, randomToken());
        sessions.put(s.token(), s);
        return s;
    }

    public void expireSessions(long userId) {
        sessions.values().removeIf(s -> {
            if (s.userId() != userId) return false;
            expiredTokens.add(s.token());
            return true;
        });
    }

    public User userByPhone(String telCode, String mobile) {
        for (User u : users.values())
            if (mobile.equals(u.mobile) && normTelCode(telCode).equals(normTelCode(u.telCode))) return u;
        return null;
    }

    public User userByEmail(String email) {
        for (User u : users.values())
            if (u.email != null && u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    public Country country(String code) {
        for (Country c : countries) if (c.code().equalsIgnoreCase(code == null ? "" : code.trim())) return c;
        return null;
    }

    public Country countryByTelCode(String telCode) {
        for (Country c : countries) if (c.telCode().equals(normTelCode(telCode))) return c;
        return null;
    }

    public Room roomOwnedBy(long userId) {
        for (Room r : rooms.values()) if (r.ownerId == userId) return r;
        return null;
    }

    public static String phoneKey(String telCode, String mobile) {
        return normTelCode(telCode) + " " + (mobile == null ? "" : mobile.trim());
    }

    /** " +44 " -> "44", as the app sends it. */
    public static String normTelCode(String telCode) {
        String t = telCode == null ? "" : telCode.trim();
        return t.startsWith("+") ? t.substring(1) : t;
    }
}
