/*
 * Runs one process-wide instant-messaging session on the RongCloud SDK. It configures the chat UI
 * kit, binds the session to the trimmed auth token, fetches credentials, connects and retries, and
 * keeps a conversation list view model and an online-status map for that user. A session is a key
 * (userKey) plus a numeric sessionId taken from sessionCounter. switchSession starts a new session
 * and clears per-user state, and the credential, connect and reconnect methods check
 * isSessionValid first, so work started for an earlier session is dropped. handleConnectFailure
 * feeds scheduleReconnect within a budget of five retries per 60-second window, which
 * maybeFetchCredentials also respects. State lives in static fields: the instance methods
 * synchronize on INSTANCE, while the static helpers lock only subscribedUserIds.
 */
package live.vopa.news;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelKt;

import com.jeremyliao.liveeventbus.LiveEventBus;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.VoiceMessageItemProvider;
import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.SubscribeEvent;
import io.rong.imlib.model.SubscribeEventRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.App;
import live.vopa.base.BaseApp;
import live.vopa.base.bean.AccompanyCardMessage;
import live.vopa.base.bean.HSGiftMessage;
import live.vopa.base.bean.RoomCardMessage;
import live.vopa.base.bean.UserCardLocalMessage;
import live.vopa.base.manager.RoomManager;
import live.vopa.news.activity.ChatActivity;
import live.vopa.sdk.im.model.ImAreaCode;

import unnamed.ConversationListDataProcessor;
import unnamed.AppLogger;
import unnamed.StateFlowFactory;
import unnamed.GiftMessageProvider;
import unnamed.OnlineStatusQueryCallback;
import unnamed.CommandMessageInterceptor;
import unnamed.RoomCardMessageProvider;
import unnamed.MultiRoleAdapter;
import unnamed.LiveRoomCardMessageProvider;
import unnamed.AuthSession;
import unnamed.ImOnlineStatusListener;
import unnamed.HQVoiceMessageItemProvider2;
import unnamed.SubscribeEventCallbackImpl;
import unnamed.ImageMessageItemProvider2;
import unnamed.ConnectionStatusDispatcher;
import unnamed.VersionedLiveData;
import unnamed.ImClient;
import unnamed.ToastUtil;
import unnamed.NotificationMessageProvider;
import unnamed.CpPrivateMessageItemProvider;
import unnamed.ImInitConfig;
import unnamed.ConnectCallback;
import unnamed.Equality;
import kotlinx.coroutines.Job;
import unnamed.CoroutineLauncher;
import unnamed.AppPlayer;
import unnamed.TextMessageItemProvider2;
import unnamed.VoiceMessageItemProvider2;
import java.util.concurrent.CancellationException;
import unnamed.StringUtils;
import unnamed.ConnectionStatusListenerImpl;
import unnamed.GiftItemProvider;
import unnamed.CredentialResultHandler;
import unnamed.NotificationInterceptor;

