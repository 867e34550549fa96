/*
 * Resolves one room user's profile details and carries out actions on that user. Every getter
 * calls its Action2 suppliers again on each call and falls back in a fixed order through the UI
 * state, a selected user, a fallback preview and finally RoomManager's room owner, so results
 * follow whatever state is current. The action methods build on getUserId, isSelf and
 * getSeatNumber and pass the outcome to RoomOwnerInfoViewModel instances for chat, follow, seat
 * changes and seat invites. All of them except openPrivateChat are guarded by
 * AppUtils2.isFastDoubleClick.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import live.vopa.base.bean.RoomInfoResp;
import live.vopa.base.bean.RoomOwnerBean;
import live.vopa.base.bean.RoomUpWheatResp;
import live.vopa.base.bean.RoomUpWheatSeatBean;
import live.vopa.base.bean.RoomUpWheatSeatUserBean;
import live.vopa.base.bean.UserHomeResp;
import live.vopa.base.bean.room.RoomUserInfo;
import live.vopa.base.bean.room.Seat;
import live.vopa.base.manager.RoomManager;
import live.vopa.room.profile.vm.RoomOwnerInfoViewModel;

public final class RoomProfileHelper {
    public final Context context;
    /**
     * Supplies the OwnerProfileUiState that every getter reads; the getters call its methods
     * without a null check, so a null result would throw.
     */
    public final Action2 stateProvider;
    public final RoomOwnerInfoViewModel micActions;
    public final RoomOwnerInfoViewModel roomActions;
    public final RoomOwnerInfoViewModel seatActions;
    public final RoomOwnerInfoViewModel chatActions;
    /**
     * Its value is passed as the first string to changeSeat in dispatch.
     */
    public final Action2 currentUserIdProvider;
    /**
     * Its string is the first candidate tried by getUserId, ahead of every other source.
     */
    public final Action2 nicknameProvider;
    /**
     * Supplies a RoomUserInfo whose isSelf flag is the second source consulted by isSelf.
     */
    public final Action2 ownerStateProvider;
    /**
     * Supplies a ProfilePreview used as the third fallback for the id, the nickname and the
     * avatar.
     */
    public final Action2 fallbackStateProvider;
    /**
     * Invoked just before toggleFollow in inviteToSeat.
     */
    public final Action2 ensureReady;

    public RoomProfileHelper(Context context,
                             Action2 stateProvider,
                             RoomOwnerInfoViewModel micActions,
                             RoomOwnerInfoViewModel roomActions,
                             RoomOwnerInfoViewModel seatActions,
                             RoomOwnerInfoViewModel chatActions,
                             Action2 currentUserIdProvider,
                             Action2 nicknameProvider,
                             Action2 ownerStateProvider,
                             Action2 fallbackStateProvider,
                             Action2 ensureReady) {
        this.context = context;
        this.stateProvider = stateProvider;
        this.micActions = micActions;
        this.roomActions = roomActions;
        this.seatActions = seatActions;
        this.chatActions = chatActions;
        this.currentUserIdProvider = currentUserIdProvider;
        this.nicknameProvider = nicknameProvider;
        this.ownerStateProvider = ownerStateProvider;
        this.fallbackStateProvider = fallbackStateProvider;
        this.ensureReady = ensureReady;
    }

    /**
     * Takes the first non-null isSelf flag, first from the UI state's user info and then from
     * ownerStateProvider. Only when both are absent does it compare getUserId with the signed-in
     * user through AuthSession, and a missing id counts as not self.
     */
    public final boolean isSelf() {
        RoomUserInfo roomUserInfo = ((OwnerProfileUiState) this.stateProvider.invoke()).getUserInfo();
        if (roomUserInfo != null) {
            Boolean isSelf = roomUserInfo.isSelf();
            if (isSelf != null) {
                return isSelf.booleanValue();
            }
        }
        RoomUserInfo selectedRoomUserInfo = (RoomUserInfo) this.ownerStateProvider.invoke();
        if (selectedRoomUserInfo != null) {
            Boolean isSelf2 = selectedRoomUserInfo.isSelf();
            if (isSelf2 != null) {
                return isSelf2.booleanValue();
            }
        }
        String userId = getUserId();
        return userId != null && AuthSession.isCurrentUser(userId);
    }

    /**
     * Tries five sources in turn: the nicknameProvider string, the UI preview's userId, the
     * fallback preview's userId, the homepage's userId and the current room owner's id. Each
     * passes through CommonHelper.trimToNull, and the next source is consulted only when that
     * gives null, so a null result means every source came up empty.
     */
    public final String getUserId() {
        OwnerProfileUiState uiState = (OwnerProfileUiState) this.stateProvider.invoke();
        String trimToNull = CommonHelper.trimToNull((String) this.nicknameProvider.invoke());
        if (trimToNull == null) {
            ProfilePreview profilePreview = uiState.getPreview();
            trimToNull = CommonHelper.trimToNull(profilePreview != null ? profilePreview.userId : null);
            if (trimToNull == null) {
                ProfilePreview profilePreview2 = (ProfilePreview) this.fallbackStateProvider.invoke();
                trimToNull = CommonHelper.trimToNull(profilePreview2 != null ? profilePreview2.userId : null);
                if (trimToNull == null) {
                    UserHomeResp userHomeResp = uiState.getHomepage();
                    trimToNull = CommonHelper.trimToNull(userHomeResp != null ? userHomeResp.getUserId() : null);
                    if (trimToNull == null) {
                        RoomInfoResp roomInfoResp = RoomManager.roomInfoResp;
                        RoomOwnerBean ownerInfo = roomInfoResp != null ? roomInfoResp.getOwnerInfo() : null;
                        trimToNull = CommonHelper.trimToNull(ownerInfo != null ? ownerInfo.getUserId() : null);
                    }
                }
            }
        }
        return trimToNull;
    }

    /**
     * Uses the same source order as getAvatarUrl but does no trimming, so an empty nickname from
     * the homepage wins over a filled one further down; "" is returned when all four sources are
     * null.
     */
    public final String getNickname() {
        String nickname;
        OwnerProfileUiState uiState = (OwnerProfileUiState) this.stateProvider.invoke();
        UserHomeResp userHomeResp = uiState.getHomepage();
        if (userHomeResp != null && (nickname = userHomeResp.getNickname()) != null) {
            return nickname;
        }
        ProfilePreview profilePreview = uiState.getPreview();
        String nickname2 = profilePreview != null ? profilePreview.nickname : null;
        if (nickname2 != null) {
            return nickname2;
        }
        ProfilePreview fallbackPreview = (ProfilePreview) this.fallbackStateProvider.invoke();
        String nickname3 = fallbackPreview != null ? fallbackPreview.nickname : null;
        if (nickname3 != null) {
            return nickname3;
        }
        RoomInfoResp roomInfoResp = RoomManager.roomInfoResp;
        RoomOwnerBean ownerInfo = roomInfoResp != null ? roomInfoResp.getOwnerInfo() : null;
        String nickname4 = ownerInfo != null ? ownerInfo.getNickname() : null;
        return nickname4 == null ? "" : nickname4;
    }

    /**
     * Returns the first non-null head picture from the homepage, the UI preview, the fallback
     * preview and the room owner; unlike getNickname it may return null.
     */
    public final String getAvatarUrl() {
        OwnerProfileUiState uiState = (OwnerProfileUiState) this.stateProvider.invoke();
        UserHomeResp userHomeResp = uiState.getHomepage();
        if (userHomeResp != null) {
            String headPicture = userHomeResp.getHeadPicture();
            if (headPicture != null) {
                return headPicture;
            }
        }
        ProfilePreview profilePreview = uiState.getPreview();
        String str = profilePreview != null ? profilePreview.headPicture : null;
        if (str == null) {
            ProfilePreview profilePreview2 = (ProfilePreview) this.fallbackStateProvider.invoke();
            str = profilePreview2 != null ? profilePreview2.headPicture : null;
            if (str == null) {
                RoomInfoResp roomInfoResp = RoomManager.roomInfoResp;
                RoomOwnerBean ownerInfo = roomInfoResp != null ? roomInfoResp.getOwnerInfo() : null;
                return ownerInfo != null ? ownerInfo.getHeadPicture() : null;
            }
        }
        return str;
    }

    /**
     * A seat of "0" means no seat at every stage. For example, a seat number of 0L becomes "0" and
     * is dropped, and the lookup moves on: the self user then reads RoomManager's own seat, while
     * anyone else is found by id in getSeatList.
     */
    public final String getSeatNumber() {
        Long number;
        RoomUpWheatSeatUserBean user;
        RoomUserInfo roomUserInfo = ((OwnerProfileUiState) this.stateProvider.invoke()).getUserInfo();
        Object matched = null;
        Seat seat = roomUserInfo != null ? roomUserInfo.getSeat() : null;
        String trimToNull = CommonHelper.trimToNull((seat == null || (number = seat.getNumber()) == null) ? null : number.toString());
        if (trimToNull == null || trimToNull.equals("0")) {
            trimToNull = null;
        }
        if (trimToNull != null) {
            return trimToNull;
        }
        // For the self user the seat list is never scanned, so a self user with no own seat number
        // gets null here.
        if (isSelf()) {
            String trimToNull2 = CommonHelper.trimToNull(RoomManager.getSelfPitNumber());
            return (trimToNull2 == null || trimToNull2.equals("0")) ? null : trimToNull2;
        }
        String trimToNull3 = CommonHelper.trimToNull(getUserId());
        if (trimToNull3 == null) {
            return null;
        }
        List list = getSeatList();
        Iterator it = ((Iterable) list).iterator();
        // first seat whose user id (on the seat or on its user) matches
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                RoomUpWheatSeatBean roomUpWheatSeatBean = (RoomUpWheatSeatBean) next;
                // A seat matches when either its own user_id or its nested user's id equals the
                // resolved id; a null entry in the list is skipped rather than throwing.
                if (Equality.areEqual(roomUpWheatSeatBean != null ? roomUpWheatSeatBean.getUser_id() : null, trimToNull3) || Equality.areEqual((roomUpWheatSeatBean == null || (user = roomUpWheatSeatBean.getUser()) == null) ? null : user.getId(), trimToNull3)) {
                    matched = next;
                    break;
                }
            } else {
                break;
            }
        }
        RoomUpWheatSeatBean bean = (RoomUpWheatSeatBean) matched;
        // When no seat matched, bean is null and the method returns null.
        String trimToNull4 = CommonHelper.trimToNull(bean != null ? bean.getNumber() : null);
        return (trimToNull4 == null || trimToNull4.equals("0")) ? null : trimToNull4;
    }

    /**
     * Emits a UserAction on chatActions for the resolved id; a missing or blank id does nothing.
     */
    public final void openPrivateChat() {
        String userId = getUserId();
        if (userId == null) {
            return;
        }
        if (StringUtils.isBlank(userId)) {
            userId = null;
        }
        if (userId == null) {
            return;
        }
        RoomOwnerInfoViewModel chatActions = this.chatActions;
        if (!StringUtils.isBlank(userId)) {
            chatActions.emit(new UserAction(userId));
        }
    }

    /**
     * Toggles following of the resolved user. Nothing happens on a fast repeat click, for a
     * missing or blank id, for the self user, or while a follow request is in flight.
     */
    public final void inviteToSeat() {
        String userId;
        if (!AppUtils2.isFastDoubleClick(-1) && (userId = getUserId()) != null && !StringUtils.isBlank(userId) && !isSelf()) {
            OwnerProfileUiState uiState = (OwnerProfileUiState) this.stateProvider.invoke();
            if (!uiState.isFollowRequesting()) {
                this.ensureReady.invoke();
                // Code 1 is sent when the user is not yet followed and code 2 when already
                // followed.
                int i = !uiState.isFollowed() ? 1 : 2;
                this.roomActions.toggleFollow(i, userId);
            }
        }
    }

    /**
     * Only room managers can act, and the seat number must be present and not "0". The action code
     * i goes unchanged to changeSeat, together with the id from currentUserIdProvider and that
     * seat number.
     */
    public final void dispatch(int i) {
        if (AppUtils2.isFastDoubleClick(-1) || !RoomManager.isManager()) {
            return;
        }
        String userId = getUserId();
        String seatNumber = getSeatNumber();
        if (userId == null || StringUtils.isBlank(userId)) {
            return;
        }
        if (seatNumber == null || StringUtils.isBlank(seatNumber) || seatNumber.equals("0")) {
            return;
        }
        // Every case other than the self user with code 1 skips the permission prompt; for
        // example, a manager sending code 1 for another user calls changeSeat at once.
        if (!isSelf() || i != 1) {
            this.micActions.changeSeat(i, (String) this.currentUserIdProvider.invoke(), seatNumber);
            return;
        }
        // Going on the mic needs the microphone; the seat change runs once it is granted.
        com.hjq.permissions.XXPermissions.with(this.context).permission("android.permission.RECORD_AUDIO").request((permissions, allGranted) -> {
            // If the microphone permission is refused, nothing happens and no message is shown.
            if (allGranted) {
                this.micActions.changeSeat(i, (String) this.currentUserIdProvider.invoke(), seatNumber);
            }
        });
    }

    /**
     * Invites another user to the first open seat without a user (seat numbers are 1-based). Fast
     * clicks, the self user, a blank id and a room without a free seat do nothing.
     */
    public final void inviteSeat() {
        String userId = getUserId();
        if (AppUtils2.isFastDoubleClick(-1) || userId == null || StringUtils.isBlank(userId) || isSelf()) {
            return;
        }
        List<RoomUpWheatSeatBean> seats = getSeatList();
        for (int index = 0; index < seats.size(); index++) {
            RoomUpWheatSeatBean seat = seats.get(index);
            String seatUserId = seat != null ? CommonHelper.trimToNull(seat.getUser_id()) : null;
            // A seat counts as free when is_open is anything but "0", null included, and its
            // user_id trims to null or to "0".
            if (seat != null && !"0".equals(seat.is_open()) && (seatUserId == null || seatUserId.equals("0"))) {
                String number = CommonHelper.trimToNull(seat.getNumber());
                // With no seat number, the 1-based position is sent instead; for example, the
                // third entry gives "3".
                this.micActions.inviteSeat(userId, number != null ? number : String.valueOf(index + 1));
                return;
            }
        }
    }

    /**
     * Prefers RoomManager's live seats value, then the seats of getPitListNew, then an empty list,
     * so callers never get null, although entries may be null.
     */
    public static List<RoomUpWheatSeatBean> getSeatList() {
        RoomManager manager = RoomManager.INSTANCE;
        List list = (List) manager.getSeatsUserInfo().getValue();
        if (list == null) {
            RoomUpWheatResp pitListNew = manager.getPitListNew();
            List<RoomUpWheatSeatBean> seats = pitListNew != null ? pitListNew.getSeats() : null;
            list = seats == null ? EmptyList.INSTANCE : seats;
        }
        return list;
    }
}
