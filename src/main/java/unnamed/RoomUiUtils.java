package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.hardware.camera2.CameraDevice;
import android.media.ImageReader;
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

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Result;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;

import live.vopa.base.bean.room.Action;
import live.vopa.base.bean.room.RoomUserInfo;
import live.vopa.room.profile.mapper.RoomOwnerMoreMenuMapper$ItemId;
import live.vopa.room.profile.mapper.RoomOwnerMoreMenuMapper$MenuAction;
import live.vopa.room.profile.mapper.RoomOwnerRole;

public abstract class RoomUiUtils {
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
    public static final SharedDefaults DEFAULTS = new SharedDefaults();

    /**
     * The switch relies on the declaration order of the item ids; reordering that enum changes
     * which branch an item takes. With null user info, every item gets the fixed fallback result.
     */
    public static MenuActionResult resolveMenuResult(RoomUserInfo roomUserInfo, RoomOwnerMoreMenuMapper$ItemId itemId, boolean isFollowing) {
        if (roomUserInfo == null) {
            return new MenuActionResult(false, false, null, 12);
        }
        switch (itemId.ordinal()) {
            case 0:
                return selectAction(roomUserInfo, RoomOwnerMoreMenuMapper$MenuAction.REPORT, true);
            case 1: {
                RoomOwnerRole viewerRole = parseRole(roomUserInfo.getViewerRole());
                RoomOwnerRole targetRole = parseRole(roomUserInfo.getTargetRole());
                // A manager may not blacklist the owner, whatever actions the server lists.
                if (viewerRole == RoomOwnerRole.MANAGER && targetRole == RoomOwnerRole.OWNER) {
                    return new MenuActionResult(false, false, null, 12);
                }
                // Remove is tried before add, so when both are visible the remove entry wins.
                MenuActionResult removeResult = selectAction(roomUserInfo, RoomOwnerMoreMenuMapper$MenuAction.ROOM_BLACKLIST_REMOVE, false);
                if (removeResult.visible) {
                    return removeResult;
                }
                MenuActionResult addResult = selectAction(roomUserInfo, RoomOwnerMoreMenuMapper$MenuAction.ROOM_BLACKLIST_ADD, false);
                if (addResult.visible) {
                    return addResult;
                }
                return new MenuActionResult(false, false, null, 12);
            }
            case 2:
                return new MenuActionResult(false, false, null, 7);
            case 3:
                if (canManage(parseRole(roomUserInfo.getViewerRole()), parseRole(roomUserInfo.getTargetRole()))) {
                    // Same precedence as the blacklist: an existing manager removal is offered
                    // before an add.
                    MenuActionResult removeResult = selectAction(roomUserInfo, RoomOwnerMoreMenuMapper$MenuAction.MANAGER_REMOVE, false);
                    if (removeResult.visible) {
                        return removeResult;
                    }
                    return selectAction(roomUserInfo, RoomOwnerMoreMenuMapper$MenuAction.MANAGER_ADD, false);
                }
                return new MenuActionResult(false, false, null, 12);
            case 4:
                if (isFollowing) {
                    return selectAction(roomUserInfo, RoomOwnerMoreMenuMapper$MenuAction.UNFOLLOW, false);
                }
                return selectAction(roomUserInfo, RoomOwnerMoreMenuMapper$MenuAction.FOLLOW, false);
            default:
                WhenBranches.unmatched();
                return null;
        }
    }

    /**
     * Never returns null: unparseable or missing roles become UNKNOWN, so callers can switch on
     * the result.
     */
    public static RoomOwnerRole parseRole(String role) {
        RoomOwnerRole parsed = RoleParser.parse(role);
        return parsed == null ? RoomOwnerRole.UNKNOWN : parsed;
    }

    /**
     * An error type is returned as is, and the other type is dropped.
     */
    public static final RenderedKotlinType unionTypes(RenderedKotlinType type, RenderedKotlinType other) {
        if (KotlinTypeChecks.isError(type)) {
            return type;
        }
        return new PairedKotlinType(type, other);
    }

