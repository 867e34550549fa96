/*
 * Finds screen points for mic seat views inside a root view that rootProvider supplies on demand.
 * Seats are found by walking the view tree for BaseWheatView instances and are kept in a list
 * until a forced rescan or a new root. They are matched by normalized user id or by trimmed seat
 * number, and each match is cached per id in seatCache and checked again before reuse. locateSeat
 * writes a seat avatar's center into the caller's point, and findFallbackSourceOnScreen picks a
 * point below the lowest visible seat.
 */
package live.vopa.room.gift.animation;

import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;

import live.vopa.base.bean.RoomUpWheatSeatBean;
import live.vopa.base.bean.RoomUpWheatSeatUserBean;
import live.vopa.room.mic.seat.BaseWheatView;

import unnamed.ActivityStack;
import unnamed.CoroutineLauncher;
import unnamed.Equality;
import unnamed.IteratorProvider;
import unnamed.ScreenController;
import unnamed.StringUtils;

public final class RoomGiftSeatLocator {
    public final Function0 rootProvider;
    /**
     * Maps a normalized id to the seat view last found for it; it is cleared whenever the root
     * view changes.
     */
    public final LinkedHashMap seatCache;
    /**
     * Shared scratch for getLocationOnScreen, as is visibleRect for visible bounds; a value read
     * from either must be used before the next call writes it.
     */
    public final int[] locationBuffer;
    public final Rect visibleRect;
    public List seats;
    public View rootView;

    public RoomGiftSeatLocator(Function0 rootProvider) {
        this.rootProvider = rootProvider;

        this.seats = EmptyList.INSTANCE;
        this.seatCache = new LinkedHashMap();
        this.visibleRect = new Rect();

        this.locationBuffer = new int[2];
    }

