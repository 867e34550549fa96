/*
 * Immutable UI state for a user profile view. It covers loading and request flags, error texts,
 * room user info, profile preview and homepage, gift-wall preview, follow status and CP data. New
 * states come from copy, which keeps chosen fields from an existing state and replaces the rest.
 * equals, hashCode and toString cover all fifteen fields in declaration order, so a new field must
 * be added to each of them and to copy's bitmask.
 */
package unnamed;

import java.util.List;

import live.vopa.base.bean.UserHomeResp;
import live.vopa.base.bean.room.RoomUserInfo;
import live.vopa.core.ui.state.LoadStatus;

public final class UiState4 {
    public final boolean isLoading;
    public final boolean isHomepageRequestComplete;
    public final boolean isFollowRequesting;
    public final boolean isGiftWallLoading;
    public final boolean isGiftWallRequestComplete;
    /**
     * The constructor accepts a null errorMessage, but copy and equals both need it non-null.
     */
    public final String errorMessage;
    public final String homepageErrorMessage;
    public final boolean isRoomActionContextLoaded;
    public final RoomUserInfo roomHalfUserInfo;
    public final ProfilePreview profilePreview;
    public final UserHomeResp profileHomepage;
    /**
     * giftWallPreview and cpStatus are the two references the constructor requires to be non-null.
     * The other object fields may be null.
     */
    public final List giftWallPreview;
    public final boolean isFollowed;
    public final CpOverview cpOverview;
    public final LoadStatus cpStatus;

    public UiState4(boolean isLoading, boolean isHomepageRequestComplete, boolean isFollowRequesting, boolean isGiftWallLoading, boolean isGiftWallRequestComplete, String errorMessage, String homepageErrorMessage, boolean isRoomActionContextLoaded, RoomUserInfo roomUserInfo, ProfilePreview profilePreview, UserHomeResp userHomeResp, List list, boolean isFollowed, CpOverview cpOverview, LoadStatus cpStatus) {
        // A null list or cpStatus throws NullPointerException before any field is set.
        list.getClass();
        cpStatus.getClass();
        this.isLoading = isLoading;
        this.isHomepageRequestComplete = isHomepageRequestComplete;
        this.isFollowRequesting = isFollowRequesting;
        this.isGiftWallLoading = isGiftWallLoading;
        this.isGiftWallRequestComplete = isGiftWallRequestComplete;
        this.errorMessage = errorMessage;
        this.homepageErrorMessage = homepageErrorMessage;
        this.isRoomActionContextLoaded = isRoomActionContextLoaded;
        this.roomHalfUserInfo = roomUserInfo;
        this.profilePreview = profilePreview;
        this.profileHomepage = userHomeResp;
        this.giftWallPreview = list;
        this.isFollowed = isFollowed;
        this.cpOverview = cpOverview;
        this.cpStatus = cpStatus;
    }