public final class IMManager {
    private static final String TAG_COMMON = "IMManager";
    /**
     * At most this many failure-driven reconnects are scheduled per window; a sixth failure inside
     * the same window gives up.
     */
    private static final int RETRY_MAX = 5;
    /**
     * Length of the retry window, measured on SystemClock.elapsedRealtime so wall-clock changes do
     * not shift it; the count restarts once this much time has passed since windowStartTime.
     */
    private static final long RETRY_WINDOW_MS = 60_000L;
    public static final ImAreaCode defaultAreaCode = ImAreaCode.SINGAPORE;
    /**
     * Only private and group chats are listed here.
     */
    public static final Conversation.ConversationType[] supportedConversationTypes = {
            Conversation.ConversationType.PRIVATE,
            Conversation.ConversationType.GROUP,
    };
    /**
     * One shared processor instance, handed to the conversation list config in configureRongKit.
     */
    public static final ConversationListDataProcessor conversationDataProcessor = new ConversationListDataProcessor();
    /**
     * Normalised user ids whose online status is subscribed, kept in insertion order and capped at
     * 1000 by addSubscribedUsers; every access locks on the set itself, and switchSession clears
     * it.
     */
    public static final LinkedHashSet subscribedUserIds = new LinkedHashSet();
    /**
     * 在线状态对外暴露的Flow
     */
    public static final kotlinx.coroutines.flow.StateFlow onlineStatusHolder;
    public static final AtomicBoolean initStarted = new AtomicBoolean(false);
    /**
     * Lets only one caller run SDK init in initIm; it stays true after a successful init and is
     * cleared only when init throws.
     */
    public static final AtomicBoolean initRunning = new AtomicBoolean(false);
    /**
     * True while a connect is in flight; together with currentToken and connectedUserId it lets
     * connect drop a duplicate request for the same token and session.
     */
    public static final AtomicBoolean connecting = new AtomicBoolean(false);
    /**
     * Source of request sequence numbers for both connect and bumpRequestSeq, so each new value
     * supersedes the seq carried by an earlier connect callback.
     */
    public static final AtomicLong requestCounter = new AtomicLong(0);
    /**
     * Source of session ids; it only grows, so no session id is handed out twice in a process, and
     * reset also advances it.
     */
    public static final AtomicLong sessionCounter = new AtomicLong(0);
    /**
     * Receives true when the conversation list becomes ready for a generation and false when
     * switchSession drops the old user.
     */
    public static final VersionedLiveData messageListRefresh = new VersionedLiveData();
    public static final IMManager INSTANCE = new IMManager();
    /**
     * 在线状态快照
     */
    public static final MutableStateFlow<Map<String, Boolean>> onlineStatusFlow;
    public static AppPlayer player;
    public static App appContext;
    public static boolean connectionFlag;
    /**
     * Token passed to the in-flight connect; null whenever connect state is cleared.
     */
    public static volatile String currentToken;
    /**
     * Holds the session id passed to the in-flight connect and is compared against session ids; 0
     * means none.
     */
    public static volatile long connectedUserId;
    /**
     * Latest value drawn from requestCounter.
     */
    public static volatile long requestSeq;
    public static Job reconnectJob;
    /**
     * Trimmed auth token that the current session belongs to; null after reset.
     */
    public static volatile String userKey;
    /**
     * Id of the current session; 0 means no session and makes isSessionValid reject every call.
     */
    public static volatile long sessionId;
    /**
     * Session id whose credentials were confirmed; isSessionCurrent requires it to equal
     * sessionId, and switchSession, reset and handleConnectFailure set it back to 0.
     */
    public static volatile long credentialSessionId;
    /**
     * Session id of a forced reconnect job, or 0 when the job is unforced or absent;
     * scheduleReconnect and handleConnectFailure read it to avoid stacking jobs.
     */
    public static volatile long reconnectSessionId;
    /**
     * Application key for SDK init; initIm does nothing while it is empty, and
     * handleConnectFailure clears it.
     */
    public static volatile String appKey;
    public static Job yunKeyRequest;
    public static Job rongTokenRequest;
    /**
     * Start of the current retry window in elapsedRealtime milliseconds; 0 means no window has
     * started yet.
     */
    public static long windowStartTime;
    /**
     * Failures counted in the current window; maybeFetchCredentials stops fetching while it is
     * above RETRY_MAX.
     */
    public static int retryCount;
    public static int pendingCount;
    public static ConversationListViewModel conversationListViewModel;
    public static String viewModelUserId;
    public static boolean loggedIn;
    public static boolean credentialsReady;
    /**
     * Raised whenever the conversation list must reload: a new view model, a newly ready list, or
     * a session switch. notifyConversationListReady fires once per value.
     */
    public static int conversationGeneration;
    /**
     * Last generation that was announced; starting at -1 means the first generation always
     * triggers a notification.
     */
    public static int notifiedGeneration = -1;

    /**
     * Cancels both credential fetches and clears their slots, so the isActive checks in
     * maybeFetchCredentials treat them as absent.
     */
    public static void cancelTokenRequests() {
        Job loadJob = yunKeyRequest;
        if (loadJob != null) {
            loadJob.cancel((CancellationException) null);
        }
        yunKeyRequest = null;
        Job loadJob2 = rongTokenRequest;
        if (loadJob2 != null) {
            loadJob2.cancel((CancellationException) null);
        }
        rongTokenRequest = null;
    }

