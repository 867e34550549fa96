/*
 * Groups unrelated helpers behind one class whose instances differ only by the int kind, which
 * toString reads. Retrofit API objects are built through a two-level cache in NetworkFactory,
 * holding one OkHttp client per option set and one Retrofit per base URL and option set, all under
 * NetworkFactory.lock. Text and keywords are gathered from an Android view tree with the
 * app-events ViewHierarchy helpers, and each entry point returns null or false once CrashGuard
 * lists this class or an error is reported. Other helpers build argument bundles for the
 * invitation dialog, resolve a gift's VIP badge from session and cached level state, normalise
 * keyed entries and parse protocol names.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.util.ByteBufferUtil;
import com.facebook.appevents.aam.MetadataViewObserver;
import com.facebook.appevents.codeless.internal.ViewHierarchy;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.text.Regex;

import live.vopa.base.bean.AuthLoginUserInfo;
import live.vopa.base.bean.GiftModel;
import live.vopa.biz.cp.CpCreationGift;
import live.vopa.biz.cp.CpInvitationUser;
import live.vopa.core.network.client.NetworkHttpLogLevel;
import live.vopa.cp.dialog.invitation.CpInvitationDialogFragment;
import live.vopa.cp.presentation.CpContacts;

import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

import top.defaults.view.PickerView;

/**
 * Serves as a javax.inject Provider, a picker scroll listener and a Glide Encoder at once; the
 * static instances differ only in kind.
 */
public final class AppHelper implements Provider, PickerScrollListener, Encoder {
    /**
     * Shared instance that the static view-scanning helpers use to call the instance method
     * collectTextsRecursive.
     */
    public static final AppHelper kindZero;
    /**
     * Logger that defaultConfig places in the config only when bit 4 of its argument is set.
     */
    public static final Logger3 defaultListener;
    public static final AppHelper kindTwo;
    public static final AppHelper kindThree;
    public static final AppHelper kindFour;
    /**
     * Read only by toString, where 10 is the single value with its own name.
     */
    public final int kind;

    public AppHelper(Marker marker) {
        kind = 13;
    }

    static {
        // The static instances use kinds 0, 2, 3 and 4.
        AppHelper instance = new AppHelper(0);
        kindZero = instance;
        defaultListener = new Logger3(27);
        kindTwo = new AppHelper(2);
        kindThree = new AppHelper(3);
        kindFour = new AppHelper(4);
    }

    /**
     * Stores str2 in map under the key str, first rewriting it for the keys r3, r4, r5 and r6; any
     * other key is stored unchanged and an existing entry for the key is replaced.
     */
    public static final void normalizeEntry(String str, String str2, HashMap map) {
        String value = str2;
        // The hashCode switch only narrows the choice; each case still checks equals, so another
        // string that shares the hash leaves the value unchanged.
        switch (str.hashCode()) {
            case 3585:
                if (str.equals("r3")) {
                    // Values starting with "m", "b" or "ge" become "m" and all others become "f",
                    // so "bob" gives "m" and "xyz" gives "f".
                    if (!StringPrefix.startsWith(value, "m", false) && !StringPrefix.startsWith(value, "b", false) && !StringPrefix.startsWith(value, "ge", false)) {
                        value = "f";
                    } else {
                        value = "m";
                    }
                }
                break;
            case 3586:
                if (str.equals("r4")) {
                    // Every run of characters outside a to z is removed, so "Ab-12c" becomes "bc";
                    // r5 gets the same treatment.
                    value = new Regex("[^a-z]+").replace(value, "");
                }
                break;
            case 3587:
                if (str.equals("r5")) {
                    value = new Regex("[^a-z]+").replace(value, "");
                }
                break;
            case 3588:
                // Only the text before the first hyphen is kept, so "12345-678" becomes "12345",
                // and a value that starts with "-" becomes empty.
                if (str.equals("r6") && StringUtils.contains(value, "-", false)) {
                    value = ((String[]) ((Collection) new Regex("-").split(value, 0)).toArray(new String[0]))[0];
                }
                break;
            default:
                break;
        }
        map.put(str, value);
    }