    /**
     * Each bit of i that is set keeps the matching field of _this, and each clear bit takes the
     * argument. Bits run from 1 for isLoading up to 16384 for cpStatus, in declaration order.
     * Example: i = 1 | 32 = 33 keeps isLoading and errorMessage and takes the other thirteen
     * values from the arguments. i = 32767 returns an equal copy.
     */
    public static UiState4 copy(UiState4 _this, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, String str, String str2, boolean z6, RoomUserInfo roomUserInfo, ProfilePreview profilePreview, UserHomeResp userHomeResp, List list, boolean z7, CpOverview cpOverview, LoadStatus loadStatus, int i) {
        boolean z8 = (i & 1) != 0 ? _this.isLoading : z;
        boolean z9 = (i & 2) != 0 ? _this.isHomepageRequestComplete : z2;
        boolean z10 = (i & 4) != 0 ? _this.isFollowRequesting : z3;
        boolean z11 = (i & 8) != 0 ? _this.isGiftWallLoading : z4;
        boolean z12 = (i & 16) != 0 ? _this.isGiftWallRequestComplete : z5;
        String str3 = (i & 32) != 0 ? _this.errorMessage : str;
        String str4 = (i & 64) != 0 ? _this.homepageErrorMessage : str2;
        boolean z13 = (i & 128) != 0 ? _this.isRoomActionContextLoaded : z6;
        RoomUserInfo roomUserInfo2 = (i & 256) != 0 ? _this.roomHalfUserInfo : roomUserInfo;
        ProfilePreview profilePreview2 = (i & 512) != 0 ? _this.profilePreview : profilePreview;
        UserHomeResp userHomeResp2 = (i & 1024) != 0 ? _this.profileHomepage : userHomeResp;
        List list2 = (i & 2048) != 0 ? _this.giftWallPreview : list;
        boolean z14 = (i & 4096) != 0 ? _this.isFollowed : z7;
        CpOverview cpOverview2 = (i & 8192) != 0 ? _this.cpOverview : cpOverview;
        LoadStatus loadStatus2 = (i & 16384) != 0 ? _this.cpStatus : loadStatus;
        // These checks run on the chosen values, so a null _this, errorMessage, list or LoadStatus
        // throws NullPointerException whether it came from _this or from an argument.
        _this.getClass();
        str3.getClass();
        list2.getClass();
        loadStatus2.getClass();
        return new UiState4(z8, z9, z10, z11, z12, str3, str4, z13, roomUserInfo2, profilePreview2, userHomeResp2, list2, z14, cpOverview2, loadStatus2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UiState4) {
                UiState4 uiState4 = (UiState4) obj;
                // errorMessage is compared with equals on this side, so this state's
                // errorMessage must be non-null here. cpStatus is compared by reference, and the
                // remaining references go through a null-aware comparison.
                return this.isLoading == uiState4.isLoading && this.isHomepageRequestComplete == uiState4.isHomepageRequestComplete && this.isFollowRequesting == uiState4.isFollowRequesting && this.isGiftWallLoading == uiState4.isGiftWallLoading && this.isGiftWallRequestComplete == uiState4.isGiftWallRequestComplete && this.errorMessage.equals(uiState4.errorMessage) && Equality.areEqual(this.homepageErrorMessage, uiState4.homepageErrorMessage) && this.isRoomActionContextLoaded == uiState4.isRoomActionContextLoaded && Equality.areEqual(this.roomHalfUserInfo, uiState4.roomHalfUserInfo) && Equality.areEqual(this.profilePreview, uiState4.profilePreview) && Equality.areEqual(this.profileHomepage, uiState4.profileHomepage) && Equality.areEqual(this.giftWallPreview, uiState4.giftWallPreview) && this.isFollowed == uiState4.isFollowed && Equality.areEqual(this.cpOverview, uiState4.cpOverview) && this.cpStatus == uiState4.cpStatus;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash step by step with 31 as the multiplier, passing the running hash through
        // helper calls for the five leading booleans, the two error texts and
        // isRoomActionContextLoaded.
        int combine = FragmentTransactions.combineBoolean(HashUtils.combine(HashUtils.combine(FragmentTransactions.combineBoolean(FragmentTransactions.combineBoolean(FragmentTransactions.combineBoolean(FragmentTransactions.combineBoolean(Boolean.hashCode(this.isLoading) * 31, 31, this.isHomepageRequestComplete), 31, this.isFollowRequesting), 31, this.isGiftWallLoading), 31, this.isGiftWallRequestComplete), 31, this.errorMessage), 31, this.homepageErrorMessage), 31, this.isRoomActionContextLoaded);
        RoomUserInfo roomUserInfo = this.roomHalfUserInfo;
        // The nullable object fields add 0 when null before the next multiply by 31, so two states
        // that equals treats as equal give the same hash.
        int hashCode = (combine + (roomUserInfo == null ? 0 : roomUserInfo.hashCode())) * 31;
        ProfilePreview profilePreview = this.profilePreview;
        int hashCode2 = (hashCode + (profilePreview == null ? 0 : profilePreview.hashCode())) * 31;
        UserHomeResp userHomeResp = this.profileHomepage;
        int hashCode3 = FragmentTransactions.combineBoolean(ListHashUtils.combineList(this.giftWallPreview, (hashCode2 + (userHomeResp == null ? 0 : userHomeResp.hashCode())) * 31, 31), 31, this.isFollowed);
        CpOverview cpOverview = this.cpOverview;
        // cpStatus's hash is added last and is not multiplied. cpStatus must be non-null here.
        return this.cpStatus.hashCode() + ((hashCode3 + (cpOverview != null ? cpOverview.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The printed label is UiState, not the class name.
        StringBuilder sb = new StringBuilder("UiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", isHomepageRequestComplete=");
        sb.append(this.isHomepageRequestComplete);
        sb.append(", isFollowRequesting=");
        // One helper call receives isFollowRequesting, the isGiftWallLoading label and value, and
        // the label for isGiftWallRequestComplete. The plain appends continue from there.
        HashUtils.appendBooleans(sb, this.isFollowRequesting, ", isGiftWallLoading=", this.isGiftWallLoading, ", isGiftWallRequestComplete=");
        sb.append(this.isGiftWallRequestComplete);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", homepageErrorMessage=");
        sb.append(this.homepageErrorMessage);
        sb.append(", isRoomActionContextLoaded=");
        sb.append(this.isRoomActionContextLoaded);
        sb.append(", roomHalfUserInfo=");
        sb.append(this.roomHalfUserInfo);
        sb.append(", profilePreview=");
        sb.append(this.profilePreview);
        sb.append(", profileHomepage=");
        sb.append(this.profileHomepage);
        sb.append(", giftWallPreview=");
        sb.append(this.giftWallPreview);
        sb.append(", isFollowed=");
        sb.append(this.isFollowed);
        sb.append(", cpOverview=");
        sb.append(this.cpOverview);
        sb.append(", cpStatus=");
        sb.append(this.cpStatus);
        sb.append(")");
        return sb.toString();
    }
}