    /**
     * Besides cancelling the job, zeroing reconnectSessionId means no session is treated as having
     * a forced reconnect pending.
     */
    public static void cancelReconnect() {
        Job disposable2 = reconnectJob;
        if (disposable2 != null) {
            disposable2.cancel((CancellationException) null);
        }
        reconnectJob = null;
        reconnectSessionId = 0L;
    }

    /**
     * Ensures a conversation list view model exists for the given user, falling back to the
     * AuthSession user id when the argument is null or blank. Returns true only when a new view
     * model was created, which onLogin uses to bump the generation.
     */
    public static boolean initConversationListForUser(String userId) {
        String str = null;
        String nonBlank = userId != null ? StringUtils.isBlank(userId) ? null : userId : null;
        // The id is rebuilt as "user_" plus the id after removePrefix, so for example "42" becomes
        // "user_42" and both sources yield the same form.
        if (nonBlank != null) {
            str = "user_".concat(StringUtils.removePrefix(nonBlank, "user_"));
        } else {
            String userIdStr = AuthSession.getUserIdString();
            String s = StringUtils.isBlank(userIdStr) ? null : userIdStr;
            if (s != null) {
                str = "user_".concat(StringUtils.removePrefix(s, "user_"));
            }
        }
        // An existing view model for the same id is kept; two null ids also compare equal, so with
        // no id at all an existing view model is kept too.
        if (conversationListViewModel != null && Equality.areEqual(viewModelUserId, str)) {
            return false;
        }
        BaseApp app = Equality.getApp();
        ConversationListViewModel vm = new ConversationListViewModel(app);
        conversationListViewModel = vm;
        viewModelUserId = str;
        return true;
    }

    /**
     * True only when credentials were confirmed for the live session and that session still
     * matches the auth token; a blank userKey fails at once.
     */
    public static boolean isSessionCurrent() {
        String currentUserKey = userKey;
        String key = currentUserKey != null ? StringUtils.isBlank(currentUserKey) ? null : currentUserKey : null;
        if (key == null) {
            return false;
        }
        long sid = sessionId;
        return credentialSessionId == sid && isSessionValid(sid, key);
    }

    /**
     * Applies the UI kit setup that initIm needs: list paging and data processor, routing
     * conversation opens to ChatActivity, swapping the built-in text, voice and image providers,
     * adding custom providers, registering custom content classes and enabling read receipts for
     * private chats only.
     */
    public static void configureRongKit() {
        // 回话列表的数据处理
        RongConfigCenter.conversationListConfig().setDataProcessor(conversationDataProcessor);
        // 每页加载的回话列表的数量
        RongConfigCenter.conversationListConfig().setCountPerPage(10);
        // 配置点击回话列表的回调，跳转到自己的聊天界面配置
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ChatActivity.class);