    /**
     * Always throws, so callers follow it with an unreachable throw only to end the branch for the
     * compiler. Index 18 is the one return-value case and throws IllegalStateException; every
     * other index throws IllegalArgumentException naming a parameter and method. For example, 19
     * gives parameter "name" of getAnnotationParameterByName. Callers' indexes must stay in step
     * with these tables.
     */
    public static void throwParamNullError(int i) {
        String format = i != 18 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] objArr = new Object[i != 18 ? 3 : 2];
        switch (i) {
            case 1:
            case 7:
            case 13:
                objArr[0] = "membersFromSupertypes";
                break;
            case 2:
            case 8:
            case 14:
                objArr[0] = "membersFromCurrent";
                break;
            case 3:
            case 9:
            case 15:
                objArr[0] = "classDescriptor";
                break;
            case 4:
            case 10:
            case 16:
                objArr[0] = "errorReporter";
                break;
            case 5:
            case 11:
            case 17:
                objArr[0] = "overridingUtil";
                break;
            case 18:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
                break;
            case 20:
                objArr[0] = "annotationClass";
                break;
            default:
                objArr[0] = "name";
                break;
        }
        if (i != 18) {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
        } else {
            objArr[1] = "resolveOverrides";
        }
        switch (i) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                objArr[2] = "resolveOverridesForStaticMembers";
                break;
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                objArr[2] = "resolveOverrides";
                break;
            case 18:
                break;
            case 19:
            case 20:
                objArr[2] = "getAnnotationParameterByName";
                break;
            default:
                objArr[2] = "resolveOverridesForNonStaticMembers";
                break;
        }
        String format2 = String.format(format, objArr);
        throw i != 18 ? new IllegalArgumentException(format2) : new IllegalStateException(format2);
    }

    /**
     * Codes are trimmed and lowercased with Locale.ROOT, so " Follow " matches FOLLOW whatever the
     * device locale. A null or unknown code never matches a named action.
     */
    public static MenuActionResult selectAction(RoomUserInfo userInfo, RoomOwnerMoreMenuMapper$MenuAction menuAction, boolean showMenuIfMissing) {
        List<Action> actions = userInfo.getActions();
        ArrayList arrayList = new ArrayList();
        for (Object obj : (Iterable) (actions != null ? actions : EmptyList.a)) {
            String code = ((Action) obj).getCode();
            RoomOwnerMoreMenuMapper$MenuAction menuAction2 = null;
            String s = null;
            if (code != null) {
                s = StringUtil.trim(code).toString().toLowerCase(Locale.ROOT);
            }
            if (s != null) {
                switch (s) {
                    case "follow":
                        menuAction2 = RoomOwnerMoreMenuMapper$MenuAction.FOLLOW;
                        break;
                    case "manager_remove":
                        menuAction2 = RoomOwnerMoreMenuMapper$MenuAction.MANAGER_REMOVE;
                        break;
                    case "report":
                        menuAction2 = RoomOwnerMoreMenuMapper$MenuAction.REPORT;
                        break;
                    case "unfollow":
                        menuAction2 = RoomOwnerMoreMenuMapper$MenuAction.UNFOLLOW;
                        break;
                    case "manager_add":
                        menuAction2 = RoomOwnerMoreMenuMapper$MenuAction.MANAGER_ADD;
                        break;
                    case "room_blacklist_add":
                        menuAction2 = RoomOwnerMoreMenuMapper$MenuAction.ROOM_BLACKLIST_ADD;
                        break;
                    case "room_blacklist_remove":
                        menuAction2 = RoomOwnerMoreMenuMapper$MenuAction.ROOM_BLACKLIST_REMOVE;
                        break;
                    default:
                        break;
                }
            }
            if (menuAction2 == menuAction) {
                arrayList.add(obj);
            }
        }
        // No matching entry at all: showMenuIfMissing alone decides, and the action is passed on
        // only when it is true.
        if (arrayList.isEmpty()) {
            RoomOwnerMoreMenuMapper$MenuAction menuAction3 = !showMenuIfMissing ? null : menuAction;
            return new MenuActionResult(showMenuIfMissing, showMenuIfMissing, menuAction3, 4);
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : arrayList) {
            // Only an explicit TRUE counts as visible. A null flag hides the entry like false
            // does.
            if (EqualityUtil.areEqual(((Action) obj2).getVisible(), Boolean.TRUE)) {
                arrayList2.add(obj2);
            }
        }
        // The action is listed but none of its entries is visible, so it stays hidden regardless
        // of showMenuIfMissing.
        if (arrayList2.isEmpty()) {
            return new MenuActionResult(false, false, null, 14);
        }
        Object obj = null;
        for (Object obj2 : arrayList2) {
            if (EqualityUtil.areEqual(((Action) obj2).getEnabled(), Boolean.TRUE)) {
                obj = obj2;
                break;
            }
        }
        Action action = (Action) obj;
        if (action == null) {
            action = (Action) kotlin.collections.a.b0(arrayList2);
        }
        // Enabled is recomputed from the chosen entry and again only an explicit TRUE counts. A
        // fallback entry with a null or false flag shows disabled along with its reason code.
        return new MenuActionResult(true, EqualityUtil.areEqual(action.getEnabled(), Boolean.TRUE), action.getDisabledReasonCode(), menuAction);
    }

    /**
     * The bar view's height is set to the system navigation bar height, or to 0 when no on-screen
     * bar takes space. Does nothing when no view is given.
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
            // A device with none of these hardware keys must rely on an on-screen bar.
            if (!deviceHasKey && !deviceHasBackKey && !deviceHasHomeKey) {
                hasNavBar = true;
            } else {
                int identifier = resources.getIdentifier("config_showNavigationBar", "bool", "android");
                if (identifier > 0) {
                    hasNavBar = resources.getBoolean(identifier);
                } else {
                    hasNavBar = false;
                }
                if (!hasNavBar) {
                    try {
                        // "1" in this system property means hardware keys, so no bar. If the
                        // reflective lookup fails, the earlier answer of no bar stands.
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
                // From API 26 the work is posted to the decor view and nothing is applied here.
                if (Build.VERSION.SDK_INT >= 26) {
                    activity.getWindow().getDecorView().post(new TaskRunnable2(3, activity, holder));
                } else {
                    Point point = new Point();
                    Point point2 = new Point();
                    activity.getWindowManager().getDefaultDisplay().getSize(point);
                    activity.getWindowManager().getDefaultDisplay().getRealSize(point2);
                    // Equal usable and real display sizes mean the bar takes no space, so the
                    // height becomes 0.
                    if (point2.equals(point)) {
                        dimensionPixelSize = 0;
                    }
                    applyNow = true;
                }
            } else {
                applyNow = true;
            }
            if (applyNow) {
                classifyNavigationBar(activity, dimensionPixelSize);
                View view = holder.view;
                // The layout is only requested when the height actually changes, which avoids a
                // needless layout pass.
                if (view.getMeasuredHeight() != dimensionPixelSize) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.height = dimensionPixelSize;
                    view.setLayoutParams(layoutParams);
                }
            }
        }
    }

    /**
     * Depends on the declaration order of RoomOwnerRole. Ordinals 0, 1 and 3 may manage anyone but
     * the owner; 2, 4 and 5 may manage no one; any other ordinal yields false.
     */
    public static boolean canManage(RoomOwnerRole roomOwnerRole, RoomOwnerRole roomOwnerRole2) {
        int ordinal = roomOwnerRole.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                return false;
            }
            if (ordinal != 3) {
                if (ordinal != 4 && ordinal != 5) {
                    WhenBranches.unmatched();
                    return false;
                }
                return false;
            }
        }
        return roomOwnerRole2 != RoomOwnerRole.OWNER;
    }

    /**
     * A single callback is returned unwrapped, and an empty list gets a callback object instead of
     * null.
     */
    public static CameraDevice.StateCallback combineStateCallbacks(ArrayList callbacks) {
        if (callbacks.isEmpty()) {
            return new EmptyStateCallback();
        }
        if (callbacks.size() == 1) {
            return (CameraDevice.StateCallback) callbacks.get(0);
        }
        return new CompositeStateCallback(callbacks);
    }

    public static ImageReaderHolder newImageReader(int width, int height, int format, int maxImages) {
        return new ImageReaderHolder(ImageReader.newInstance(width, height, format, maxImages));
    }

    /**
     * Only annotation classes with exactly one constructor are searched. Returns null when there
     * are several constructors or no parameter has that name.
     */
    public static ParameterDeclaration findPropertyByName(DeclarationName name, ClassDeclaration annotationClass) {
        if (name == null) {
            throwParamNullError(19);
            throw null;
        }
        if (annotationClass == null) {
            throwParamNullError(20);
            throw null;
        }
        Collection constructors = annotationClass.getConstructors();
        if (constructors.size() != 1) {
            return null;
        }
        for (ParameterDeclaration parameter : (List<ParameterDeclaration>) ((ConstructorDeclaration) constructors.iterator().next()).getValueParameters()) {
            if (parameter.getName().equals(name)) {
                return parameter;
            }
        }
        return null;
    }

    /**
     * A known id with no name found still yields its decimal number, so this does not throw for a
     * missing resource. For example, 0x7f0a0001 is above the bound and is looked up.
     */
    public static String getResourceNameOrId(ResourceContext resourceContext, int resId) {
        // Ids without a package part are not resource ids.
        if (resId <= 16777215) {
            return String.valueOf(resId);
        }
        try {
            return resourceContext.context.getResources().getResourceName(resId);
        } catch (Resources.NotFoundException ignored) {
            return String.valueOf(resId);
        }
    }

    /**
     * The ratio of bar height to the real screen height gives 0 for no bar, 2 for a bar up to 3%
     * of the screen, and 1 otherwise. Negative heights also give 1. For example, 48 px on 2400 px
     * is 0.02 and gives 2, while 126 px on 2400 px is 0.0525 and gives 1.
     */
    public static int classifyNavigationBar(Activity activity, float navigationBarHeight) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        float ratio = navigationBarHeight / displayMetrics.heightPixels;
        if (ratio == 0.0f) {
            return 0;
        }
        return (ratio > 0.0f && ratio <= 0.03) ? 2 : 1;
    }

    /**
     * A view outside a normal hierarchy can name a parent through this tag. A tag that is not a
     * ViewParent is ignored.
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

    /**
     * A handler throwing ExceptionSuccessfullyProcessed ends everything: later handlers are
     * skipped and nothing reaches the thread's uncaught handler. Any other handler failure is
     * reported at once and the loop goes on, so one throwable can reach the uncaught handler
     * several times.
     */
    public static final void handleCoroutineException(CoroutineContextRef coroutineContext, Throwable throwable) {
        for (ExceptionHandlerService handler : (Collection<ExceptionHandlerService>) ExceptionHandlers.HANDLERS) {
            try {
                // Handlers may throw this without declaring it; the dead throw lets the catch below compile.
                if (false) {
                    throw (ExceptionSuccessfullyProcessed) null;
                }
                handler.handleException(throwable);
            } catch (ExceptionSuccessfullyProcessed processed) {
                return;
            } catch (Throwable th) {
                Throwable runtimeException;
                // A handler that rethrows the original is reported as is. A different failure is
                // wrapped, with the original attached as suppressed so it is not lost.
                if (throwable == th) {
                    runtimeException = throwable;
                } else {
                    runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th);
                    ThrowableUtil.addSuppressed(runtimeException, throwable);
                }
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, runtimeException);
            }
        }
        // The coroutine context is attached only as diagnostic context. If attaching it fails, the
        // original throwable is still delivered below.
        try {
            ThrowableUtil.addSuppressed(throwable, new DiagnosticCoroutineContextException(coroutineContext));
        } catch (Throwable ignored) {
        }
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, throwable);
    }

    /**
     * The loops count down but index from 0 upward, so children are visited in order. A null title
     * or kind counts as 0. For one child titled "a", titlesHash is 31 + 97 = 128. Child order
     * therefore changes the hash.
     */
    public static final int hashTypeTree(TreeNode node, TreeNode[] typeParams) {
        int hashCode = node.getTitle().hashCode() * 31 + Arrays.hashCode(typeParams);
        int titlesHash = 1;
        for (int childCount = node.getChildCount(); childCount > 0; childCount--) {
            String title = node.getChild(node.getChildCount() - childCount).getTitle();
            titlesHash = titlesHash * 31 + (title != null ? title.hashCode() : 0);
        }
        int kindsHash = 1;
        for (int childCount2 = node.getChildCount(); childCount2 > 0; childCount2--) {
            ElementKind kind = node.getChild(node.getChildCount() - childCount2).getKind();
            kindsHash = kindsHash * 31 + (kind != null ? kind.hashCode() : 0);
        }
        return (hashCode * 31 + titlesHash) * 31 + kindsHash;
    }

    public static final String localizeUrl(String urlString, String localeValue) {
        String originalUrl = urlString;
        String normalized = null;
        if (localeValue != null) {
            normalized = StringUtil.trim(localeValue).toString().toLowerCase(Locale.ROOT);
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
                // toASCIIString percent-encodes non-ASCII characters of the rebuilt URL.
                uri = new URI(uri2.getScheme(), uri2.getUserInfo(), uri2.getHost(), uri2.getPort(), uri2.getPath(),
                        "locale=".concat(queryLocale), uri2.getFragment()).toASCIIString();
            } catch (Throwable th) {
                uri = new Result.Failure(th);
            }
            urlString = (String) (!(uri instanceof Result.Failure) ? uri : originalUrl);
        }
        return urlString;
    }

    /**
     * Tries the not-null form first, then the intersection rewrite, and finally marks the type not
     * nullable. Recurses with approximateIntersection through member types.
     */
    public static KotlinTypeProjection approximateType(KotlinTypeProjection type) {
        ApproximatedType approximated = NotNullTypeFactory.make(type, false);
        if (approximated != null) {
            return approximated;
        }
        RenderedKotlinType intersection = approximateIntersection(type);
        if (intersection != null) {
            return intersection;
        }
        return type.withNullability(false);
    }

    /**
     * Applies only to constructors of this intersection kind, and only type-variable members are
     * approximated. When nothing changed it returns null, so approximateType falls through to its
     * next step.
     */
    public static final RenderedKotlinType approximateIntersection(KotlinTypeProjection kotlinType) {
        TypeConstructorRef constructor = kotlinType.getConstructor();
        kotlin.reflect.jvm.internal.impl.types.c casted;
        if (constructor instanceof kotlin.reflect.jvm.internal.impl.types.c) {
            casted = (kotlin.reflect.jvm.internal.impl.types.c) constructor;
        } else {
            casted = null;
        }
        if (casted != null) {
            Iterable types = casted.b;
            ArrayList collection = new ArrayList<>(CollectionUtil.sizeOrDefault(types, 10));
            boolean changed = false;
            for (KotlinTypeRef member : (Iterable<KotlinTypeRef>) types) {
                if (TypeChecker.isTypeVariable(member)) {
                    member = approximateType(member.unwrap());
                    changed = true;
                }
                collection.add(member);
            }
            kotlin.reflect.jvm.internal.impl.types.c rebuilt;
            if (!changed) {
                rebuilt = null;
            } else {
                KotlinTypeRef alternative = casted.a_3;
                if (alternative != null) {
                    if (TypeChecker.isTypeVariable(alternative)) {
                        alternative = approximateType(alternative.unwrap());
                    }
                } else {
                    alternative = null;
                }
                collection.isEmpty();
                // The set removes duplicates that approximation can create while keeping member
                // order.
                LinkedHashSet set = new LinkedHashSet<>(collection);
                set.hashCode();
                rebuilt = new kotlin.reflect.jvm.internal.impl.types.c(set);
                rebuilt.a_3 = alternative;
            }
            if (rebuilt != null) {
                return rebuilt.e();
            }
        }
        return null;
    }

    /**
     * Reads by the current length, then adjusts if the file changed while being read. A shorter
     * file is trimmed to what was read, and a longer one is extended by reading to the end.
     */
    public static byte[] readFileBytes(File file) throws IOException {
        FileInputStream fis = new FileInputStream(file);
        byte[] buffer;
        try {
            long longValue = file.length();
            // A byte array cannot be longer than Integer.MAX_VALUE, so larger files fail before
            // any allocation.
            if (longValue > 2147483647L) {
                throw new OutOfMemoryError("File " + file + " is too big (" + longValue + " bytes) to fit in memory.");
            }
            int iIntValue = (int) longValue;
            buffer = new byte[iIntValue];
            int remaining = iIntValue;
            int offset = 0;
            while (remaining > 0) {
                int count = fis.read(buffer, offset, remaining);
                if (count < 0) {
                    break;
                }
                remaining -= count;
                offset += count;
            }
            // The file shrank: keep only the bytes actually read.
            if (remaining > 0) {
                buffer = Arrays.copyOf(buffer, offset);
            } else {
                // The file grew after its length was read; read the rest too.
                int extraByte = fis.read();
                if (extraByte != -1) {
                    ExposedByteArrayOutputStream byteArrayOutputStream = new ExposedByteArrayOutputStream(8193);
                    byteArrayOutputStream.write(extraByte);
                    StreamUtil.copy(fis, byteArrayOutputStream);
                    // Growth beyond Integer.MAX_VALUE overflows to a negative int. For example, a
                    // 10-byte length with 4 bytes appended gives 14, and the extra bytes are
                    // copied in at offset 10.
                    int length = byteArrayOutputStream.size() + iIntValue;
                    if (length < 0) {
                        throw new OutOfMemoryError("File " + file + " is too big to fit in memory.");
                    }
                    byte[] bufferCopy = byteArrayOutputStream.getBuffer();
                    buffer = Arrays.copyOf(buffer, length);
                    ArrayCopier.copyInto(bufferCopy, buffer, iIntValue, 0, byteArrayOutputStream.size());
                }
            }
        } catch (Throwable th) {
            // On any failure the stream is closed while the failure propagates. The close after
            // the try runs only on success.
            try {
                throw th;
            } finally {
                ElementKind.closeFinally(fis, th);
            }
        }
        fis.close();
        return buffer;
    }

    public static LinkedHashSet resolveOverridesCore(DeclarationName name, Collection membersFromSupertypes, Collection membersFromCurrent, ClassDeclaration classDescriptor, OverrideConflictReporter errorReporter, OverridingHelper overridingUtil, boolean isStatic) {
        if (name == null) {
            throwParamNullError(12);
            throw null;
        }
        if (membersFromSupertypes == null) {
            throwParamNullError(13);
            throw null;
        }
        if (classDescriptor == null) {
            throwParamNullError(15);
            throw null;
        }
        if (errorReporter == null) {
            throwParamNullError(16);
            throw null;
        }
        if (overridingUtil == null) {
            throwParamNullError(17);
            throw null;
        }
        // Insertion order keeps overrides in the order the collector reports them, without
        // duplicates.
        LinkedHashSet overridesLHS = new LinkedHashSet();
        overridingUtil.generateOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, new OverrideCollector(errorReporter, overridesLHS, isStatic));
        return overridesLHS;
    }

    /**
     * Null checks here use indexes 0 to 5, the static variant uses 6 to 11 and the shared core
     * uses 12 to 17. That is how the error message names the right method.
     */
    public static LinkedHashSet resolveOverridesNonStatic(DeclarationName name, AbstractCollection membersFromSupertypes, Collection membersFromCurrent, ClassDeclaration classDescriptor, OverrideConflictReporter errorReporter, OverridingHelper overridingUtil) {
        if (name == null) {
            throwParamNullError(0);
            throw null;
        }
        if (classDescriptor == null) {
            throwParamNullError(3);
            throw null;
        }
        if (errorReporter == null) {
            throwParamNullError(4);
            throw null;
        }
        if (overridingUtil == null) {
            throwParamNullError(5);
            throw null;
        }
        return resolveOverridesCore(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false);
    }

    public static LinkedHashSet resolveOverridesStatic(DeclarationName name, Collection membersFromSupertypes, AbstractCollection membersFromCurrent, kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.e classDescriptor, OverrideConflictReporter errorReporter, OverridingHelper overridingUtil) {
        if (name == null) {
            throwParamNullError(6);
            throw null;
        }
        if (membersFromSupertypes == null) {
            throwParamNullError(7);
            throw null;
        }
        if (classDescriptor == null) {
            throwParamNullError(9);
            throw null;
        }
        if (errorReporter == null) {
            throwParamNullError(10);
            throw null;
        }
        if (overridingUtil == null) {
            throwParamNullError(11);
            throw null;
        }
        return resolveOverridesCore(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, true);
    }

    /**
     * Without preferPair, the choice is made from the set with current taken out when current is
     * given. With it, the preferred value is first if present, else second. The result is null
     * when first is present and current is second; otherwise current wins over the present value.
     * For example, set {first} with current null returns first.
     */
    public static final Object pickEnumValue(Set set, Enum first, Enum second, Enum current, boolean preferPair) {
        if (!preferPair) {
            return kotlin.collections.a.w0(current != null ? kotlin.collections.a.J0(SetUtil.minus(set, current)) : set);
        }
        Enum present = set.contains(first) ? first : set.contains(second) ? second : null;
        return (EqualityUtil.areEqual(present, first) && EqualityUtil.areEqual(current, second)) ? null : current != null ? current : present;
    }

    /**
     * 16 is the light navigation bar flag both in the insets appearance API from 30 and in the
     * system UI visibility flags. Below API 26 nothing is changed, only logged. If the insets
     * controller call fails on 30 and later, there is no fallback to the old flags.
     */
    public static void setLightNavigationBar(Window window, boolean light) {
        if (Build.VERSION.SDK_INT >= 26) {
            if (Build.VERSION.SDK_INT >= 30) {
                try {
                    InsetsControllers.setLightNavigationBars(window.getDecorView().getWindowInsetsController(), light ? 16 : 0);
                    return;
                } catch (Exception e) {
                    Log.w("LightModeException", "WindowInsetsController is NULL");
                    return;
                }
            }
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // Only the light bit is set or cleared (-17 is all bits but 16); other visibility
            // flags are kept. The view is written only when the value changes.
            int i = light ? systemUiVisibility | 16 : systemUiVisibility & (-17);
            if (i != systemUiVisibility) {
                decorView.setSystemUiVisibility(i);
            }
            return;
        }
        Log.w("LightModeException", "Failed to match above Android 8.0");
    }

    /**
     * From 30 the insets controller's light status bar appearance (8) is used. Below it, the old
     * 8192 visibility flag is set or cleared, keeping the other bits.
     */
    public static void setLightStatusBar(Window window, boolean light) {
        int i;
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                InsetsControllers.setLightStatusBars(window.getDecorView().getWindowInsetsController(), light ? 8 : 0);
                return;
            } catch (Exception e) {
                Log.w("LightModeException", "WindowInsetsController is NULL");
                return;
            }
        }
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