    /**
     * Depth-first walk: a seat is added and its children are not searched, so seats nested inside
     * seats are not collected; other views are not added, but their children are searched in
     * order.
     */
    public static void collectSeats(View view, ListBuilder listBuilder) {
        if (view instanceof BaseWheatView) {
            listBuilder.add(view);
            return;
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;

            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                childAt.getClass();

                collectSeats(childAt, listBuilder);
            }
        }
    }

    /**
     * The key is the seat's user_id, or, when that is null or blank, the seated user's id, or else
     * an empty string; the result goes through ActivityStack.normalizeId.
     */
    public static String seatKey(BaseWheatView baseWheatView) {
        String userId;

        RoomUpWheatSeatBean pitInfo = baseWheatView.getPitInfo();
        if (pitInfo == null) {
            userId = null;
        } else {
            userId = pitInfo.getUser_id();
        }

        String str = "";

        if (userId == null) {
            userId = "";
        }

        // Fall back to the seated user's id when the seat carries none.
        if (StringUtils.isBlank(userId)) {
            if (pitInfo == null) {
                userId = null;
            } else {
                RoomUpWheatSeatUserBean user = pitInfo.getUser();
                userId = user == null ? null : user.getId();
            }

            if (userId != null) {
                str = userId;
            }
            userId = str;
        }

        return ActivityStack.normalizeId(userId);
    }

    /**
     * Converts dp to pixels with the root's density, or with 1 when there is no root or no
     * metrics, rounding half up: 3 dp at density 1.5 is 4.5 + 0.5, giving 5.
     */
    public final int dpToPx(float f10) {
        View view = (View) this.rootProvider.invoke();

        float f11 = 1.0f;

        if (view != null) {
            Resources resources = view.getResources();
            if (resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics != null) {
                    f11 = displayMetrics.density;
                }
            }
        }

        return (int) (f10 * f11 + 0.5f);
    }

    /**
     * Returns a point below the lowest usable seat avatar, centered on the root. It returns null
     * when there is no root, no usable seat, a root without size, or a root with no visible part.
     */
    public final PointF findFallbackSourceOnScreen() {
        View view = (View) this.rootProvider.invoke();
        if (view == null) {
            return null;
        }

        List seatViews = getSeatViews(false);

        // Rescan the view tree when no known seat is usable.
        if (!(seatViews instanceof Collection) || !seatViews.isEmpty()) {
            Iterator it = seatViews.iterator();
            do {
                if (!it.hasNext()) {
                    seatViews = null;
                    break;
                }
            } while (!isUsable((BaseWheatView) it.next()));
        } else {
            seatViews = null;
        }

        if (seatViews == null) {
            seatViews = getSeatViews(true);
        }

        List list = seatViews;
        // If the rescanned list also has no usable seat, there is no point to return.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator it2 = list.iterator();
            do {
                if (!it2.hasNext()) {
                    return null;
                }
            } while (!isUsable((BaseWheatView) it2.next()));
        } else {
            return null;
        }

        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }

        int[] iArr = this.locationBuffer;
        view.getLocationOnScreen(iArr);

        Rect rect = this.visibleRect;
        // getLocalVisibleRect returns false when no part of the root is visible.
        if (!view.getLocalVisibleRect(rect)) {
            return null;
        }

        float centerX = (view.getWidth() / 2.0f) + iArr[0];
        // rootBottom is the screen bottom of the root's visible part. It and centerX are read
        // before the seat loop, because isUsable and getLocationOnScreen below overwrite
        // visibleRect and locationBuffer.
        int rootBottom = iArr[1] + rect.bottom;

        Iterator usableSeats = SequencesKt.filter(CollectionsKt.asSequence(list),
                (kotlin.jvm.functions.Function1<Object, Boolean>) seat -> isUsable((BaseWheatView) seat)).iterator();
        if (!usableSeats.hasNext()) {
            ScreenController.noSuchElement();
            return null;
        }

        // Lowest avatar bottom among the usable seats.
        BaseWheatView firstSeat = (BaseWheatView) usableSeats.next();
        firstSeat.getMMicAvatar().getLocationOnScreen(iArr);
        int maxSeatBottom = iArr[1] + firstSeat.getMMicAvatar().getHeight();
        while (usableSeats.hasNext()) {
            BaseWheatView seat = (BaseWheatView) usableSeats.next();
            seat.getMMicAvatar().getLocationOnScreen(iArr);
            int seatBottom = iArr[1] + seat.getMMicAvatar().getHeight();
            if (maxSeatBottom < seatBottom) {
                maxSeatBottom = seatBottom;
            }
        }

        // The point sits 8 dp below the lowest avatar but at least 4 dp above the visible bottom:
        // at density 2, a lowest bottom of 500 with a root bottom of 1200 gives 516, while a root
        // bottom of 520 gives 512.
        return new PointF(centerX, Math.min(maxSeatBottom + dpToPx(8.0f), rootBottom - dpToPx(4.0f)));
    }

    /**
     * Writes the avatar center of the seat for user str, or seat number str2, into pointF and
     * returns true; returns false when the id normalizes to blank or no usable seat matches.
     */
    public final boolean locateSeat(String str, String str2, PointF pointF) {
        str.getClass();
        pointF.getClass();

        String y = ActivityStack.normalizeId(str);
        if (StringUtils.isBlank(y)) {
            return false;
        }

        LinkedHashMap linkedHashMap = this.seatCache;

        BaseWheatView baseWheatView = (BaseWheatView) linkedHashMap.get(y);

        // A cached seat is dropped when it is no longer usable or its key now differs from the id.
        if (baseWheatView != null && (!isUsable(baseWheatView) || !seatKey(baseWheatView).equals(y))) {
            baseWheatView = null;
        }

        if (baseWheatView == null) {
            linkedHashMap.remove(y);

            // The kept list is tried first, and the view tree is rescanned only on a miss.
            BaseWheatView baseWheatView2 = findSeat(y, str2, getSeatViews(false));

            if (baseWheatView2 == null) {
                baseWheatView2 = findSeat(y, str2, getSeatViews(true));
            }

            if (baseWheatView2 != null) {
                // The match is cached under the id even when it was found by seat number.
                linkedHashMap.put(y, baseWheatView2);

                baseWheatView = baseWheatView2;
            }
        }

        if (baseWheatView == null) {
            return false;
        }

        View mMicAvatar = baseWheatView.getMMicAvatar();

        int[] iArr = this.locationBuffer;
        mMicAvatar.getLocationOnScreen(iArr);
        // An avatar at screen (100, 200) sized 60 by 60 gives (130, 230).
        pointF.set(
            (iArr[0] + (baseWheatView.getMMicAvatar().getWidth() / 2.0f)),
            (iArr[1] + (baseWheatView.getMMicAvatar().getHeight() / 2.0f))
        );

        return true;
    }

    /**
     * A key match takes priority over a seat number: the whole list is tried by key first, then by
     * str2 trimmed, and a null or blank number ends the search.
     */
    public final BaseWheatView findSeat(String str, String str2, List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            BaseWheatView baseWheatView = (BaseWheatView) it.next();
            if (isUsable(baseWheatView) && seatKey(baseWheatView).equals(str)) {
                return baseWheatView;
            }
        }

        String str3;
        if (str2 == null) {
            str3 = null;
        } else {
            str3 = StringUtils.trim(str2).toString();
        }

        if (str3 == null) {
            str3 = "";
        }

        if (StringUtils.isBlank(str3)) {
            return null;
        }

        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            BaseWheatView baseWheatView = (BaseWheatView) it2.next();
            if (isUsable(baseWheatView) && Equality.areEqual(baseWheatView.getPitNumber(), str3)) {
                return baseWheatView;
            }
        }

        return null;
    }

    /**
     * Usable means shown, with positive width and height, and with the avatar's own center inside
     * its visible rectangle, so a seat whose center is clipped or off screen is skipped.
     */
    public final boolean isUsable(BaseWheatView baseWheatView) {
        View mMicAvatar = baseWheatView.getMMicAvatar();
        if (!mMicAvatar.isShown() || mMicAvatar.getWidth() <= 0 || mMicAvatar.getHeight() <= 0) {
            return false;
        }

        Rect rect = this.visibleRect;

        return mMicAvatar.getLocalVisibleRect(rect) && rect.contains(mMicAvatar.getWidth() / 2, mMicAvatar.getHeight() / 2);
    }

    /**
     * Returns the kept seat list, rescanning when z is true, the root has changed, or the list is
     * empty; with no root it returns an empty list and leaves the cache as it is.
     */
    public final List getSeatViews(boolean z) {
        View view = (View) this.rootProvider.invoke();
        if (view == null) {
            return EmptyList.INSTANCE;
        }

        boolean z2 = this.rootView != view;
        if (z || z2 || this.seats.isEmpty()) {
            if (z2) {
                // A new root means the cached views belong to the old tree, so the id cache is
                // emptied.
                this.seatCache.clear();
            }

            this.rootView = view;

            ListBuilder<View> listBuilder = new ListBuilder<>();

            collectSeats(view, listBuilder);
            this.seats = CoroutineLauncher.build(listBuilder);
        }

        return this.seats;
    }
}