        // 设置会话列表的自定义
        // 文本消息
        RongConfigCenter.conversationConfig().replaceMessageProvider(TextMessageItemProvider.class, new TextMessageItemProvider2());
        // 语音消息
        RongConfigCenter.conversationConfig().replaceMessageProvider(HQVoiceMessageItemProvider.class, new HQVoiceMessageItemProvider2());
        // 旧语音消息类型也做同样处理
        RongConfigCenter.conversationConfig().replaceMessageProvider(VoiceMessageItemProvider.class, new VoiceMessageItemProvider2());
        // 图片消息
        RongConfigCenter.conversationConfig().replaceMessageProvider(ImageMessageItemProvider.class, new ImageMessageItemProvider2());
        // 系统消息
        RongConfigCenter.conversationConfig().addMessageProvider(new NotificationMessageProvider());
        // CP邀请当成私信展示
        RongConfigCenter.conversationConfig().addMessageProvider(new CpPrivateMessageItemProvider());
        // 礼物消息
        RongConfigCenter.conversationConfig().addMessageProvider(new GiftItemProvider());
        // 房间名片消息
        RongConfigCenter.conversationConfig().addMessageProvider(new RoomCardMessageProvider());
        // 直播间名片消息
        RongConfigCenter.conversationConfig().addMessageProvider(new LiveRoomCardMessageProvider());
        // 严选礼物消息
        RongConfigCenter.conversationConfig().addMessageProvider(new GiftMessageProvider());
        ArrayList<Class<? extends MessageContent>> messageList = new ArrayList<>();
        // 添加自定义消息
        messageList.add(UserCardLocalMessage.class);
        messageList.add(RoomCardMessage.class);
        messageList.add(AccompanyCardMessage.class);
        messageList.add(HSGiftMessage.class);
        // These custom content classes are registered with the core client in one call, separately
        // from the UI providers added above.
        RongIMClient.registerMessageType(messageList);
        // UI配置：启用消息已读回执功能，设置支持已读回执的会话类型
        RongConfigCenter.conversationConfig().setEnableReadReceipt(true);
        RongConfigCenter.conversationConfig().setSupportReadReceiptConversationType(Conversation.ConversationType.PRIVATE);
    }


    /**
     * 初始化Im服务（需已有appKey）
     */
    public static void initIm(Application application) {
        // Without an appKey init is skipped and initRunning stays false, so a later call made
        // after the key arrives can still run.
        if (appKey == null || appKey.length() == 0) {
            return;
        }
        // Compare-and-set lets exactly one concurrent caller through; once init has succeeded,
        // later calls also return here.
        if (!initRunning.compareAndSet(false, true)) {
            return;
        }

        try {
            // 初始化im核心
            ImClient.INSTANCE.init(application, new ImInitConfig(appKey, defaultAreaCode));

            configureRongKit();

            BaseApp app = Equality.getApp();
            // This replaces any existing conversation list view model; viewModelUserId is left as
            // it was.
            conversationListViewModel = new ConversationListViewModel(app);
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(Equality.getAppViewModel()), null, null, new IMManager$initIm$1(2, null), 3);


            ConnectionStatusDispatcher core = ImClient.statusDispatcher;
            IMCenter.getInstance().addConnectionStatusListener(new ConnectionStatusListenerImpl(new MultiRoleAdapter(25), core));

            // 在线状态监听
            RongCoreClient.getInstance().addSubscribeEventListener(new ImOnlineStatusListener());

            // 全局消息拦截
            IMCenter.getInstance().setMessageInterceptor(new CommandMessageInterceptor());

            RongUserInfoManager.getInstance().setGroupInfoProvider(new MultiRoleAdapter(23), true);
            // 设置用户信息提供者
            RongUserInfoManager.getInstance().setUserInfoProvider(new MultiRoleAdapter(24), true);

            // 通知拦截器
            RongConfigCenter.notificationConfig().setInterceptor(new NotificationInterceptor());
        } catch (Throwable th) {
            // Clearing the flag on failure lets the next initIm call retry; the error still
            // reaches the caller.
            initRunning.set(false);
            throw th;
        }
    }

    /**
     * Moves requestSeq to a fresh counter value, so the seq held by any earlier connect callback
     * no longer matches it.
     */
    public static void bumpRequestSeq() {
        requestSeq = requestCounter.incrementAndGet();
    }

    /**
     * 校验会话id与token是否仍为当前有效值
     */
    public static boolean isSessionValid(long id, String key) {
        // All four checks must pass. Example: session 3 is bound to key "abc"; if the user signs
        // in with token "xyz", switchSession makes session 4 with key "xyz", so a late callback
        // carrying (3, "abc") fails here. Clearing the token in AuthSession also fails the last
        // check, even before reset runs.
        if (!Equality.areEqual(userKey, key)) {
            return false;
        }
        if (sessionId != id) {
            return false;
        }
        if (id == 0) {
            return false;
        }
        String currentToken2 = AuthSession.getToken();
        return Equality.areEqual(currentToken2 != null ? StringUtils.trim(currentToken2).toString() : null, key);
    }

    /**
     * onLogin samples this before and after changing the flags to decide whether the list became
     * newly ready.
     */
    public static boolean isConversationListReady() {
        return loggedIn && credentialsReady && conversationListViewModel != null;
    }

    /**
     * Trims each id, drops null or empty ones, and rewrites the rest as "user_" plus the remainder
     * after removePrefix. Duplicates are removed while keeping first-seen order, because Kotlin's
     * toSet is insertion-ordered. Example: [" 7 ", null, "7"] gives ["user_7"].
     */
    public static List normalizeUserIds(Collection collection) {
        ArrayList arrayList = new ArrayList();
        Iterator it = collection.iterator();
        while (true) {
            if (it.hasNext()) {
                String str = null;
                String str2 = (String) it.next();
                String trim = str2 != null ? StringUtils.trim(str2).toString() : null;
                if (trim == null) {
                    trim = "";
                }
                String stripped = StringUtils.removePrefix(trim, "user_");
                if (stripped.length() != 0) {
                    str = "user_".concat(stripped);
                }
                if (str != null) {
                    arrayList.add(str);
                }
            } else {
                return kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.toSet(arrayList));
            }
        }
    }

    /**
     * Announces readiness at most once per generation. Example: after generation 4 is notified, a
     * second call with 4 returns early; only after onLogin or switchSession raises it to 5 does
     * another broadcast go out. Both the LiveData and the event bus receive true, and a coroutine
     * is then launched with that generation.
     */
    public static void notifyConversationListReady() {
        if (!loggedIn || !credentialsReady || conversationListViewModel == null) {
            return;
        }
        int generation = conversationGeneration;
        if (notifiedGeneration == generation) {
            return;
        }
        notifiedGeneration = generation;

        // 广播消息列表数据重新加载
        messageListRefresh.postValue(true);
        LiveEventBus.get("live_bus_refresh_message_list", Boolean.TYPE).post(true);

        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(Equality.getAppViewModel()), null, null, new IMManager$notifyConversationListReady$1(generation, null), 3);
    }

    /**
     * Merges (user id, online) pairs into the current snapshot, with later pairs overriding
     * earlier pairs and existing entries. It builds a new map instead of mutating the one
     * collectors hold. If the merge changes nothing, no value is set and nothing is logged.
     */
    public static void updateOnlineStatus(ArrayList list) {
        if (list.isEmpty()) {
            return;
        }
        MutableStateFlow flow = onlineStatusFlow;
        Map map = (Map) flow.getValue();
        Map map2;
        if (map.isEmpty()) {
            map2 = kotlin.collections.MapsKt.toMap(list);
        } else {
            LinkedHashMap linkedHashMap = new LinkedHashMap(map);
            map2 = linkedHashMap;
            kotlin.collections.MapsKt.putAll(linkedHashMap, list);
        }
        if (map2.equals(map)) {
            return;
        }
        flow.setValue(map2);
        AppLogger.log(3, TAG_COMMON, "online status changed: " + list);
    }

    /**
     * Queries in batches of at most 200 ids per SDK call. For example, 450 ids become calls of
     * 200, 200 and 50, and each call gets its own callback.
     */
    public static void queryOnlineStatus(List ids) {
        Iterator it = ((ArrayList) kotlin.collections.CollectionsKt.chunked(ids, 200)).iterator();
        while (it.hasNext()) {
            RongCoreClient.getInstance().getSubscribeUsersOnlineStatus((List) it.next(), new OnlineStatusQueryCallback());
        }
    }

    /**
     * Uses the same 200-id batching as queryOnlineStatus; each request subscribes to online-status
     * events and hands its callback the chunk it covers.
     */
    public static void subscribeOnlineStatus(List ids) {
        Iterator it = ((ArrayList) kotlin.collections.CollectionsKt.chunked(ids, 200)).iterator();
        while (it.hasNext()) {
            List chunk = (List) it.next();
            RongCoreClient.getInstance().subscribeEvent(new SubscribeEventRequest(SubscribeEvent.SubscribeType.ONLINE_STATUS, 604800, chunk), new SubscribeEventCallbackImpl(chunk));
        }
    }

    /**
     *
     * @param list 需要订阅的用户id，会先对这些id进行过滤
     */
    public static void addSubscribedUsers(Collection list) {
        // Normalising first means prefixed and unprefixed forms of an id count only once.
        List ids = normalizeUserIds(list);
        if (ids.isEmpty()) {
            return;
        }
        LinkedHashSet subscribed = subscribedUserIds;
        List added;
        synchronized (subscribed) {
            // The set holds at most 1000 ids. With 990 stored and 25 new ids, only the first 10
            // not already present are added, and the other 15 are dropped without notice.
            int available = 1000 - subscribed.size();
            if (available <= 0) {
                added = EmptyList.INSTANCE;
            } else {
                ArrayList notSubscribed = new ArrayList();
                for (Object element : ids) {
                    if (!subscribed.contains((String) element)) notSubscribed.add(element);
                }
                added = kotlin.collections.CollectionsKt.take(notSubscribed, available);
                subscribedUserIds.addAll(added);
            }
        }
        if (added.isEmpty()) {
            return;
        }
        // Only the newly added ids are subscribed, and only while connected; ids stored while
        // offline are covered when onLogin resubscribes the whole set.
        if (ImClient.INSTANCE.isConnected()) {
            subscribeOnlineStatus(added);
        }
    }

    /**
     * Starts IM sign-in from the current auth token. An empty token resets the session. Otherwise
     * the token is bound to a session, reused if unchanged. A key fetch starts only when the
     * session is not both current and logged in, no key fetch, token request or reconnect is
     * active, and no connect is in flight for this session.
     */
    public final synchronized void maybeFetchCredentials() {
        String token = AuthSession.getToken();
        String str = token != null ? StringUtils.trim(token).toString() : null;
        if (str == null) {
            str = "";
        }
        if (TextUtils.isEmpty(str)) {
            reset();
        } else {
            final String userKey2 = str;
            long nextSession = switchSession(userKey2);
            long now = SystemClock.elapsedRealtime();
            // Opens a new 60-second window when none exists or the old one has expired, which also
            // forgives earlier failures.
            if (windowStartTime == 0 || now - windowStartTime >= RETRY_WINDOW_MS) {
                windowStartTime = now;
                retryCount = 0;
            }
            // A count of six or more means handleConnectFailure has given up in this window, and
            // automatic fetching stays off until the window expires.
            if (retryCount > RETRY_MAX) {
                return;
            }
            if (!isSessionCurrent() || !loggedIn) {
                Job loadJob = yunKeyRequest;
                if ((loadJob == null || !loadJob.isActive()) && ((loadJob = rongTokenRequest) == null || !loadJob.isActive())) {
                    Job disposable2 = reconnectJob;
                    if (disposable2 == null || !disposable2.isActive()) {
                        // connectedUserId holds the session id of the in-flight connect, so a
                        // connect already running for this session suppresses another fetch.
                        if (!connecting.get() || connectedUserId != nextSession) {
                            fetchRongYunKey(nextSession, userKey2);
                        }
                    }
                }
            }
        }
    }

    /**
     * Ignores stale sessions and any duplicate of the in-flight connect with the same token and
     * session. Otherwise it records the token and session and draws a fresh seq into requestSeq,
     * then hands that seq to the callback with the key and session id. A later bumpRequestSeq or
     * connect makes requestSeq differ from that seq.
     */
    public final synchronized void connect(long id, String token, String key) {
        if (!isSessionValid(id, key)) return;

        AtomicBoolean atomicBoolean = connecting;
        if (atomicBoolean.get() && Equality.areEqual(currentToken, token) && connectedUserId == id) {
            AppLogger.debug(TAG_COMMON, "connect ignored: same token connect is in flight");
            return;
        }

        long seq = requestCounter.incrementAndGet();
        requestSeq = seq;
        atomicBoolean.set(true);
        currentToken = token;
        connectedUserId = id;
        AppLogger.debug(TAG_COMMON, "connect requested");

        ImClient.INSTANCE.connect(token, new ConnectCallback(key, id, seq));
    }

    /**
     * Restarts the token request for a still-valid session, cancelling any earlier one first so
     * only one is in flight. Both the result handler and the retry task receive the session id and
     * key.
     */
    public final synchronized void fetchRongCloudToken(long id, String key) {
        if (!isSessionValid(id, key)) return;
        Job loadJob = rongTokenRequest;
        if (loadJob != null) {
            loadJob.cancel((CancellationException) null);
        }
        rongTokenRequest = Equality.getAppViewModel().getRongCloudToken(
                new CredentialResultHandler(1, id, key),
                new RetryFetchTask(1, id, key));
    }

    /**
     * Works like fetchRongCloudToken for the app key request, using its own job slot,
     * yunKeyRequest.
     */
    public final synchronized void fetchRongYunKey(long id, String key) {
        if (!isSessionValid(id, key)) return;
        Job loadJob = yunKeyRequest;
        if (loadJob != null) {
            loadJob.cancel((CancellationException) null);
        }
        yunKeyRequest = Equality.getAppViewModel().getRongYunKey(
                new CredentialResultHandler(0, id, key),
                new RetryFetchTask(0, id, key));
    }

    /**
     * Marks the session logged in, and also marks credentials ready when z is true. It clears
     * connect and retry bookkeeping, ensures a view model for the user, and bumps the generation
     * when the list becomes newly ready or its view model was replaced. It then resubscribes all
     * stored ids and announces readiness.
     */
    public final synchronized void onLogin(String str, boolean z) {
        cancelReconnect();
        connecting.set(false);
        currentToken = null;
        connectedUserId = 0L;
        pendingCount = 0;
        windowStartTime = 0L;
        retryCount = 0;
        // Readiness is sampled before the flags change. For example, a first login with z true
        // moves it from false to true and bumps the generation even when the view model is reused.
        boolean wasReady = isConversationListReady();
        loggedIn = true;
        if (z) {
            credentialsReady = true;
        }
        boolean viewModelChanged = initConversationListForUser(str);
        if (!wasReady || viewModelChanged) {
            conversationGeneration++;
        }
        int generation = conversationGeneration;
        LinkedHashSet linkedHashSet = subscribedUserIds;
        List ids;
        synchronized (linkedHashSet) {
            // Copying under the lock lets the SDK calls below run without holding it.
            ids = kotlin.collections.CollectionsKt.toList(linkedHashSet);
        }
        if (!ids.isEmpty()) {
            subscribeOnlineStatus(ids);
        }
        notifyConversationListReady();
        // Without confirmed credentials, notifyConversationListReady above returned early, so a
        // coroutine tagged with this generation is launched instead.
        if (!credentialsReady) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(Equality.getAppViewModel()), null, null, new IMManager$scheduleConversationReadyFallback$1(generation, null), 3);
        }
    }

    /**
     * Returns the existing id when the key is unchanged and a session exists. Otherwise it tears
     * down everything tied to the old user (jobs, connect state, login flags, view model,
     * subscriptions and online map), then installs the new key and a fresh id, so nothing from the
     * old user carries into the new session.
     */
    public final synchronized long switchSession(String str) {
        if (Equality.areEqual(userKey, str) && sessionId != 0) {
            return sessionId;
        }
        cancelReconnect();
        cancelTokenRequests();
        bumpRequestSeq();
        connecting.set(false);
        currentToken = null;
        connectedUserId = 0L;
        credentialSessionId = 0L;
        loggedIn = false;
        credentialsReady = false;
        conversationListViewModel = null;
        viewModelUserId = null;
        LinkedHashSet linkedHashSet = subscribedUserIds;
        synchronized (linkedHashSet) {
            linkedHashSet.clear(); // 清除旧数据
        }

        MutableStateFlow flow = onlineStatusFlow;
        Map map = kotlin.collections.MapsKt.emptyMap();
        flow.setValue(map); // 清除旧数据
        // Raising the generation and resetting notifiedGeneration to -1 ensures the next ready
        // notification goes out for the new user.
        conversationGeneration++;
        notifiedGeneration = -1;
        messageListRefresh.postValue(false);
        userKey = str;
        sessionId = sessionCounter.incrementAndGet();
        windowStartTime = 0L;
        retryCount = 0;
        return sessionId;
    }

    /**
     * Acts only for a valid current session. It drops login and connect state and clears appKey.
     * It then either leaves an already active forced reconnect for this session alone, or counts
     * the failure in the 60-second window and schedules a forced reconnect.
     */
    public final synchronized void handleConnectFailure(String reason) {
        String currentUserKey = userKey;
        String key = currentUserKey != null ? StringUtils.isBlank(currentUserKey) ? null : currentUserKey : null;
        if (key != null) {
            long id = sessionId;
            if (isSessionValid(id, key)) {
                loggedIn = false;
                credentialSessionId = 0L;
                bumpRequestSeq();
                connecting.set(false);
                currentToken = null;
                connectedUserId = 0L;
                appKey = null; // 重置appKey

                if (reconnectSessionId == id) {
                    Job disposable2 = reconnectJob;
                    if (disposable2 != null && disposable2.isActive()) {
                        AppLogger.log(3, TAG_COMMON, reason.concat("; IM credential recovery already scheduled"));
                        return;
                    }
                }
                // 10s后刷新凭证重连
                AppLogger.warn(TAG_COMMON, reason.concat("; refresh IM credentials in 10000ms"));
                long now = SystemClock.elapsedRealtime();
                if (windowStartTime == 0 || now - windowStartTime >= RETRY_WINDOW_MS) {
                    windowStartTime = now;
                    retryCount = 0;
                }
                // Example: failures one to five within a minute each schedule a reconnect. The
                // sixth exceeds RETRY_MAX, so it stops reconnecting, leaves the room and shows a
                // toast. A failure after the window expires counts as one again.
                retryCount++;
                if (retryCount <= RETRY_MAX) {
                    scheduleReconnect(true);
                    return;
                } else {
                    cancelReconnect();
                    RoomManager.INSTANCE.leaveRoomAndCloseRoom();

                    Context context = appContext;
                    if (context != null) {
                        ToastUtil.show(context.getString(live.vopa.base.R$string.im_connect_failed));
                        return;
                    } else {
                        // If appContext was never set, this raises an error instead of showing the
                        // toast.
                        Equality.throwUninitialized("mContext");
                        throw null;
                    }
                }
            }
        }
    }

    /**
     * Launches a reconnect coroutine for the current session; z forces a new job even when one is
     * active. For a stale session it cancels any job instead.
     */
    public final synchronized void scheduleReconnect(boolean z) {
        String currentUserKey = userKey;
        String str2 = currentUserKey != null ? StringUtils.isBlank(currentUserKey) ? null : currentUserKey : null;
        if (str2 != null) {
            final String userKey2 = str2;
            long nextSession = sessionId;
            if (!isSessionValid(nextSession, userKey2)) {
                cancelReconnect();
                return;
            }
            // 非强制时，若当前会话已有进行中的重连任务则不重复调度
            if (!z && (reconnectSessionId == nextSession || reconnectSessionId == 0L)) {
                Job disposable2 = reconnectJob;
                if (disposable2 != null && disposable2.isActive()) {
                    return;
                }
            }
            // Any remaining job is cancelled before its replacement is launched, so at most one
            // reconnect job exists at a time.
            Job disposable22 = reconnectJob;
            if (disposable22 != null) {
                disposable22.cancel((CancellationException) null);
            }
            // Only forced jobs record their session. An unforced job leaves 0, which the check
            // above also accepts as belonging to the current session.
            reconnectSessionId = z ? nextSession : 0L;
            reconnectJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(Equality.getAppViewModel()), null, null, new IMManager$scheduleReconnect$1(nextSession, null, userKey2), 3);
        }
    }

    /**
     * Drops the session when there is no token. With sessionId at 0, every isSessionValid call
     * fails, and both counters move on so earlier ids and seqs go stale. Login flags,
     * subscriptions and the view model are left as they are.
     */
    public final synchronized void reset() {
        userKey = null;
        sessionId = 0;
        credentialSessionId = 0;
        reconnectSessionId = 0;
        sessionCounter.incrementAndGet();
        bumpRequestSeq();
        connecting.set(false);
        currentToken = null;
        connectedUserId = 0;
        cancelReconnect();
        cancelTokenRequests();
    }

    static {
        // The flow starts as an empty map, and onlineStatusHolder exposes the same state
        // read-only.
        onlineStatusFlow = StateFlowFactory.create(kotlin.collections.MapsKt.emptyMap());
        onlineStatusHolder = kotlinx.coroutines.flow.FlowKt.asStateFlow(onlineStatusFlow);
    }

}