    /**
     * Returns a Retrofit implementation of clazz for the base URL str, reusing cached clients and
     * Retrofit objects whenever equal options are seen again.
     */
    public static Object createApi(Class clazz, String str, ClientConfig clientConfig) {
        Object lock = NetworkFactory.lock;
        boolean enabled = clientConfig.enabled;
        // Ordinals 0 to 3 map to the OkHttp logging levels NONE, BASIC, HEADERS and BODY; any
        // other ordinal goes to Unreachable.fail.
        int ordinal = clientConfig.level.ordinal();
        HttpLoggingInterceptor.Level level;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        Unreachable.fail();
                        return null;
                    }
                    level = HttpLoggingInterceptor.Level.BODY;
                } else {
                    level = HttpLoggingInterceptor.Level.HEADERS;
                }
            } else {
                level = HttpLoggingInterceptor.Level.BASIC;
            }
        } else {
            level = HttpLoggingInterceptor.Level.NONE;
        }
        Logger3 logger = clientConfig.logger;
        ClientInterceptor interceptor = clientConfig.interceptor;
        ClientOptions options = new ClientOptions(enabled, level, null, logger, interceptor, 768);
        // Cache hits rest on equals and hashCode of ClientOptions and RetrofitCacheKey, so two
        // configs with equal fields share one client.
        RetrofitCacheKey key = new RetrofitCacheKey(str, options);
        retrofit2.Retrofit factory;
        // Lookup and creation happen under one lock, so concurrent callers with the same key get
        // the same instance rather than building two.
        synchronized (NetworkFactory.lock) {
            LinkedHashMap services = NetworkFactory.services;
            Object service = services.get(key);
            if (service == null) {
                LinkedHashMap clients = NetworkFactory.clients;
                Object client = clients.get(options);
                // Clients are keyed by options alone, so base URLs that share options also share
                // one OkHttp client.
                if (client == null) {
                    client = NetworkFactory.createClient(options);
                    clients.put(options, client);
                }
                service = NetworkFactory.createService(str, (okhttp3.OkHttpClient) client);
                services.put(key, service);
            }
            factory = (retrofit2.Retrofit) service;
        }
        // Creating the proxy happens outside the lock, since only the cache maps need guarding.
        return factory.create(clazz);
    }

    /**
     * Only bits 2 and 4 of i are read: bit 2 replaces the base URL with the default one and bit 4
     * replaces the config with defaultConfig(7), so i = 6 replaces both.
     */
    public static Object createApiWithDefaults(Class clazz, String str, ClientConfig clientConfig, int i) {
        if ((i & 2) != 0) {
            str = "https://app-api.example";
        }
        if ((i & 4) != 0) {
            clientConfig = defaultConfig(7);
        }
        Object api = createApi(clazz, str, clientConfig);
        return api;
    }

    /**
     * Builds an enabled config with logging level NONE and the CommonCallbacks interceptor.
     */
    public static ClientConfig defaultConfig(int i) {
        NetworkHttpLogLevel networkHttpLogLevel = NetworkHttpLogLevel.NONE;
        ClientInterceptor clientInterceptor = CommonCallbacks.INSTANCE;
        Logger3 logger = null;
        // With i = 7, as createApiWithDefaults passes, 7 & 4 is non-zero, so the default logger is
        // attached.
        if ((i & 4) != 0) {
            logger = defaultListener;
        }
        ClientConfig clientConfig = new ClientConfig(true, networkHttpLogLevel, logger, clientInterceptor);
        return clientConfig;
    }

    /**
     * Maps a protocol token to the OkHttp Protocol by exact match, except for HTTP/3.
     */
    public static Protocol parseProtocol(String str) {
        Protocol protocol = Protocol.HTTP_1_0;
        if (str.equals("http/1.0")) {
            return protocol;
        }
        Protocol protocol2 = Protocol.HTTP_1_1;
        if (str.equals("http/1.1")) {
            return protocol2;
        }
        Protocol protocol3 = Protocol.H2_PRIOR_KNOWLEDGE;
        if (str.equals("h2_prior_knowledge")) {
            return protocol3;
        }
        Protocol protocol4 = Protocol.HTTP_2;
        if (str.equals("h2")) {
            return protocol4;
        }
        Protocol protocol5 = Protocol.SPDY_3;
        if (str.equals("spdy/3.1")) {
            return protocol5;
        }
        Protocol protocol6 = Protocol.QUIC;
        if (str.equals("quic")) {
            return protocol6;
        }
        Protocol protocol7 = Protocol.HTTP_3;
        // HTTP/3 matches by prefix, so a token such as "h3-29" also gives HTTP_3.
        if (StringPrefix.startsWith(str, "h3", false)) {
            return protocol7;
        }
        // Any unmatched token goes to throwIo with the token in the message.
        MultiRoleAdapter.throwIo("Unexpected protocol: ".concat(str));
        return null;
    }

    /**
     * Gathers the texts of every sibling of view, each searched recursively, excluding the view
     * itself; a view without a parent gives an empty list.
     */
    public static final ArrayList collectSiblingTexts(View view) {
        if (CrashGuard.disabledClasses.contains(AppHelper.class)) {
            return null;
        }
        try {
            ArrayList arrayList = new ArrayList();
            ViewGroup parentGroup = ViewHierarchy.getParentOfView(view);
            if (parentGroup != null) {
                Iterator it = ViewHierarchy.getChildrenOfView(parentGroup).iterator();
                while (it.hasNext()) {
                    View sibling = (View) it.next();
                    // Siblings are compared by reference, so only this exact view is skipped.
                    if (view != sibling) {
                        arrayList.addAll(kindZero.collectTextsRecursive(sibling));
                    }
                }
            }
            return arrayList;
        } catch (Throwable th) {
            CrashGuard.report(th, AppHelper.class);
            return null;
        }
    }

    /**
     * Keywords for a view: its hint, tag, content description and resource entry name. Only
     * strings of 1 to 100 characters are kept, and all are lowercased. The result is null on a
     * disabled class or an error.
     */
    public static final ArrayList collectViewKeywords(View view) {
        if (CrashGuard.disabledClasses.contains(AppHelper.class)) {
            return null;
        }
        try {
            ArrayList arrayList = new ArrayList();
            arrayList.add(ViewHierarchy.getHintOfView(view));
            Object tag = view.getTag();
            if (tag != null) {
                arrayList.add(tag.toString());
            }
            CharSequence contentDescription = view.getContentDescription();
            if (contentDescription != null) {
                arrayList.add(contentDescription.toString());
            }
            try {
                // -1 is View.NO_ID, so views without an id add no resource name.
                if (view.getId() != -1) {
                    String resourceName = view.getResources().getResourceName(view.getId());
                    // A resource name such as "pkg:id/login_button" splits on "/" into two parts,
                    // and only "login_button" is kept.
                    String[] parts = (String[]) ((Collection) new Regex("/").split(resourceName, 0)).toArray(new String[0]);
                    if (parts.length == 2) {
                        arrayList.add(parts[1]);
                    }
                }
            } catch (Resources.NotFoundException unused) {
            }
            ArrayList arrayList2 = new ArrayList();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                // An empty string or one longer than 100 characters is dropped before lowercasing.
                if (str.length() > 0 && str.length() <= 100) {
                    String lowerCase = str.toLowerCase();
                    arrayList2.add(lowerCase);
                }
            }
            return arrayList2;
        } catch (Throwable th) {
            CrashGuard.report(th, AppHelper.class);
            return null;
        }
    }

    /**
     * Returns true as soon as any string in the first list contains any string of the second as a
     * substring, for example "sign in" contains "sign"; empty lists give false.
     */
    public static final boolean containsAnyMatch(ArrayList arrayList, ArrayList arrayList2) {
        if (CrashGuard.disabledClasses.contains(AppHelper.class)) {
            return false;
        }
        try {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                AppHelper helper = kindZero;
                // The inner try reports an error for one string and moves on to the next, instead
                // of ending the whole search.
                if (!CrashGuard.disabledClasses.contains(helper)) {
                    try {
                        Iterator it2 = arrayList2.iterator();
                        while (it2.hasNext()) {
                            if (StringUtils.contains(str, (String) it2.next(), false)) {
                                return true;
                            }
                        }
                    } catch (Throwable th) {
                        CrashGuard.report(th, helper);
                    }
                }
            }
            return false;
        } catch (Throwable th2) {
            CrashGuard.report(th2, AppHelper.class);
            return false;
        }
    }

    /**
     * Builds the invitation dialog with its arguments, taking defaults from bits of i3: 16 for the
     * expiry, 64 for the initial gift, 128 for the cover, 256 for the gifts, 512 for the room,
     * 1024 for the gift count and 2048 for the category. The mask 4080 sets all of these, and the
     * gift count then becomes 1.
     */
    public static CpInvitationDialogFragment createInvitationDialog$default(AppHelper helper, UserProfile userProfile, UserProfile userProfile2, List list, CpContacts.InvitationView invitationView, Long l, int i, boolean z, List list2, String str, int i2, Integer num, int i3) {
        Long expiresAt = (i3 & 16) != 0 ? null : l;
        int initialGift = (i3 & 64) != 0 ? 0 : i;
        boolean showCover = (i3 & 128) != 0 ? false : z;
        List gifts;
        if ((i3 & 256) != 0) {
            gifts = EmptyList.INSTANCE;
        } else {
            gifts = list2;
        }
        String roomId = (i3 & 512) != 0 ? null : str;
        if ((i3 & 1024) != 0) {
            i2 = 1;
        }
        Integer categoryId = (i3 & 2048) != 0 ? null : num;
        helper.getClass();
        CpInvitationDialogFragment cpInvitationDialogFragment = new CpInvitationDialogFragment();
        // Every view except COMPOSE keeps only the first gift.
        if (invitationView != CpContacts.InvitationView.COMPOSE) {
            gifts = kotlin.collections.CollectionsKt.take((Iterable) gifts, 1);
        }
        // A gift count of zero or less goes to Logger3.fail instead of building a dialog.
        if (i2 > 0) {
            List prices;
            // With no gifts the caller's price list is used as is; otherwise each price is derived
            // from the gifts.
            if (gifts.isEmpty()) {
                prices = list;
            } else {
                Iterable iterable = (Iterable) gifts;
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                prices = arrayList;
                for (CpCreationGift cpCreationGift : (Iterable<CpCreationGift>) iterable) {
                    // Prices are multiplied as BigInteger so large price times count cannot
                    // overflow; price 520 with count 3 gives "1560".
                    BigInteger bigInteger = BigInteger.valueOf(cpCreationGift.getPrice());
                    BigInteger bigInteger2 = BigInteger.valueOf(i2);
                    arrayList.add(bigInteger.multiply(bigInteger2).toString());
                }
            }
            Bundle bundle = new Bundle();
            bundle.putString("self_id", userProfile.userId);
            bundle.putString("self_name", userProfile.nickname);
            bundle.putInt("self_avatar", userProfile.avatar);
            bundle.putString("self_avatar_url", userProfile.avatarUrl);
            bundle.putString("target_id", userProfile2.userId);
            bundle.putString("target_name", userProfile2.nickname);
            bundle.putInt("target_avatar", userProfile2.avatar);
            bundle.putString("target_avatar_url", userProfile2.avatarUrl);
            bundle.putString("room_id", roomId);
            bundle.putInt("gift_number", i2);
            if (categoryId != null) {
                bundle.putInt("category_id", categoryId.intValue());
            }
            bundle.putStringArrayList("prices", new ArrayList<>((Collection) prices));
            bundle.putString("mode", invitationView.name());
            bundle.putParcelableArrayList("gifts", new ArrayList<>((Collection) gifts));
            Integer valueOf = Integer.valueOf(initialGift);
            // An initial gift outside the price list falls back to 0; with 3 prices, 5 gives 0 and
            // 2 stays 2.
            if (initialGift < 0 || initialGift >= prices.size()) {
                valueOf = null;
            }
            bundle.putInt("initial_gift", valueOf != null ? valueOf.intValue() : 0);
            // The expiry and category keys are left out of the bundle when they are null, rather
            // than stored as zero.
            if (expiresAt != null) {
                bundle.putLong("expires_at", expiresAt.longValue());
            }
            bundle.putString("coin_balance", null);
            bundle.putBoolean("show_cover", showCover);
            cpInvitationDialogFragment.setArguments(bundle);
            return cpInvitationDialogFragment;
        }
        Logger3.fail("Failed requirement.");
        return null;
    }

    /**
     * Facebook's MetadataViewObserver keeps one tracker per activity hashCode, so the focus
     * listener is added at most once per activity.
     */
    public static void attachFocusListener(Activity activity) {
        MetadataViewObserver.startTrackingActivity(activity);
    }

    /**
     * Decides whether a gift shows a VIP badge: hidden when z is false or the user's level meets
     * the gift's level, empty when either level is unknown, visible otherwise.
     */
    public BadgeState buildVipBadge(GiftModel giftModel, boolean z) {
        Integer userLevel;
        BadgeState badgeStateEmpty = BadgeEmpty.INSTANCE;
        BadgeHidden badgeHidden = BadgeHidden.INSTANCE;
        if (!z) {
            return badgeHidden;
        }
        Integer giftVipLevel = giftModel.getVipLevel();
        // A gift level of zero or less means the gift needs no VIP, so the result is empty.
        if (giftVipLevel.intValue() <= 0) {
            giftVipLevel = null;
        }
        if (giftVipLevel == null) {
            return badgeStateEmpty;
        }
        int requiredLevel = giftVipLevel.intValue();
        String userId = AuthSession.getUserIdString();
        if (StringUtils.isBlank(userId)) {
            userId = null;
        }
        // The cached user id and level in ExposureEvent are static, so a blank session clears them
        // and a different user id resets the cached level.
        if (userId == null) {
            ExposureEvent.cachedUserId = null;
            ExposureEvent.cachedLevel = null;
            userLevel = null;
        } else {
            if (!Equality.areEqual(ExposureEvent.cachedUserId, userId)) {
                ExposureEvent.cachedUserId = userId;
                ExposureEvent.cachedLevel = null;
            }
            AuthLoginUserInfo userInfo = AuthSession.getUserInfo();
            if (userInfo != null) {
                Integer vipLevel = userInfo.getVipLevel();
                // The nobility id stands in when the user info carries no VIP level.
                if (vipLevel == null) {
                    vipLevel = userInfo.getNobilityId();
                }
                if (vipLevel != null) {
                    int level = vipLevel.intValue();
                    // Negative levels count as 0 and are cached, so a later call without user info
                    // reuses this value.
                    if (level < 0) {
                        level = 0;
                    }
                    ExposureEvent.cachedLevel = Integer.valueOf(level);
                    userLevel = Integer.valueOf(level);
                } else {
                    userLevel = ExposureEvent.cachedLevel;
                }
            } else {
                userLevel = ExposureEvent.cachedLevel;
            }
        }
        if (userLevel == null) {
            return badgeStateEmpty;
        }
        // Equal levels hide the badge; for example a user at 3 and a gift at 3 give hidden, and a
        // user at 1 gives visible.
        if (userLevel.intValue() >= requiredLevel) {
            return badgeHidden;
        }
        String levelName = StringUtils.trim(giftModel.getVipLevelName()).toString();
        // A blank level name falls back to "VIP" plus the level, so level 3 gives "VIP3".
        if (StringUtils.isBlank(levelName)) {
            levelName = "VIP" + requiredLevel;
        }
        return new BadgeVisible(new BadgeInfo(requiredLevel, levelName, StringUtils.trim(giftModel.getVipIcon()).toString()));
    }

    @Override
    public Object get() {
        // datatransport's SchedulingConfigModule.config (library): the served transport-runtime's default scheduler config
        return com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.getDefault(new com.google.android.datatransport.runtime.time.WallTimeClock());
    }

    // getType: kotlin-reflect receiver value with no type (library-internal)

    public ArrayList collectTextsRecursive(View view) {
        // Returns the lowercased texts of all text views below view, or null once CrashGuard lists
        // this instance or an error is reported.
        if (CrashGuard.disabledClasses.contains(this)) {
            return null;
        }
        try {
            ArrayList arrayList = new ArrayList();
            // EditText is checked before TextView because it is a TextView subclass; without this
            // order typed input would be collected.
            if (view instanceof EditText) {
                return arrayList;
            }
            if (view instanceof TextView) {
                String string = ((TextView) view).getText().toString();
                // Only texts of 1 to 99 characters are kept, unlike the 100-character limit used
                // for keywords.
                if (string.length() <= 0 || string.length() >= 100) {
                    return arrayList;
                }
                String lowerCase = string.toLowerCase();
                arrayList.add(lowerCase);
                return arrayList;
            }
            // Any other view is searched through its children, depth first, in child order.
            Iterator it = ViewHierarchy.getChildrenOfView(view).iterator();
            while (it.hasNext()) {
                arrayList.addAll(collectTextsRecursive((View) it.next()));
            }
            return arrayList;
        } catch (Throwable th) {
            CrashGuard.report(th, this);
            return null;
        }
    }

    /**
     * Builds a WAITING-mode invitation dialog for a past invitation, with the viewer placed as
     * self and the other side as target.
     */
    public CpInvitationDialogFragment createInvitationHistoryDialog(long j, CpInvitationUser cpInvitationUser, CpInvitationUser cpInvitationUser2) {
        live.vopa.biz.cp.invitation.CpInvitationInbox cpInvitationInbox = live.vopa.biz.cp.invitation.CpInvitationInbox.INSTANCE;
        // When the invitee is the current user, the invitee becomes self and the inviter the
        // target; otherwise the reverse.
        boolean isCurrentUser = cpInvitationInbox.isCurrentUser(cpInvitationUser2.id);
        UserProfile userProfile = new UserProfile(String.valueOf(isCurrentUser ? cpInvitationUser2.id : cpInvitationUser.id), isCurrentUser ? cpInvitationUser2.nickname : cpInvitationUser.nickname, 0, isCurrentUser ? cpInvitationUser2.avatarUrl : cpInvitationUser.avatarUrl, null, null, false, null, 244);
        UserProfile userProfile2 = new UserProfile(String.valueOf(isCurrentUser ? cpInvitationUser.id : cpInvitationUser2.id), isCurrentUser ? cpInvitationUser.nickname : cpInvitationUser2.nickname, 0, isCurrentUser ? cpInvitationUser.avatarUrl : cpInvitationUser2.avatarUrl, null, null, false, null, 244);
        CpContacts.InvitationView invitationView = CpContacts.InvitationView.WAITING;
        // Mask 4080 applies every default, so the dialog gets gift count 1, no gifts, an empty
        // price list and initial gift 0.
        CpInvitationDialogFragment fragment = createInvitationDialog$default(this, userProfile, userProfile2, EmptyList.INSTANCE, invitationView, null, 0, false, null, null, 0, null, 4080);
        // requireArguments returns the bundle set when the dialog was built, so these history keys
        // are added to the same arguments.
        fragment.requireArguments().putLong("history_invitation_id", j);
        fragment.requireArguments().putLong("history_inviter_id", cpInvitationUser.id);
        fragment.requireArguments().putLong("history_invitee_id", cpInvitationUser2.id);
        fragment.requireArguments().putBoolean("history_viewer_is_invitee", isCurrentUser);
        return fragment;
    }

    /**
     * Writes the ByteBuffer to file, returning true on success and false on an IOException; any
     * other object fails the cast.
     */
    @Override
    public boolean encode(Object obj, File file, Options options) {
        ByteBuffer buffer = (ByteBuffer) obj;
        try {
            ByteBufferUtil.toFile(buffer, file);
            return true;
        } catch (IOException e) {
            Log.isLoggable("ByteBufferEncoder", 3);
            return false;
        }
    }

    @Override
    public void onValueChanged(PickerView pickerView, int i, int i2) {
    }

    /**
     * Only kind 10 has its own name; every other kind uses the default Object text.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 10:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }

    /**
     * Stores the kind that toString reads.
     */
    public AppHelper(int i) {
        this.kind = i;
    }
}
