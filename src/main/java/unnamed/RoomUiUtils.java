/*
 * Static helpers for a room screen. They decide how a user's more-menu item shows, size a spacer
 * view for the navigation bar, switch light status and navigation bar appearance, add a locale
 * query to URLs and find a view's parent. resolveMenuResult picks one or two candidate MenuActions
 * per item and hands each to selectAction, which reads the server-sent action list. canManage and
 * parseRole supply the role gates. applyNavigationBarInset works out whether a navigation bar
 * exists, then either posts its work to the decor view or sets the spacer height itself. No method
 * keeps mutable state between calls.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import androidx.core.viewtree.R;
import androidx.fragment.app.FragmentActivity;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Result;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;


import live.vopa.base.bean.room.Action;
import live.vopa.base.bean.room.RoomUserInfo;
import live.vopa.room.profile.mapper.RoomOwnerMoreMenuMapper;
import live.vopa.room.profile.mapper.RoomOwnerMoreMenuMapper.ItemId;
import live.vopa.room.profile.mapper.RoomOwnerMoreMenuMapper.MenuAction;
import live.vopa.room.profile.mapper.RoomOwnerRole;

public abstract class RoomUiUtils {
    // Stored in place of a computed null by the lazy values, so a cleared reference is told apart.
    public static final Object NULL_VALUE = new Object();

    // Attribute sets read from the tags of a vector drawable.
    public static final int[] VECTOR_DRAWABLE_ATTRS = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int[] GROUP_ATTRS = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY};
    public static final int[] PATH_ATTRS = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] CLIP_PATH_ATTRS = {android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType};
    public static final int[] ANIMATED_VECTOR_ATTRS = {android.R.attr.drawable};
    public static final int[] ANIMATED_TARGET_ATTRS = {android.R.attr.name, android.R.attr.animation};
    // CameraX's own image-analysis default config (androidx.camera.core.ImageAnalysis.Defaults); the served library runs its copy.

    public static MenuActionResult resolveMenuResult(RoomUserInfo roomUserInfo, RoomOwnerMoreMenuMapper.ItemId itemId, boolean isFollowing) {
        // A missing user always gives an all-false result with no action, so no menu entry shows.
        if (roomUserInfo == null) {
            return new MenuActionResult(false, false, null, null);
        }
        // Items are chosen by ordinal. Ordinals 0–4 each get a branch and any other ordinal
        // throws.
        switch (itemId.ordinal()) {
            case 0:
                // Passing true here means the report entry still shows when the server lists no
                // report action.
                return selectAction(roomUserInfo, RoomOwnerMoreMenuMapper.MenuAction.REPORT, true);
            case 1: {
                RoomOwnerRole viewerRole = parseRole(roomUserInfo.getViewerRole());
                RoomOwnerRole targetRole = parseRole(roomUserInfo.getTargetRole());
                // A viewer with the MANAGER role never gets a blacklist entry for the room OWNER,
                // whatever the action list says.
                if (viewerRole == RoomOwnerRole.MANAGER && targetRole == RoomOwnerRole.OWNER) {
                    return new MenuActionResult(false, false, null, null);
                }
                // Remove is tried before add, so a user the list marks as removable is never
                // offered add. If neither is visible, the item is hidden.
                MenuActionResult removeResult = selectAction(roomUserInfo, RoomOwnerMoreMenuMapper.MenuAction.ROOM_BLACKLIST_REMOVE, false);
                if (removeResult.visible) {
                    return removeResult;
                }
                MenuActionResult addResult = selectAction(roomUserInfo, RoomOwnerMoreMenuMapper.MenuAction.ROOM_BLACKLIST_ADD, false);
                if (addResult.visible) {
                    return addResult;
                }
                return new MenuActionResult(false, false, null, null);
            }
            case 2:
                // This ordinal is hidden unconditionally.
                return new MenuActionResult(false, false, null, null);
            case 3:
                // canManage gates both manager entries. Within the gate, a visible remove wins;
                // otherwise the add result is returned even when it is hidden.
                if (canManage(parseRole(roomUserInfo.getViewerRole()), parseRole(roomUserInfo.getTargetRole()))) {
                    MenuActionResult removeResult = selectAction(roomUserInfo, RoomOwnerMoreMenuMapper.MenuAction.MANAGER_REMOVE, false);
                    if (removeResult.visible) {
                        return removeResult;
                    }
                    return selectAction(roomUserInfo, RoomOwnerMoreMenuMapper.MenuAction.MANAGER_ADD, false);
                }
                return new MenuActionResult(false, false, null, null);
            case 4:
                // Only one of follow or unfollow is ever looked up, chosen by the caller's
                // following state rather than by the action list.
                if (isFollowing) {
                    return selectAction(roomUserInfo, RoomOwnerMoreMenuMapper.MenuAction.UNFOLLOW, false);
                }
                return selectAction(roomUserInfo, RoomOwnerMoreMenuMapper.MenuAction.FOLLOW, false);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * RoleParser's null result is folded into UNKNOWN, so callers such as canManage always get a
     * non-null role to switch on.
     */
    public static RoomOwnerRole parseRole(String role) {
        RoomOwnerRole parsed = RoleParser.parse(role);
        return parsed == null ? RoomOwnerRole.UNKNOWN : parsed;
    }

    // kotlin-reflect's own abbreviated-type wrap (kotlin.reflect.jvm.internal.impl.types.SpecialTypesKt.withAbbreviation); the served library runs its copy.

    // kotlin-reflect's own @NotNull argument check failure (kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils); the served library runs its copy.

    public static MenuActionResult selectAction(RoomUserInfo userInfo, RoomOwnerMoreMenuMapper.MenuAction menuAction, boolean showMenuIfMissing) {
        // Actions are kept only if their code, trimmed and lower-cased with Locale.ROOT, maps to
        // the requested MenuAction. For example, " Report " matches REPORT. A null list is treated
        // as empty.
        List<Action> actions = userInfo.getActions();
        ArrayList arrayList = new ArrayList();
        for (Object obj : (Iterable) (actions != null ? actions : CollectionsKt.emptyList())) {
            String code = ((Action) obj).getCode();
            RoomOwnerMoreMenuMapper.MenuAction menuAction2 = null;
            String s = null;
            // A null code or an unrecognised code leaves menuAction2 null, so that action matches
            // no requested action.
            if (code != null) {
                s = StringsKt.trim((CharSequence) code).toString().toLowerCase(Locale.ROOT);
            }
            if (s != null) {
                switch (s) {
                    case "follow":
                        menuAction2 = RoomOwnerMoreMenuMapper.MenuAction.FOLLOW;
                        break;
                    case "manager_remove":
                        menuAction2 = RoomOwnerMoreMenuMapper.MenuAction.MANAGER_REMOVE;
                        break;
                    case "report":
                        menuAction2 = RoomOwnerMoreMenuMapper.MenuAction.REPORT;
                        break;
                    case "unfollow":
                        menuAction2 = RoomOwnerMoreMenuMapper.MenuAction.UNFOLLOW;
                        break;
                    case "manager_add":
                        menuAction2 = RoomOwnerMoreMenuMapper.MenuAction.MANAGER_ADD;
                        break;
                    case "room_blacklist_add":
                        menuAction2 = RoomOwnerMoreMenuMapper.MenuAction.ROOM_BLACKLIST_ADD;
                        break;
                    case "room_blacklist_remove":
                        menuAction2 = RoomOwnerMoreMenuMapper.MenuAction.ROOM_BLACKLIST_REMOVE;
                        break;
                    default:
                        break;
                }
            }
            if (menuAction2 == menuAction) {
                arrayList.add(obj);
            }
        }
        // No matching action: both flags copy showMenuIfMissing, and the action is attached only
        // when the entry is shown. For example, with true you get (true, true, null, action); with
        // false you get (false, false, null, null).
        if (arrayList.isEmpty()) {
            RoomOwnerMoreMenuMapper.MenuAction menuAction3 = !showMenuIfMissing ? null : menuAction;
            return new MenuActionResult(showMenuIfMissing, showMenuIfMissing, null, menuAction3);
        }
        // Only actions whose visible flag is exactly Boolean.TRUE survive. A null flag counts as
        // hidden.
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : arrayList) {
            if (Equality.areEqual(((Action) obj2).getVisible(), Boolean.TRUE)) {
                arrayList2.add(obj2);
            }
        }
        // Matching actions exist but none are visible, so the entry is hidden even if
        // showMenuIfMissing was true.
        if (arrayList2.isEmpty()) {
            return new MenuActionResult(false, false, null, null);
        }
        // The first visible action that is also enabled is preferred.
        Object obj = null;
        for (Object obj2 : arrayList2) {
            if (Equality.areEqual(((Action) obj2).getEnabled(), Boolean.TRUE)) {
                obj = obj2;
                break;
            }
        }
        Action action = (Action) obj;
        // No visible action is enabled, so the first visible one is used. The result is shown but
        // carries enabled false and that action's disabled reason code.
        if (action == null) {
            action = (Action) CollectionsKt.first(arrayList2);
        }
        return new MenuActionResult(true, Equality.areEqual(action.getEnabled(), Boolean.TRUE), action.getDisabledReasonCode(), menuAction);
    }

    /**
     * A null spacer view makes this a no-op. The starting height is the platform dimen
     * navigation_bar_height. It is cleared to 0 when the device turns out to have no bar, or when
     * a bar takes no screen space.
     */
    public static void applyNavigationBarInset(FragmentActivity activity, View navigationBarView) {
        if (navigationBarView != null) {
            NavBarViewHolder holder = new NavBarViewHolder(navigationBarView);
            Resources resources = activity.getResources();
            int dimensionPixelSize = resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height",
                    "dimen", "android"));
            // Hardware menu, back and home keys.
            boolean deviceHasKey = KeyCharacterMap.deviceHasKey(82);
            boolean deviceHasBackKey = KeyCharacterMap.deviceHasKey(4);
            boolean deviceHasHomeKey = KeyCharacterMap.deviceHasKey(3);
            boolean applyNow = false;
            boolean hasNavBar;
            // With none of the three hardware keys, a navigation bar is assumed without checking
            // resources.
            if (!deviceHasKey && !deviceHasBackKey && !deviceHasHomeKey) {
                hasNavBar = true;
            } else {
                // With any hardware key, the platform bool resource decides. A missing resource
                // counts as no bar.
                int identifier = resources.getIdentifier("config_showNavigationBar", "bool", "android");
                if (identifier > 0) {
                    hasNavBar = resources.getBoolean(identifier);
                } else {
                    hasNavBar = false;
                }
                if (!hasNavBar) {
                    // The system property is read through reflection. A value of "1" means no bar,
                    // and any other value means a bar. Any failure leaves the earlier answer in
                    // place.
                    try {
                        Class<?> cls = Class.forName("android.os.SystemProperties");
                        hasNavBar = !"1".equals((String) cls.getMethod("get", String.class).invoke(cls, "qemu.hw.mainkeys"));
                    } catch (Exception ignored) {
                    }
                }
                if (!hasNavBar) {
                    dimensionPixelSize = 0;
                }
            }
            if (hasNavBar) {
                // From API 26 on, the work is posted to run after the decor view's current pass,
                // and nothing below runs now.
                if (Build.VERSION.SDK_INT >= 26) {
                    activity.getWindow().getDecorView().post(new TaskRunnable2(3, activity, holder));
                } else {
                    Point point = new Point();
                    Point point2 = new Point();
                    activity.getWindowManager().getDefaultDisplay().getSize(point);
                    activity.getWindowManager().getDefaultDisplay().getRealSize(point2);
                    // If the usable display size equals the real size, the bar takes no space, so
                    // the spacer is collapsed to 0.
                    if (point2.equals(point)) {
                        dimensionPixelSize = 0;
                    }
                    applyNow = true;
                }
            } else {
                applyNow = true;
            }
            if (applyNow) {
                // The classification result is not used here. Only the spacer height is applied.
                classifyNavigationBar(activity, dimensionPixelSize);
                View view = holder.view;
                // Layout params are written only when the measured height differs, which avoids an
                // extra layout request when nothing changed.
                if (view.getMeasuredHeight() != dimensionPixelSize) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.height = dimensionPixelSize;
                    view.setLayoutParams(layoutParams);
                }
            }
        }
    }

    /**
     * Viewer roles with ordinal 0, 1 or 3 can manage any target except OWNER. Ordinals 2, 4 and 5
     * can never manage. Any other ordinal throws.
     */
    public static boolean canManage(RoomOwnerRole roomOwnerRole, RoomOwnerRole roomOwnerRole2) {
        int ordinal = roomOwnerRole.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                return false;
            }
            if (ordinal != 3) {
                if (ordinal != 4 && ordinal != 5) {
                    throw new NoWhenBranchMatchedException();
                }
                return false;
            }
        }
        return roomOwnerRole2 != RoomOwnerRole.OWNER;
    }

    // CameraX's own combined camera-device callback (androidx.camera.camera2.internal.CameraDeviceStateCallbacks.createComboCallback); the served library runs its copy.

    // CameraX's own image-reader factory (androidx.camera.core.ImageReaderProxys.createIsolatedReader); the served library runs its copy.

    // kotlin-reflect's own annotation parameter lookup (kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils.getAnnotationParameterByName); the served library runs its copy.

    // Navigation's own destination display name (androidx.navigation.NavDestination.Companion.getDisplayName); the served library runs its copy.

    public static int classifyNavigationBar(Activity activity, float navigationBarHeight) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Real metrics include the system bars, so the ratio is measured against the full physical
        // height.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        float ratio = navigationBarHeight / displayMetrics.heightPixels;
        if (ratio == 0.0f) {
            return 0;
        }
        return (ratio > 0.0f && ratio <= 0.03) ? 2 : 1;
    }

    /**
     * The attached parent comes first. Only a detached view falls back to the ViewParent stored
     * under the disjoint-parent tag, and a tag of any other type gives null.
     */
    public static final ViewParent getDisjointParent(View view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        Object tag = view.getTag(R.id.view_tree_disjoint_parent);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    // kotlinx-coroutines' own uncaught exception delivery (kotlinx.coroutines.internal.CoroutineExceptionHandlerImplKt.handleUncaughtCoroutineException); the served library runs its copy.

    // kotlinx-serialization's own descriptor hash (kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt.hashCodeImpl); the served library runs its copy.

    public static final String localizeUrl(String urlString, String localeValue) {
        String originalUrl = urlString;
        String normalized = null;
        if (localeValue != null) {
            normalized = StringsKt.trim((CharSequence) localeValue).toString().toLowerCase(Locale.ROOT);
        }
        if (normalized != null) {
            String queryLocale;
            switch (normalized) {
                // "fa" is served with the "ar" locale.
                case "ar":
                case "fa":
                    queryLocale = "ar";
                    break;
                case "en":
                    queryLocale = "en";
                    break;
                case "zh-tw":
                    queryLocale = "zh-tw";
                    break;
                default:
                    return urlString;
            }
            Object uri;
            try {
                URI uri2 = new URI(urlString);
                // The URI is rebuilt from its parts with the new query. An empty or absent query
                // gets "locale=…" with no leading "&".
                uri = new URI(uri2.getScheme(), uri2.getUserInfo(), uri2.getHost(), uri2.getPort(), uri2.getPath(),
                        (uri2.getQuery() == null || uri2.getQuery().isEmpty() ? "" : uri2.getQuery() + "&")
                                + "locale=".concat(queryLocale), uri2.getFragment()).toASCIIString();
            } catch (Throwable th) {
                // A failure is wrapped as a Result.Failure marker so the next step can tell it
                // apart from a built string.
                uri = new Result.Failure(th);
            }
            // On any parse or build failure, the original URL is returned rather than a partial
            // result.
            urlString = (String) (!(uri instanceof Result.Failure) ? uri : originalUrl);
        }
        return urlString;
    }

    // kotlin-reflect's own definitely-not-null type (kotlin.reflect.jvm.internal.impl.types.SpecialTypesKt.makeDefinitelyNotNullOrNotNull); the served library runs its copy.

    // kotlin-reflect's own intersection not-null rewrite (kotlin.reflect.jvm.internal.impl.types.SpecialTypesKt.makeIntersectionTypeDefinitelyNotNullOrNotNull); the served library runs its copy.

    // Kotlin stdlib's own file read (kotlin.io.FilesKt.readBytes); the served library runs its copy.

    // kotlin-reflect's own override resolution (kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils.resolveOverrides); the served library runs its copy.

    // kotlin-reflect's own override resolution (kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils.resolveOverridesForNonStaticMembers); the served library runs its copy.

    // kotlin-reflect's own override resolution (kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils.resolveOverridesForStaticMembers); the served library runs its copy.

    // kotlin-reflect's own nullability/mutability qualifier selection (kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementUtilsKt.select); the served library runs its copy.

    public static void setLightNavigationBar(Window window, boolean light) {
        // Below API 26 nothing is changed and only a warning is logged.
        if (Build.VERSION.SDK_INT >= 26) {
            if (Build.VERSION.SDK_INT >= 30) {
                try {
                    // The same bit is passed as value and mask, so only that appearance bit is set
                    // or cleared and the other bits stay as they are. If the controller call
                    // throws, the method logs and returns with no fallback to the visibility
                    // flags.
                    window.getDecorView().getWindowInsetsController().setSystemBarsAppearance(light ? 16 : 0, 16);
                    return;
                } catch (Exception e) {
                    Log.w("LightModeException", "WindowInsetsController is NULL");
                    return;
                }
            }
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // On API 26–29, the single bit 16 is set or cleared in the decor view's visibility
            // flags (-17 is every bit except 16). The flags are written only when they actually
            // change.
            int i = light ? systemUiVisibility | 16 : systemUiVisibility & (-17);
            if (i != systemUiVisibility) {
                decorView.setSystemUiVisibility(i);
            }
            return;
        }
        Log.w("LightModeException", "Failed to match above Android 8.0");
    }

    public static void setLightStatusBar(Window window, boolean light) {
        int i;
        // On API 30 and above, the insets controller is used with one bit as both value and mask.
        // A thrown exception is logged and the method returns without falling back.
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                window.getDecorView().getWindowInsetsController().setSystemBarsAppearance(light ? 8 : 0, 8);
                return;
            } catch (Exception e) {
                Log.w("LightModeException", "WindowInsetsController is NULL");
                return;
            }
        }
        // Below API 30, bit 8192 is set or cleared in the visibility flags (-8193 keeps every
        // other bit). No lower API bound is checked here, unlike the navigation bar method.
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        if (light) {
            i = systemUiVisibility | 8192;
        } else {
            i = systemUiVisibility & (-8193);
        }
        if (i != systemUiVisibility) {
            decorView.setSystemUiVisibility(i);
        }
    }
}
