/*
 * Receives room events from EventBus and from RoomManager's lucky-gift queue, drops those that
 * belong to a stale session or another room, and turns the rest into animation, effect-toggle,
 * gift or connection objects passed to the single listener. Each handler reads listener into a
 * local and does nothing when it is null, so events arriving before a listener is set are lost.
 * The session captured at construction and the seenMultipliers set are the only state shared
 * between handlers. events() builds the flow from RoomHomeEventSource over this dispatcher.
 */
package live.vopa.biz.room.home.internal;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import live.vopa.base.bean.CpFloatScreenMessage;
import live.vopa.base.bean.GiftModel;
import live.vopa.base.bean.RoomGiveGiftModel;
import live.vopa.base.event.EffectEvent;
import live.vopa.base.event.LuckyGiftHighMultiplierEvent;
import live.vopa.base.event.LuckyGiftMarqueeEvent;
import live.vopa.base.event.RoomJoinMountModel;
import live.vopa.base.event.ShowBlindGiftLuckAnim;
import live.vopa.base.event.StagePropertyEvent;
import live.vopa.base.manager.RoomManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnimateWrapper;
import unnamed.BlindBoxAnimation;
import unnamed.CollectionUtils;
import unnamed.ConnectionListener;
import unnamed.CpGiftAnimation;
import unnamed.DispatcherHolder;
import unnamed.DispatchingFunction;
import unnamed.EffectToggle;
import unnamed.GiftEffect;
import unnamed.GiftEffectItem;
import unnamed.GiftReceived;
import unnamed.LuckyGiftMarqueeAnimation;
import unnamed.LuckyGiftMultiplierAnimation;
import unnamed.MountInfo;
import unnamed.Equality;
import unnamed.RoomConnected;
import unnamed.RoomSession;
import unnamed.StagePropertyAnimation;
import unnamed.UserManager2;

/**
 * 房间首页事件源。
 *
 * 订阅 EventBus 的各类房间事件, 过滤后转交给监听者。
 *
 * 失效守护: 房间相关事件分发时校验 RoomManager 的房间 ID 与会话版本仍等于创建时的值,
 * 否则直接丢弃。
 */
public final class RoomHomeEventDispatcher implements ConnectionListener {

    /**
     * Read once per handler into a local; while null, handlers still run their checks and any
     * dedupe bookkeeping but emit nothing.
     */
    public DispatchingFunction listener;
    /**
     * Holds the room ID and session version captured at creation, which isSessionActive compares
     * against RoomManager on every guarded event.
     */
    public final RoomSession session;
    /** 已分发过的高倍数事件 (drawEventId, giveGiftId), 用于去重 */
    public final LinkedHashSet<Pair<Long, Long>> seenMultipliers;

    /**
     * Starts with no listener and an empty dedupe set.
     */
    public RoomHomeEventDispatcher(RoomSession session) {
        this.session = session;
        seenMultipliers = new LinkedHashSet<>();
    }

    /** 取出 RoomManager 中积压的幸运礼物活动事件并逐条分发 */
    public static final void drainLuckyGiftEvents(RoomHomeEventDispatcher dispatcher) {
        // On a stale session nothing is polled, so queued events stay in RoomManager; otherwise
        // the loop drains until the first null poll, and events of any other type are polled and
        // discarded.
        if (dispatcher.isSessionActive()) {
            while (true) {
                Object event = RoomManager.pollLuckyGiftActivityEvent();
                if (event == null) {
                    return;
                }
                if (event instanceof LuckyGiftHighMultiplierEvent) {
                    dispatcher.highMultiplier((LuckyGiftHighMultiplierEvent) event);
                    continue;
                }
                if (event instanceof LuckyGiftMarqueeEvent) {
                    dispatcher.marquee((LuckyGiftMarqueeEvent) event);
                }
            }
        }
    }

    public final Flow<Object> events() {
        // A capacity of Integer.MAX_VALUE with SUSPEND lets the producer run ahead of a slow
        // collector instead of blocking on each event.
        Flow<Object> flow = FlowKt.buffer(new RoomHomeEventSource(this).events(),
                Integer.MAX_VALUE, BufferOverflow.SUSPEND);
        CoroutineDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
        // flowOn moves the upstream source and buffer onto the immediate main dispatcher, leaving
        // the collector's own context unchanged.
        return FlowKt.flowOn(flow, DispatcherHolder.main.getImmediate());
    }

