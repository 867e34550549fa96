/*
 * Value holding a required self profile, an optional partner, a link URL, two load statuses and a
 * reward list, with field-based equality. copy takes the source state, replacement values and a
 * mask whose set bits keep the source's field instead. It then checks that the merged required
 * fields are non-null.
 */
package unnamed;

import java.util.List;

import live.vopa.core.ui.state.LoadStatus;

public final class UiState5 {
    public final UserProfile partner;
    public final LoadStatus rewardStatus;
    public final List rewards;
    public final UserProfile self;
    public final LoadStatus status;
    public final String linkUrl;

    public UiState5(UserProfile userProfile, UserProfile userProfile2, String str, LoadStatus status, LoadStatus loadStatus, List list) {
        // status, rewardStatus and rewards must be non-null. self, partner and linkUrl are not
        // checked in this constructor.
        status.getClass();
        loadStatus.getClass();
        list.getClass();
        this.self = userProfile;
        this.partner = userProfile2;
        this.linkUrl = str;
        this.status = status;
        this.rewardStatus = loadStatus;
        this.rewards = list;
    }

    /**
     * Bits 1, 2, 4, 8, 16 and 32 keep self, partner, linkUrl, status, rewardStatus and rewards
     * respectively. Example: mask 59 keeps everything but linkUrl, which takes str even when str
     * is null.
     */
    public static UiState5 copy(UiState5 uiState5, UserProfile userProfile2, UserProfile userProfile22, String str, LoadStatus status, LoadStatus loadStatus, List list, int i) {
        if ((i & 1) != 0) {
            userProfile2 = uiState5.self;
        }
        if ((i & 2) != 0) {
            userProfile22 = uiState5.partner;
        }
        if ((i & 4) != 0) {
            str = uiState5.linkUrl;
        }
        if ((i & 8) != 0) {
            status = uiState5.status;
        }
        LoadStatus status2 = status;
        if ((i & 16) != 0) {
            loadStatus = uiState5.rewardStatus;
        }
        LoadStatus loadStatus2 = loadStatus;
        if ((i & 32) != 0) {
            list = uiState5.rewards;
        }
        // After merging, self, both statuses and the list must be non-null, while partner and
        // linkUrl may stay null.
        uiState5.getClass();
        userProfile2.getClass();
        status2.getClass();
        loadStatus2.getClass();
        list.getClass();
        return new UiState5(userProfile2, userProfile22, str, status2, loadStatus2, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState5)) {
            return false;
        }
        UiState5 cpHomeUiState = (UiState5) obj;
        // The statuses are compared with ==, while partner, link and rewards go through
        // EqualityUtils.equal.
        return this.self.equals(cpHomeUiState.self) && EqualityUtils.equal(this.partner, cpHomeUiState.partner) && EqualityUtils.equal(this.linkUrl, cpHomeUiState.linkUrl) && this.status == cpHomeUiState.status && this.rewardStatus == cpHomeUiState.rewardStatus && EqualityUtils.equal(this.rewards, cpHomeUiState.rewards);
    }

    @Override
    public final int hashCode() {
        // This is a multiply-by-31 fold in field order, in which a null partner or link
        // contributes 0.
        int iHashCode = this.self.hashCode() * 31;
        UserProfile userProfile = this.partner;
        int iHashCode2 = (iHashCode + (userProfile == null ? 0 : userProfile.hashCode())) * 31;
        String str = this.linkUrl;
        return this.rewards.hashCode() + ((this.rewardStatus.hashCode() + ((this.status.hashCode() + ((iHashCode2 + (str != null ? str.hashCode() : 0)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        UserProfile userProfile = this.self;
        UserProfile userProfile2 = this.partner;
        String str = this.linkUrl;
        LoadStatus status = this.status;
        LoadStatus loadStatus = this.rewardStatus;
        List list = this.rewards;
        // The string form uses the label UiState rather than the class's own name.
        StringBuilder sb = new StringBuilder("UiState(self=");
        sb.append(userProfile);
        sb.append(", partner=");
        sb.append(userProfile2);
        sb.append(", linkUrl=");
        sb.append(str);
        sb.append(", status=");
        sb.append(status);
        sb.append(", rewardStatus=");
        sb.append(loadStatus);
        sb.append(", rewards=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
