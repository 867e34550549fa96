/*
 * Shows global float-screen banners one at a time. Events queued in RoomManager are polled and
 * played in a single BigGiftAnimView. refreshOnActivity is the entry point, run by the observer
 * and after each finish: it checks page and login gates, attaches the view to a showing game
 * dialog or the activity content, then calls tryShowFloatScreen. tryShowFloatScreen waits for
 * layout and a cooldown, builds the text for the event kind and starts playback. All state is
 * static and shared; generation changes on every start and clear, so late callbacks from an older
 * play are ignored.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.OneShotPreDrawListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

import live.vopa.base.R$color;
import live.vopa.base.bean.AuthLoginUserInfo;
import live.vopa.base.bean.CpFloatScreenMessage;
import live.vopa.base.bean.GlobalFloatScreenEvent;
import live.vopa.base.bean.GlobalFloatScreenGame;
import live.vopa.base.bean.GlobalFloatScreenGift;
import live.vopa.base.bean.GlobalFloatScreenUser;
import live.vopa.base.bean.GlobalGameFloatScreenMessage;
import live.vopa.base.bean.GlobalGiftFloatScreenMessage;
import live.vopa.base.bean.LuckyGiftBroadcastMessage;
import live.vopa.base.bean.LuckyGiftDisplayFormatter;
import live.vopa.base.bean.LuckyGiftRewardEvent;
import live.vopa.base.bean.LuckyGiftUser;
import live.vopa.base.bean.RoomCupFloatScreenMessage;
import live.vopa.base.manager.RoomManager;
import live.vopa.core.ui.widget.avatar.AvatarFrameView;
import live.vopa.core.ui.widget.gift.BigGiftAnimView;
import live.vopa.cp.R$string;
import live.vopa.game.play.ui.GameH5DialogFragment;
import live.vopa.room.RoomJoinActivity;
import live.vopa.room.games.BaiShunGameDialog;
import live.vopa.widget.OpenCpPageAction;

public final class GlobalFloatScreenManager {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    /** Observes RoomManager.receiveGlobalFloatScreen: each accepted event may be shown right away. */
    public static final Observer<GlobalFloatScreenEvent> floatScreenObserver = event -> refreshOnActivity();

    /**
     * Weak so the manager does not hold a finished activity; refreshOnActivity returns at once
     * when this is null or has been cleared.
     */
    public static WeakReference<Activity> activityRef = null;

    /**
     * The one banner view; it is replaced when its parent is not the chosen container, and
     * tryShowFloatScreen ignores any view that is no longer this one.
     */
    public static BigGiftAnimView animView = null;
    /**
     * Cleared and dropped on every finish and every clear.
     */
    public static AvatarFrameView avatarFrame = null;
    /**
     * The event now playing, or null; tryShowFloatScreen starts nothing while this is set, so at
     * most one event plays at a time.
     */
    public static GlobalFloatScreenEvent currentEvent = null;
    /**
     * Incremented on every start and every clear; callbacks built with an older value fail the
     * check in onFloatScreenFinished and do nothing.
     */
    public static int generation = 0;
    /**
     * Uptime from SystemClock.elapsedRealtime before which no event may start; set 3000 ms after a
     * normal finish and reset to 0 only when the queue is discarded.
     */
    public static long nextShowTime = 0L;
    /**
     * True while a pre-draw retry is pending, so a view that is not laid out yet gets one listener
     * rather than one per call; clearFloatScreen resets it.
     */
    public static boolean pendingLayout = false;

    /**
     * Posted to the view as the retry for tryShowFloatScreen: delayed by the remaining cooldown,
     * or on the next animation frame after a media-less event is dropped; removeCallbacks runs
     * before each post so only one is pending.
     */
    public static final QueuedTask showNextRunnable = new QueuedTask(12);

    public static final FloatScreenTask resetRunnable = new FloatScreenTask(0);

    public static final FloatScreenAction dismissRunnable = new FloatScreenAction(1);

    /**
     * Per-kind style passed in Content: lucky, gift, game and activity events each use their own,
     * while CP events pass none.
     */
    public static final AvatarSlot luckyGiftStyle = new AvatarSlot(0.22F, 0.50721157F, 0.13866666F);
    public static final AvatarSlot giftStyle = new AvatarSlot(0.18533333F, 0.50721157F, 0.14933333F);
    public static final AvatarSlot gameStyle = new AvatarSlot(0.16866666F, 0.5168269F, 0.144F);
    public static final AvatarSlot activityStyle = new AvatarSlot(0.17066666F, 0.5144231F, 0.176F);

    /**
     * Checks whether float screens may show on the current activity, then attaches the
     * float screen view to the right container (a visible game dialog or the activity
     * content) and shows the next queued event.
     */
    public static void refreshOnActivity() {
        Activity act = activityRef != null ? activityRef.get() : null;
        if (act == null) return;

        // Float screens show only on the room page (while its state flag is set) or the main
        // page, and only for a logged-in non-guest user with a token.
        boolean gateOpen = false;
        // A finishing or destroyed activity keeps the gate closed. On the room page the value of
        // getRoomReady must be exactly Boolean.TRUE, so null counts as closed; any other activity
        // passes only when its class name matches MainActivity exactly, so subclasses fail.
        if (!act.isFinishing() && !act.isDestroyed()) {
            if (act instanceof RoomHost) {
                RoomJoinActivity rjState = (RoomJoinActivity) (RoomHost) act;
                gateOpen = Equality.areEqual(rjState.getRoomReady().getValue(), Boolean.TRUE);
            } else {
                String modeName = act.getClass().getName();
                gateOpen = modeName.equals("live.vopa.activity.MainActivity");
            }
        }
        if (gateOpen) {
            AuthLoginUserInfo loggedInUser = AuthSession.getUserInfo();
            if (loggedInUser != null) {
                Integer isGuest = loggedInUser.isGuest();
                // A null isGuest counts as a normal user; only the value 1 marks a guest.
                if (isGuest == null || isGuest != 1) {
                    String userToken = AuthSession.getToken();
                    if (userToken == null || StringUtils.isBlank(userToken)) gateOpen = false;
                } else gateOpen = false;
            } else gateOpen = false;
        }
        if (!gateOpen) {
            // Closing the gate tears down the view but keeps the queue: the event that was playing
            // is requeued, so it shows again once the gate reopens.
            clearFloatScreen(false);
            return;
        }

        // No queued events and no active display: nothing to do
        boolean hasQueued = RoomManager.hasGlobalFloatScreen();
        // A playing event with an empty queue still goes on, so the view can move to a new
        // container mid-play.
        if (!hasQueued && currentEvent == null) return;

        // --- Resolve container: the topmost showing game dialog, else the activity content ---
        ViewGroup container = null;
        if (act instanceof FragmentActivity) {
            FragmentActivity fa = (FragmentActivity) act;
            FragmentManager fm = fa.getSupportFragmentManager();
            if (fm != null) {
                List fragList = fm.getFragments();
                if (fragList != null) {
                    // Fragments are walked from last to first, so the most recently added matching
                    // game dialog wins and the loop stops at the first match.
                    Iterator revIter = new ReversedListView(fragList).iterator();
                    while (true) {
                        ListIterator itr = ((ReversedListIterator) revIter).delegate;
                        if (!itr.hasPrevious()) break;
                        Fragment f = (Fragment) itr.previous();
                        if (f instanceof DialogFragment) {
                            DialogFragment gdf = (DialogFragment) f;
                            Dialog dialog;
                            // Only a resumed game dialog whose Dialog is showing counts; a paused
                            // or hidden one falls through to the activity content.
                            if (isGameDialog(gdf) && gdf.isResumed()
                                    && (dialog = gdf.getDialog()) != null
                                    && dialog.isShowing()) {
                                Dialog shownDialog = gdf.getDialog();
                                if (shownDialog != null) {
                                    Window window = shownDialog.getWindow();
                                    if (window != null) {
                                        container = (ViewGroup) window.findViewById(android.R.id.content);
                                    }
                                }
                            }
                        }
                        if (container != null) break;
                    }
                }
            }
        }

        // Records whether the banner sits over a game dialog; HostTarget turns this into the
        // view's direct-touch mode, and a direct-touch view gets no room-join action in
        // tryShowFloatScreen.
        boolean overDialog = container != null;

        if (container == null) {
            View v = act.findViewById(android.R.id.content);
            // requireNonNull throws when the activity has no content view rather than leaving the
            // banner unattached.
            container = (ViewGroup) Objects.requireNonNull(v);
        }

        HostTarget target = new HostTarget(container, overDialog);
        ViewGroup host = target.container;
        boolean directTouchInput = target.directTouchInput;

        // Reuse existing view or create one
        BigGiftAnimView view = animView;
        // A view whose parent is not this host, for example after a game dialog opens or closes,
        // is torn down with its event requeued, and a fresh view is built in the new host.
        if (view == null || view.getParent() != host) {
            clearFloatScreen(false);
            BigGiftAnimView newView = new BigGiftAnimView(Objects.requireNonNull(host.getContext()), null);
            // A new view starts INVISIBLE, so the visibility check at the end of this method skips
            // it; showing on this path is left to the pre-draw callback registered below.
            newView.setVisibility(View.INVISIBLE);
            newView.setDirectTouchInput(directTouchInput);
            animView = newView;
            view = newView;
            WindowInsetsCompat insets = ViewCompat.getRootWindowInsets((View) host);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP);
            // Initial margins come from the current insets when they exist; the insets listener
            // set next keeps them current afterwards.
            if (insets != null) {
                Insets em = computeMargins(host, insets);
                params.setMargins(em.left, em.top, em.right, em.bottom);
            }
            host.addView(newView, params);
            ViewCompat.setOnApplyWindowInsetsListener(newView, new RuleTask(12, newView, target));
            view.requestApplyInsets();
            view.bringToFront();
            OneShotPreDrawListener.add(view, new TaskRunnable2(view, view, target));
        } else {
            // Same container: update touch mode and margins
            view.setDirectTouchInput(directTouchInput);
            // Only an attached view has its margins recomputed here; bringToFront below keeps the
            // banner above children the host gained since it was added.
            if (view.attached) {
                WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(host);
                if (insets != null) {
                    updateViewMargins(host, view, insets);
                }
            }
            view.requestApplyInsets();
            view.bringToFront();
        }

        // Show the next event right away if the view is already visible
        if (view.getVisibility() == ViewGroup.VISIBLE) {
            tryShowFloatScreen(view);
        }
    }

    // ==================================================================
    // Margin computation helpers
    // ==================================================================

    public static Insets computeMargins(
            ViewGroup host,
            WindowInsetsCompat rootInsets) {
        // Returns the part of the system insets the host does not already clear through its window
        // position and padding, each side clamped at 0. The host's own root insets are preferred
        // and the passed ones are used only when it has none.
        ViewGroup viewGroup = host;
        WindowInsetsCompat hostInsets = ViewCompat.getRootWindowInsets(viewGroup);
        WindowInsetsCompat effectiveInsets =
                hostInsets != null ? hostInsets : rootInsets;

        // The inset types are chosen by the fixed mask given to getInsets.
        Insets ei = effectiveInsets.getInsets(647);

        int[] loc = new int[2];
        viewGroup.getLocationInWindow(loc);
        View decorView = viewGroup.getRootView();

        // Example: a top inset of 80 with the host at y 0 and no padding gives top 80; with the
        // host at y 100 it gives 80 - 100, clamped to 0.
        int left = Math.max(ei.left - loc[0] - viewGroup.getPaddingLeft(), 0);
        int top = Math.max(ei.top - loc[1] - viewGroup.getPaddingTop(), 0);
        // How far the host's inner right edge reaches into the right inset: with decor width 1080
        // and right inset 40, a host at x 0 of width 1080 gives 0 + 1080 - 0 - 1080 + 40 = 40,
        // while width 1000 gives -40, clamped to 0; bottom works the same with heights.
        int right = Math.max(
                loc[0] + viewGroup.getWidth() - viewGroup.getPaddingRight()
                        - decorView.getWidth() + ei.right, 0);
        int bottom = Math.max(
                loc[1] + viewGroup.getHeight() - viewGroup.getPaddingBottom()
                        - decorView.getHeight() + ei.bottom, 0);

        return Insets.of(left, top, right, bottom);
    }

    public static void updateViewMargins(
            ViewGroup host,
            BigGiftAnimView view,
            WindowInsetsCompat rootInsets) {
        // Only FrameLayout params are updated; any other params type is left as it is.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        FrameLayout.LayoutParams lp = layoutParams instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) layoutParams : null;
        if (lp == null) return;
        Insets em = computeMargins(host, rootInsets);
        // setLayoutParams, which requests a new layout, is called only when a margin actually
        // changed, so repeated insets passes with equal values trigger no layout.
        if (lp.leftMargin != em.left || lp.topMargin != em.top
                || lp.rightMargin != em.right || lp.bottomMargin != em.bottom) {
            lp.setMargins(em.left, em.top, em.right, em.bottom);
            view.setLayoutParams(lp);
        }
    }

    public static boolean isGameDialog(Fragment fragment) {
        // Exact class match, so subclasses of the two game dialogs do not count as game dialogs.
        Class<?> cls = fragment.getClass();
        return cls.equals(GameH5DialogFragment.class)
                || cls.equals(BaiShunGameDialog.class);
    }

    public static boolean isCurrentRoom(String roomIdText) {
        // True only while in a room whose trimmed RoomManager.roomId equals the text exactly; the
        // text itself is not trimmed here, so callers pass a trimmed id, as tryShowFloatScreen
        // does.
        if (RoomManager.INSTANCE.isInRoom()) {
            String roomId = RoomManager.roomId;
            if (Equality.areEqual(roomId != null ? StringUtils.trim(roomId).toString() : null, roomIdText)) {
                return true;
            }
        }
        return false;
    }

    /** Returns the trimmed text, or the given string resource when it is null or empty. */
    public static String getStringOrDefault(int resId, String text, Context context) {
        if (text != null) {
            String trimmed = StringUtils.trim(text).toString();
            // Whitespace-only text also falls back: "  " trims to an empty string and the resource
            // string is returned.
            if (trimmed.length() > 0) {
                return trimmed;
            }
        }
        return context.getString(resId);
    }

    /**
     * Ends the event that was playing and moves on to the next one in the queue; it acts only when
     * the event and generation it receives still match the current state.
     */
    public static void onFloatScreenFinished(
            GlobalFloatScreenEvent event,
            int capturedGeneration,
            BigGiftAnimView.FinishReason reason) {
        // Drops stale calls: after a clear, requeue or newer start, the generation or currentEvent
        // no longer matches, and acting would end the wrong event.
        if (capturedGeneration != generation || currentEvent != event) return;
        // A media load failure skips the cooldown, so the next event may start at once; any other
        // reason, for example a finish at uptime 10000 ms, blocks starts until 13000 ms.
        if (reason != BigGiftAnimView.FinishReason.MEDIA_LOAD_FAILED)
            nextShowTime = SystemClock.elapsedRealtime() + 3000L;
        if (avatarFrame != null) avatarFrame.clear();
        avatarFrame = null;
        // The event is marked finished in RoomManager instead of requeued, then refreshOnActivity
        // tries the next queued event.
        RoomManager.finishGlobalFloatScreen(event.getEventId());
        currentEvent = null;
        refreshOnActivity();
    }

    /**
     * Starts the next queued event on view when it is ready. Each early return before the poll
     * leaves the queue untouched.
     */
    public static void tryShowFloatScreen(final BigGiftAnimView view) {
        // Guards: a replaced view, an event already playing, or a view that is detached or not on
        // screen ends the call.
        if (view != animView) return;
        if (currentEvent != null) return;
        if (!view.attached) return;
        if (!view.isShown()) return;
        if (!view.isLaidOut() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            // Not laid out yet: retry once on the next pre-draw pass
            if (!pendingLayout) {
                pendingLayout = true;
                OneShotPreDrawListener.add(view,
                        new SwitchRunnable(view, view));
            }
            return;
        }
        long elapsed = SystemClock.elapsedRealtime();
        // Example: nextShowTime 13000 at uptime 11500 gives wait 1500, so showNextRunnable runs
        // again 1.5 s later; the earlier post is removed first so retries do not pile up.
        long wait = nextShowTime - elapsed;
        if (wait > 0) {
            // Cooldown still running: retry when it ends
            view.removeCallbacks(showNextRunnable);
            view.postDelayed(showNextRunnable, wait);
            return;
        }
        view.removeCallbacks(showNextRunnable);
        // An event leaves the queue only after every check passes; from here it is either played,
        // finished or requeued.
        final GlobalFloatScreenEvent event = RoomManager.pollGlobalFloatScreen();
        if (event == null) return;
        String mediaUrl = event.primaryFloatScreenUrl();
        // An event without media is finished unplayed, and the next attempt is posted for the next
        // animation frame, so a run of such events is skipped one per frame instead of by
        // recursion.
        if (mediaUrl == null) {
            RoomManager.finishGlobalFloatScreen(event.getEventId());
            view.removeCallbacks(showNextRunnable);
            view.postOnAnimation(showNextRunnable);
            return;
        }
        boolean isCp = event instanceof GlobalFloatScreenEvent.Cp;
        if (isCp) {
            GlobalFloatScreenEvent.Cp cpEvent = (GlobalFloatScreenEvent.Cp) event;
            // Bumping generation before play lets the callbacks built with myGeneration be told
            // apart from those of earlier plays.
            final int myGeneration = generation + 1;
            generation = myGeneration;
            currentEvent = cpEvent;

            Activity activity = activityRef != null ? activityRef.get() : null;
            FragmentActivity fragmentActivity = activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
            Context ctx = view.getContext();
            CpFloatScreenMessage msg = cpEvent.getMessage();

            CpFloatScreenMessage.User userA = msg.getUserA();
            CpFloatScreenMessage.User userB = msg.getUserB();

            // Sender and receiver are found by matching ids against userA, then userB; if both
            // carry the same id, userA is used.
            CpFloatScreenMessage.User sender = null;
            if (userA != null && userA.getId() == msg.getSenderUserId()) sender = userA;
            if (sender == null && userB != null && userB.getId() == msg.getSenderUserId()) sender = userB;
            CpFloatScreenMessage.User receiver = null;
            if (userA != null && userA.getId() == msg.getReceiverUserId()) receiver = userA;
            if (receiver == null && userB != null && userB.getId() == msg.getReceiverUserId()) receiver = userB;

            // A missing user or nickname falls back to the numeric id as text, so the copy always
            // has two names to show.
            String name;
            if (sender == null || (name = sender.getNickname()) == null)
                name = String.valueOf(msg.getSenderUserId());
            String receiveId;
            if (receiver == null || (receiveId = receiver.getNickname()) == null)
                receiveId = String.valueOf(msg.getReceiverUserId());

            boolean isCpCreation = msg.getGiftType() == CpFloatScreenMessage.GiftType.CREATE;
            String copy;
            // A CP creation with both users known uses the created string, and a gift with name
            // and count uses the named-gift string. Otherwise the message's HTML text becomes
            // trimmed plain text, and if that is empty a generic created or gift-sent string is
            // used.
            if (isCpCreation && sender != null && receiver != null) {
                copy = ctx.getString(R$string.cp_float_created, name, receiveId);
            } else if (!isCpCreation && msg.getGiftName() != null && msg.getGiftNumber() != null) {
                copy = ctx.getString(R$string.cp_float_named_gift_sent, name, receiveId, msg.getGiftName(), String.valueOf(msg.getGiftNumber()));
            } else {
                String text = msg.getText();
                copy = text != null ? StringUtils.trim(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString()).toString() : null;
                if (copy == null || copy.length() <= 0) {
                    copy = ctx.getString(isCpCreation ? R$string.cp_float_created : R$string.cp_float_gift_sent, name, receiveId);
                }
            }
            SpannableString spannable = new SpannableString(copy);
            String[] listOf = new String[]{name, receiveId};
            List<String> list = (List<String>) ArrayHelper.listOf(listOf);
            Iterator<String> iterator = list.iterator();
            // The first case-sensitive occurrence of each name in the copy is highlighted; a name
            // that does not appear, as can happen with custom HTML text, stays plain.
            while (iterator.hasNext()) {
                String part = iterator.next();
                int startIndex = StringUtils.indexOf(copy, part, 0, false, 6);
                if (startIndex >= 0) {
                    spannable.setSpan(
                            new ForegroundColorSpan(0xFFFFCC00),
                            startIndex,
                            startIndex + part.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                }
            }

            String cpAvatar = sender != null ? sender.getAvatar() : null;
            String recipientAvatar = receiver != null ? receiver.getAvatar() : null;
            String giftPic = msg.getFloatScreenUrl();
            CpBannerData cardData = new CpBannerData(isCpCreation, cpAvatar, recipientAvatar, spannable, giftPic);
            // CP events pass an empty Content; their text, avatars and gift picture reach the view
            // through CpBannerData and the item handler instead.
            Content content = new Content("", "", null, null, 24);
            boolean mediaStarted = view.play(
                    content,
                    new ItemClickHandler(0, cardData, view),
                    new ActionDispatcher(cpEvent, myGeneration, 4),
                    fragmentActivity != null ? new OpenCpPageAction(fragmentActivity) : null
            );
            // When play reports that media did not start, the event is requeued, but only if
            // nothing cleared or replaced it during play, so a newer event's state is left alone.
            if (!mediaStarted && myGeneration == generation && currentEvent == cpEvent) {
                currentEvent = null;
                RoomManager.requeueGlobalFloatScreen(cpEvent.getEventId());
                return;
            }
            return;
        }
        final int myGeneration = generation + 1;
        generation = myGeneration;
        currentEvent = event;
        // The avatar is the lucky or gift sender, or the game or activity user; any other event
        // kind reaches Unreachable.fail.
        boolean isLucky = event instanceof GlobalFloatScreenEvent.Lucky;
        String avatarUrl;
        if (isLucky) {
            LuckyGiftUser luckySender = ((GlobalFloatScreenEvent.Lucky) event).getMessage().getSender();
            avatarUrl = luckySender != null ? luckySender.getAvatarUrl() : null;
        } else if (event instanceof GlobalFloatScreenEvent.Gift) {
            GlobalFloatScreenUser giftSender = ((GlobalFloatScreenEvent.Gift) event).getMessage().getSender();
            avatarUrl = giftSender != null ? giftSender.getAvatarUrl() : null;
        } else if (event instanceof GlobalFloatScreenEvent.Game) {
            GlobalFloatScreenUser gameUser = ((GlobalFloatScreenEvent.Game) event).getMessage().getUser();
            avatarUrl = gameUser != null ? gameUser.getAvatarUrl() : null;
        } else if (event instanceof GlobalFloatScreenEvent.Activity) {
            GlobalFloatScreenUser activityUser = ((GlobalFloatScreenEvent.Activity) event).getMessage().getUser();
            avatarUrl = activityUser != null ? activityUser.getAvatarUrl() : null;
        } else {
            if (!isCp) {
                Unreachable.fail();
                return;
            }
            avatarUrl = null;
        }
        String giftIconUrl;
        // Only gift and game events have an icon, the gift picture or the game icon; lucky and
        // activity events pass null.
        if (!isLucky) {
            if (event instanceof GlobalFloatScreenEvent.Gift) {
                GlobalFloatScreenGift gift = ((GlobalFloatScreenEvent.Gift) event).getMessage().getGift();
                giftIconUrl = gift != null ? gift.getPicture() : null;
            } else if (event instanceof GlobalFloatScreenEvent.Game) {
                GlobalFloatScreenGame game = ((GlobalFloatScreenEvent.Game) event).getMessage().getGame();
                giftIconUrl = game != null ? game.getIcon() : null;
            } else {
                if (!(event instanceof GlobalFloatScreenEvent.Activity) && !isCp) {
                    Unreachable.fail();
                    return;
                }
                giftIconUrl = null;
            }
        } else {
            giftIconUrl = null;
        }
        // Room to join on click: none over a game dialog, for an invalid id or for the current room.
        String prefetchRoomId;
        if (!view.getDirectTouchInput()) {
            String roomIdString = StringUtils.trim(event.getRoomId()).toString();
            // Example: " 123 " trims to "123" and parses to 123, so it is kept unless it is the
            // current room; "abc" or "0" yield null or 0 and give no join action.
            Long roomId = NumberParser.toLongOrNull(roomIdString);
            long longValue = roomId != null ? roomId : 0L;
            prefetchRoomId = longValue > 0 ? roomIdString : null;
            if (prefetchRoomId == null || isCurrentRoom(prefetchRoomId)) prefetchRoomId = null;
        } else {
            prefetchRoomId = null;
        }
        Context ctx = view.getContext();
        Content content;
        if (isCp) {
            content = new Content("", "", null, null, 24);
        } else if (isLucky) {
            GlobalFloatScreenEvent.Lucky lucky = (GlobalFloatScreenEvent.Lucky) event;
            LuckyGiftUser luckySender = lucky.getMessage().getSender();
            String userName = LuckyGiftDisplayFormatter.truncateUserName(luckySender != null ? luckySender.getNickname() : null);
            String rewardText = ctx.getString(live.vopa.base.R$string.lucky_gift_float_reward);
            LuckyGiftBroadcastMessage luckyMessage = lucky.getMessage();
            List<LuckyGiftRewardEvent> floatMessages = luckyMessage.getFloat_messages();
            LuckyGiftRewardEvent firstReward;
            long coinAmount;
            // The amount comes from the first float message when that list is non-empty, else from
            // the sender's coin amount; it is coloured over its full length.
            if (floatMessages != null
                    && (firstReward = CollectionsKt.firstOrNull(floatMessages)) != null) {
                coinAmount = firstReward.getCoin_amount();
            } else {
                coinAmount = luckyMessage.getSender_coin_amount();
            }
            String amountText = LuckyGiftDisplayFormatter.formatAmount(coinAmount);
            SpannableString amount = new SpannableString(amountText);
            int amountColor = ctx.getColor(R$color.color_FFFFD183);
            amount.setSpan(new ForegroundColorSpan(amountColor), 0, amountText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            content = new Content(userName, rewardText, luckyGiftStyle, amount, 4);
        } else if (event instanceof GlobalFloatScreenEvent.Gift) {
            GlobalGiftFloatScreenMessage giftMessage = ((GlobalFloatScreenEvent.Gift) event).getMessage();
            GlobalFloatScreenUser giftSender = giftMessage.getSender();
            String userName = giftSender != null ? giftSender.getNickname() : null;
            userName = getStringOrDefault(live.vopa.base.R$string.user, userName, ctx);
            List<GlobalFloatScreenUser> recipients = giftMessage.getRecipients();
            // Recipients are joined with commas, with nulls dropped and no item limit, each one
            // formatted by ActionDispatcher3; a blank result falls back to the generic user
            // string.
            String recipientsList = CollectionsKt.joinToString(CollectionsKt.filterNotNull((Iterable) (recipients == null
                    ? CollectionsKt.emptyList() : recipients)), ",", "", "", -1, "...", new ActionDispatcher3(ctx, 23));
            if (StringUtils.isBlank(recipientsList)) {
                recipientsList = ctx.getString(live.vopa.base.R$string.user);
            }
            GlobalFloatScreenGift gift = giftMessage.getGift();
            String giftName = gift != null ? gift.getName() : null;
            Object[] rewardArgs = {recipientsList, getStringOrDefault(live.vopa.base.R$string.gift_name, giftName, ctx)};
            content = new Content(
                    ctx.getString(live.vopa.base.R$string.global_gift_float_sender, userName),
                    ctx.getString(live.vopa.base.R$string.global_gift_float_reward, rewardArgs),
                    giftStyle,
                    null,
                    16
            );
        } else if (event instanceof GlobalFloatScreenEvent.Activity) {
            RoomCupFloatScreenMessage cupMessage = ((GlobalFloatScreenEvent.Activity) event).getMessage();
            GlobalFloatScreenUser cupUser = cupMessage.getUser();
            String userName = cupUser != null ? cupUser.getNickname() : null;
            String finalUserName = getStringOrDefault(live.vopa.base.R$string.user, userName, ctx);
            String language = AuthSession.getLanguage();
            // The text is localized by the session language, and a null result shows as an empty
            // string.
            String localizedMessage = cupMessage.localizedContent(language);
            String content2 = localizedMessage == null ? "" : localizedMessage;
            content = new Content(finalUserName, content2, activityStyle, null, 16);
        } else {
            if (!(event instanceof GlobalFloatScreenEvent.Game)) {
                Unreachable.fail();
                return;
            }
            GlobalGameFloatScreenMessage gameMessage = ((GlobalFloatScreenEvent.Game) event).getMessage();
            GlobalFloatScreenUser gameUser = gameMessage.getUser();
            String userName = gameUser != null ? gameUser.getNickname() : null;
            String finalUserName = getStringOrDefault(live.vopa.base.R$string.user, userName, ctx);
            GlobalFloatScreenGame game = gameMessage.getGame();
            String gameName = game != null ? game.getName() : null;
            String finalGameName = getStringOrDefault(live.vopa.base.R$string.game, gameName, ctx);
            // The reward text takes the coin amount as a decimal string and the game name, or the
            // generic game string when the name is missing.
            Object[] rewardArgs = {String.valueOf(gameMessage.getCoinAmount()), finalGameName};
            content = new Content(
                    ctx.getString(live.vopa.base.R$string.global_game_float_sender, finalUserName),
                    ctx.getString(live.vopa.base.R$string.global_game_float_reward, rewardArgs),
                    gameStyle,
                    null,
                    16
            );
        }
        // play receives the loader for avatar, media and icon URLs, a dispatcher tied to this
        // event and myGeneration, and a room-join action only when a join target was found.
        boolean mediaStarted = view.play(
                content,
                new MediaLoadFunction(avatarUrl, mediaUrl, giftIconUrl, 0),
                new ActionDispatcher(event, mediaUrl, myGeneration),
                prefetchRoomId != null
                        ? new RoomJoinAction(event, prefetchRoomId)
                        : null
        );
        // As in the CP branch, a failed start requeues the event only while this play is still the
        // current one.
        if (!mediaStarted && myGeneration == generation && currentEvent == event) {
            currentEvent = null;
            RoomManager.requeueGlobalFloatScreen(event.getEventId());
            return;
        }
    }

    public static void clearFloatScreen(boolean discardQueue) {
        // Bumping generation here makes any callback from the interrupted play fail the check in
        // onFloatScreenFinished.
        GlobalFloatScreenEvent toReclaim = currentEvent;
        String eventId = null;
        currentEvent = null;
        generation++;
        pendingLayout = false;
        BigGiftAnimView view = animView;
        animView = null;
        // Pending retries are removed before the view is dropped, since showNextRunnable is posted
        // to this view.
        if (view != null) view.removeCallbacks(showNextRunnable);
        if (avatarFrame != null) avatarFrame.clear();
        avatarFrame = null;
        if (view != null) view.stopPlayback();
        ViewParent viewParent = view != null ? view.getParent() : null;
        ViewGroup parent = viewParent instanceof ViewGroup ? (ViewGroup) viewParent : null;
        // The view is removed from whichever parent it has, which may be a game dialog's content
        // rather than the activity's.
        if (parent != null) parent.removeView(view);
        // Discarding empties RoomManager's queue and resets the cooldown; otherwise nextShowTime
        // is kept, so a cooldown in progress still applies after the view is rebuilt.
        if (discardQueue) {
            nextShowTime = 0;
            RoomManager.clearGlobalFloatScreens();
            return;
        }
        if (toReclaim != null) {
            eventId = toReclaim.getEventId();
        }
        // Without discarding, the interrupted event's id is handed back to RoomManager for
        // requeueing, so that event can play again later.
        RoomManager.requeueGlobalFloatScreen(eventId == null ? "" : eventId);
    }

}