    /**
     * Dispatched without the session or room check the other room handlers apply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void blindBox(ShowBlindGiftLuckAnim anim) {
        DispatchingFunction listener = this.listener;
        if (listener != null) {
            listener.invoke(new AnimateWrapper(BlindBoxAnimation.INSTANCE));
        }
    }

    /**
     * Both the room ID and the session version must match; re-entering the same room with a bumped
     * version still fails the check.
     */
    public final boolean isSessionActive() {
        String roomId = RoomManager.roomId;
        RoomSession session = this.session;
        return Equality.areEqual(roomId, session.roomId)
                && RoomManager.INSTANCE.getRoomSessionVersion() == session.sessionVersion;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void cpGift(CpFloatScreenMessage message) {
        // Requires both a current session and the user's open-effect setting equal to 1.
        if (!isSessionActive() || UserManager2.getOpenEffect() != 1) {
            return;
        }
        boolean currentUser = UserManager2.isCurrentUser(String.valueOf(message.getTriggerUserId()));
        String giftEffectUrl = message.getGiftEffectUrl();
        if (giftEffectUrl == null) {
            return;
        }
        // Sender is resolved by matching senderUserId against user A first, then user B; for
        // example, if senderUserId equals user B's id, sender becomes user B. If neither matches,
        // the message is dropped.
        CpFloatScreenMessage.User sender = message.getUserA();
        if (sender == null || sender.getId() != message.getSenderUserId()) {
            sender = message.getUserB();
            if (sender == null || sender.getId() != message.getSenderUserId()) {
                return;
            }
        }
        // Receiver is resolved the same way against receiverUserId, so one user can fill both
        // roles when the two ids are equal.
        CpFloatScreenMessage.User receiver = message.getUserA();
        if (receiver == null || receiver.getId() != message.getReceiverUserId()) {
            receiver = message.getUserB();
            if (receiver == null || receiver.getId() != message.getReceiverUserId()) {
                return;
            }
        }
        // The create flag is true only for GiftType.CREATE; currentUser reflects the trigger user,
        // not the sender.
        CpGiftAnimation animation = new CpGiftAnimation(message.getGiftId(), giftEffectUrl,
                message.getGiftType() == CpFloatScreenMessage.GiftType.CREATE,
                sender.getNickname(), receiver.getNickname(), sender.getAvatar(), receiver.getAvatar(),
                message.getText(), currentUser, message.getGiftName(), message.getGiftNumber(),
                message.getTriggeredAt());
        DispatchingFunction listener = this.listener;
        if (listener != null) {
            listener.invoke(new AnimateWrapper(animation));
        }
    }

    /**
     * Forwarded with no session check, so the toggle applies whatever room is current.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void effects(EffectEvent event) {
        DispatchingFunction listener = this.listener;
        if (listener != null) {
            listener.invoke(new EffectToggle(event.isEffectOn()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void gift(RoomGiveGiftModel model) {
        // The model's room_id must equal the session's room in addition to the session being
        // active.
        if (!isSessionActive() || !Equality.areEqual(model.getRoom_id(), session.roomId)) {
            return;
        }
        List<RoomGiveGiftModel.GiftListBean> giftList = model.getGift_list();
        if (giftList == null) {
            return;
        }
        // Only the first gift decides visibility; for example, target_special "user" with user_id
        // of another user gives showEffect false.
        RoomGiveGiftModel.GiftListBean data = CollectionsKt.firstOrNull(giftList);
        if (data == null) {
            return;
        }
        // 指定给其他用户的礼物不播放特效, 仅上报贡献值
        boolean showEffect = !(Equality.areEqual(data.getTarget_special(), "user")
                && !UserManager2.isCurrentUser(String.valueOf(data.getUser_id())));
        DispatchingFunction listener = this.listener;
        if (listener == null) {
            return;
        }
        // GiftReceived is still sent when no effect is built, carrying the contribution with a
        // null giftEffect.
        String contribution = model.getContribution();
        GiftEffect giftEffect = null;
        if (showEffect) {
            boolean currentUserSend = UserManager2.isCurrentUser(String.valueOf(data.getUser_id_from()));
            List<RoomGiveGiftModel.GiftListBean> gifts = model.getGift_list();
            if (gifts != null && !gifts.isEmpty()) {
                // Initial capacity is the list size, with 10 used when the size is not available.
                ArrayList<GiftEffectItem> items = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(gifts, 10));
                for (RoomGiveGiftModel.GiftListBean gift : gifts) {
                    int giveGiftId = gift.getGive_gift_id();
                    String special = gift.getSpecial();
                    int categoryId = gift.getCategory_id();
                    int price = gift.getPrice();
                    int size = gift.getSize();
                    int isLuck = gift.getIs_luck();
                    GiftModel.SpecialConfigBean specialConfig = gift.getSpecial_config();
                    // shock is true only when a config exists and is_shock is 1; delayShock stays
                    // 0 without a config.
                    boolean shock = specialConfig != null && specialConfig.is_shock() == 1;
                    long delayShock = 0L;
                    GiftModel.SpecialConfigBean delayConfig = gift.getSpecial_config();
                    if (delayConfig != null) {
                        delayShock = delayConfig.getDelay_shock();
                    }
                    String soundUrl = gift.getSound_url();
                    items.add(new GiftEffectItem(giveGiftId, special, categoryId, price, size, isLuck, shock,
                            delayShock, soundUrl));
                }
                boolean isBlindBox = model.getBlind_Box_gift() != null;
                long animationTriggeredAt = model.getAnimationTriggeredAt();
                // A non-positive animationTriggeredAt falls back to now; for example, 0 becomes
                // System.currentTimeMillis().
                long triggeredAt = animationTriggeredAt > 0L ? animationTriggeredAt : System.currentTimeMillis();
                giftEffect = new GiftEffect(items, isBlindBox, currentUserSend, triggeredAt);
            }
        }
        listener.invoke(new GiftReceived(contribution, giftEffect));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void highMultiplier(LuckyGiftHighMultiplierEvent event) {
        // A blank event room ID is accepted as the current room; any other value must equal the
        // session's room.
        if (!isSessionActive()
                || !(StringsKt.isBlank(event.getRoomId()) || Equality.areEqual(event.getRoomId(), session.roomId))) {
            return;
        }
        // Deduplication applies only when at least one id is positive; events with both ids at or
        // below 0 always pass.
        if (event.getDrawEventId() > 0L || event.getGiveGiftId() > 0L) {
            Pair<Long, Long> key = new Pair<>(event.getDrawEventId(), event.getGiveGiftId());
            // The key is recorded before the listener check, so an event seen while the listener
            // is null is still suppressed later.
            if (!seenMultipliers.add(key)) {
                return;
            }
            // LinkedHashSet keeps insertion order, so the oldest key is evicted; adding the 129th
            // key removes the first inserted.
            if (seenMultipliers.size() > 128) {
                seenMultipliers.remove(CollectionsKt.first(seenMultipliers));
            }
        }
        DispatchingFunction listener = this.listener;
        if (listener != null) {
            // A null trigger user ID is replaced by an empty string before the current-user check.
            String triggerUserId = event.getTriggerUserId();
            listener.invoke(new AnimateWrapper(new LuckyGiftMultiplierAnimation(event.getRoomId(),
                    event.getAnimationUrl(), event.getMultiplier(), event.getCoinAmount(),
                    event.getDrawEventId(), event.getGiveGiftId(),
                    UserManager2.isCurrentUser(triggerUserId == null ? "" : triggerUserId),
                    event.getTriggeredAt())));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void marquee(LuckyGiftMarqueeEvent event) {
        // Unlike highMultiplier, a blank room ID is not accepted here; it must equal the session's
        // room exactly.
        if (!isSessionActive() || !Equality.areEqual(event.getRoomId(), session.roomId)) {
            return;
        }
        DispatchingFunction listener = this.listener;
        if (listener != null) {
            listener.invoke(new AnimateWrapper(LuckyGiftMarqueeAnimation.INSTANCE));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void mount(RoomJoinMountModel model) {
        // Requires the user's ride-effect setting equal to 1 as well as a matching room.
        if (!isSessionActive() || !Equality.areEqual(model.getRoom_id(), session.roomId)
                || UserManager2.getRideEffect() != 1) {
            return;
        }
        // Only show types 1 and 2 produce a mount animation; other types are ignored.
        if (model.getShow_type() == 2 || model.getShow_type() == 1) {
            String url = model.getRide_url();
            if (url == null || StringsKt.isBlank(url)) {
                return;
            }
            DispatchingFunction listener = this.listener;
            if (listener != null) {
                listener.invoke(new AnimateWrapper(new MountInfo(url, model.getSound_url())));
            }
        }
    }

    /**
     * Sent without a session check whenever the connection callback fires.
     */
    @Override
    public final void onConnected() {
        DispatchingFunction listener = this.listener;
        if (listener != null) {
            listener.invoke(RoomConnected.INSTANCE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void stage(StagePropertyEvent event) {
        if (!isSessionActive()) {
            return;
        }
        String roomId = event.getRoomId();
        // A null or blank room ID passes; a non-blank one must equal the session's room.
        if (roomId != null && !StringsKt.isBlank(roomId) && !Equality.areEqual(event.getRoomId(), session.roomId)) {
            return;
        }
        // The special field supplies the animation URL; a null or blank value drops the event.
        String url = event.getSpecial();
        if (url == null || StringsKt.isBlank(url)) {
            return;
        }
        DispatchingFunction listener = this.listener;
        if (listener != null) {
            listener.invoke(new AnimateWrapper(new StagePropertyAnimation(url)));
        }
    }
}
