/*
 * Holds one snapshot of gift-selection UI state in final fields: balances, gift categories and the
 * current selection, upgrade-gift choices, submission progress and the CP panel data. Changes are
 * made by copyWithChanges, which builds a new instance and uses a bit mask to choose, field by
 * field, between the old value and a new argument. equals, hashCode and toString give value
 * semantics over all fields, and hashCode and toString also include a constant giftSwitch slot
 * that has no field. hasCpGift works out from the category id or the selected gift whether the CP
 * flow applies.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import live.vopa.base.bean.GiftModel;
import live.vopa.base.bean.gift.UpgradeGiftListResp;
import live.vopa.core.ui.state.LoadStatus;

public final class UiState3 {

    public final boolean loading;

    /**
     * Must be non-null, because equals and hashCode call its methods directly.
     */
    public final String balance;

    /**
     * Must also be non-null, for the same reason as balance.
     */
    public final String backpackValue;

    /**
     * May be null: hashCode then adds 0 for it, and equals treats two nulls as equal.
     */
    public final List giftNumberSet;

    /**
     * Must be non-null for hashCode, although equals accepts null through Intrinsics.areEqual.
     */
    public final List categories;

    public final int selectedCategoryPosition;

    /**
     * The value 31 on its own makes hasCpGift true, whatever gift is selected.
     */
    public final int currentCategoryId;

    /**
     * May be null; hasCpGift then depends only on currentCategoryId.
     */
    public final GiftModel selectedGift;

    public final boolean showSelectCount;

    public final boolean selectAll;

    public final boolean upgradeGift;

    public final UpgradeGiftListResp upgradeList;

    public final String topUpgradeGiftId;

    public final String selectedUpgradeGiftId;

    public final CustomGiftSender customGiftTopSender;

    /**
     * Compared and hashed as a plain int, so changing it makes an otherwise identical state
     * unequal.
     */
    public final int seatRefreshVersion;

    public final boolean submitting;

    public final String luckyGiftTipsRes;

    /**
     * Must be non-null for hashCode; equals compares it with !=, so two distinct instances count
     * as different even if their own equals would match.
     */
    public final LoadStatus cpStatus;

    public final CpPanel cpPanel;

    /**
     * Boxed and nullable; compared with areEqual, so equal ids held in different Long objects
     * still match.
     */
    public final Long cpRecipientId;

    public final boolean cpSendUnknown;

    /**
     * Stores each argument by reference with no checks; the non-null rules above are only enforced
     * when equals or hashCode run.
     */
    public UiState3(boolean loading, String balance, String backpackValue, List giftNumberSet, List categories, int selectedCategoryPosition, int currentCategoryId, GiftModel selectedGift, boolean showSelectCount, boolean selectAll, boolean upgradeGift, UpgradeGiftListResp upgradeList, String topUpgradeGiftId, String selectedUpgradeGiftId, CustomGiftSender customGiftTopSender, int seatRefreshVersion, boolean submitting, String luckyGiftTipsRes, LoadStatus cpStatus, CpPanel cpPanel, Long cpRecipientId, boolean cpSendUnknown) {
        this.loading = loading;
        this.balance = balance;
        this.backpackValue = backpackValue;
        this.giftNumberSet = giftNumberSet;
        this.categories = categories;
        this.selectedCategoryPosition = selectedCategoryPosition;
        this.currentCategoryId = currentCategoryId;
        this.selectedGift = selectedGift;
        this.showSelectCount = showSelectCount;
        this.selectAll = selectAll;
        this.upgradeGift = upgradeGift;
        this.upgradeList = upgradeList;
        this.topUpgradeGiftId = topUpgradeGiftId;
        this.selectedUpgradeGiftId = selectedUpgradeGiftId;
        this.customGiftTopSender = customGiftTopSender;
        this.seatRefreshVersion = seatRefreshVersion;
        this.submitting = submitting;
        this.luckyGiftTipsRes = luckyGiftTipsRes;
        this.cpStatus = cpStatus;
        this.cpPanel = cpPanel;
        this.cpRecipientId = cpRecipientId;
        this.cpSendUnknown = cpSendUnknown;
    }

    // Each set bit in mask keeps the corresponding value of the source state instead of the given argument.
    public static UiState3 copyWithChanges(UiState3 uiState3, boolean loading, String balance, String backpackValue, List giftNumberSet, List categories, int selectedCategoryPosition, int currentCategoryId, GiftModel selectedGift, boolean showSelectCount, boolean selectAll, boolean upgradeGift, UpgradeGiftListResp upgradeList, String topUpgradeGiftId, String selectedUpgradeGiftId, CustomGiftSender customGiftTopSender, int seatRefreshVersion, boolean submitting, String luckyGiftTipsRes, LoadStatus cpStatus, CpPanel cpPanel, Long cpRecipientId, boolean cpSendUnknown, int mask) {
        boolean newLoading;
        String newBalance;
        String newBackpackValue;
        List newGiftNumberSet;
        List newCategories;
        int newSelectedCategoryPosition;
        int newCurrentCategoryId;
        GiftModel newSelectedGift;
        boolean newShowSelectCount;
        boolean newSelectAll;
        boolean newUpgradeGift;
        boolean newSubmitting;
        UpgradeGiftListResp newUpgradeList;
        String newTopUpgradeGiftId;
        String newSelectedUpgradeGiftId;
        CustomGiftSender newCustomGiftTopSender;
        int newSeatRefreshVersion;
        String newLuckyGiftTipsRes;
        LoadStatus newCpStatus;
        CpPanel newCpPanel;
        Long newCpRecipientId;
        boolean newCpSendUnknown;
        // Bits follow constructor order, from 1 for loading up to 4194304 for cpSendUnknown; for
        // example, mask 6 (2 + 4) keeps balance and backpackValue from the source and takes every
        // other field from the arguments.
        if ((mask&1) != 0) {
            newLoading = uiState3.loading;
        } else {
            newLoading = loading;
        }
        if ((mask&2) != 0) {
            newBalance = uiState3.balance;
        } else {
            newBalance = balance;
        }
        if ((mask&4) != 0) {
            newBackpackValue = uiState3.backpackValue;
        } else {
            newBackpackValue = backpackValue;
        }
        if ((mask&8) != 0) {
            newGiftNumberSet = uiState3.giftNumberSet;
        } else {
            newGiftNumberSet = giftNumberSet;
        }
        if ((mask&16) != 0) {
            newCategories = uiState3.categories;
        } else {
            newCategories = categories;
        }
        if ((mask&32) != 0) {
            newSelectedCategoryPosition = uiState3.selectedCategoryPosition;
        } else {
            newSelectedCategoryPosition = selectedCategoryPosition;
        }
        if ((mask&64) != 0) {
            newCurrentCategoryId = uiState3.currentCategoryId;
        } else {
            newCurrentCategoryId = currentCategoryId;
        }
        // Throws NullPointerException if the source state is null, even when none of the lower
        // mask bits has read from it.
        uiState3.getClass();
        // Bit 128 is never tested, so selectedGift uses 256 and a set 128 bit changes nothing.
        if ((mask&256) != 0) {
            newSelectedGift = uiState3.selectedGift;
        } else {
            newSelectedGift = selectedGift;
        }
        if ((mask&512) != 0) {
            newShowSelectCount = uiState3.showSelectCount;
        } else {
            newShowSelectCount = showSelectCount;
        }
        if ((mask&1024) != 0) {
            newSelectAll = uiState3.selectAll;
        } else {
            newSelectAll = selectAll;
        }
        if ((mask&2048) != 0) {
            newUpgradeGift = uiState3.upgradeGift;
        } else {
            newUpgradeGift = upgradeGift;
        }
        if ((mask&4096) != 0) {
            newUpgradeList = uiState3.upgradeList;
        } else {
            newUpgradeList = upgradeList;
        }
        if ((mask&8192) != 0) {
            newTopUpgradeGiftId = uiState3.topUpgradeGiftId;
        } else {
            newTopUpgradeGiftId = topUpgradeGiftId;
        }
        if ((mask&16384) != 0) {
            newSelectedUpgradeGiftId = uiState3.selectedUpgradeGiftId;
        } else {
            newSelectedUpgradeGiftId = selectedUpgradeGiftId;
        }
        if ((mask&32768) != 0) {
            newCustomGiftTopSender = uiState3.customGiftTopSender;
        } else {
            newCustomGiftTopSender = customGiftTopSender;
        }
        if ((mask&65536) != 0) {
            newSeatRefreshVersion = uiState3.seatRefreshVersion;
        } else {
            newSeatRefreshVersion = seatRefreshVersion;
        }
        if ((mask&131072) != 0) {
            newSubmitting = uiState3.submitting;
        } else {
            newSubmitting = submitting;
        }
        if ((mask&262144) != 0) {
            newLuckyGiftTipsRes = uiState3.luckyGiftTipsRes;
        } else {
            newLuckyGiftTipsRes = luckyGiftTipsRes;
        }
        if ((mask&524288) != 0) {
            newCpStatus = uiState3.cpStatus;
        } else {
            newCpStatus = cpStatus;
        }
        if ((mask&1048576) != 0) {
            newCpPanel = uiState3.cpPanel;
        } else {
            newCpPanel = cpPanel;
        }
        if ((mask&2097152) != 0) {
            newCpRecipientId = uiState3.cpRecipientId;
        } else {
            newCpRecipientId = cpRecipientId;
        }
        if ((mask&4194304) != 0) {
            newCpSendUnknown = uiState3.cpSendUnknown;
        } else {
            newCpSendUnknown = cpSendUnknown;
        }
        // The source state is left untouched; lists and other objects are shared by reference with
        // the new instance, not copied.
        UiState3 uiState32 = new UiState3(newLoading, newBalance, newBackpackValue, newGiftNumberSet, newCategories, newSelectedCategoryPosition, newCurrentCategoryId, newSelectedGift, newShowSelectCount, newSelectAll, newUpgradeGift, newUpgradeList, newTopUpgradeGiftId, newSelectedUpgradeGiftId, newCustomGiftTopSender, newSeatRefreshVersion, newSubmitting, newLuckyGiftTipsRes, newCpStatus, newCpPanel, newCpRecipientId, newCpSendUnknown);

        return uiState32;
    }

    /**
     * True when currentCategoryId is 31 or the selected gift reports isCpGift; with a null
     * selectedGift only the category test counts. For example, category 12 with a CP gift selected
     * gives true.
     */
    public final boolean hasCpGift() {
        if (this.currentCategoryId == 31 || (this.selectedGift != null && this.selectedGift.isCpGift())) {
            return true;
        }
        return false;
    }

    /**
     * Checks all 22 fields in declaration order and returns false at the first mismatch;
     * primitives and cpStatus use ==, balance and backpackValue call equals directly, and the
     * remaining fields use Intrinsics.areEqual, which accepts nulls. Since the class is final,
     * instanceof only admits other UiState3 objects.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState3)) {
            return false;
        }
        UiState3 uiState3 = (UiState3) obj;
        if (this.loading != uiState3.loading) {
            return false;
        }
        if (!this.balance.equals(uiState3.balance)) {
            return false;
        }
        if (!this.backpackValue.equals(uiState3.backpackValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.giftNumberSet, uiState3.giftNumberSet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, uiState3.categories)) {
            return false;
        }
        if (this.selectedCategoryPosition != uiState3.selectedCategoryPosition) {
            return false;
        }
        if (this.currentCategoryId != uiState3.currentCategoryId) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.selectedGift, (Object) uiState3.selectedGift)) {
            return false;
        }
        if (this.showSelectCount != uiState3.showSelectCount) {
            return false;
        }
        if (this.selectAll != uiState3.selectAll) {
            return false;
        }
        if (this.upgradeGift != uiState3.upgradeGift) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upgradeList, uiState3.upgradeList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topUpgradeGiftId, uiState3.topUpgradeGiftId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedUpgradeGiftId, uiState3.selectedUpgradeGiftId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customGiftTopSender, uiState3.customGiftTopSender)) {
            return false;
        }
        if (this.seatRefreshVersion != uiState3.seatRefreshVersion) {
            return false;
        }
        if (this.submitting != uiState3.submitting) {
            return false;
        }
        if (!Intrinsics.areEqual(this.luckyGiftTipsRes, uiState3.luckyGiftTipsRes)) {
            return false;
        }
        if (this.cpStatus != uiState3.cpStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cpPanel, uiState3.cpPanel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cpRecipientId, uiState3.cpRecipientId)) {
            return false;
        }
        if (this.cpSendUnknown != uiState3.cpSendUnknown) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, each step being h * 31 plus that field's hash,
     * with 0 for a null field, so any two states that equals accepts hash the same; int overflow
     * simply wraps.
     */
    @Override
    public final int hashCode() {
        int hashCode_bool = Boolean.hashCode(this.loading);
        // Example: loading true gives Boolean.hashCode 1231, and a balance of "0" (hash 48) makes
        // this step 1231 * 31 + 48 = 38209.
        int hashCode_String = hashCode_bool * 31 + this.balance.hashCode();
        int hashCode_String2 = hashCode_String * 31 + this.backpackValue.hashCode();
        List list = this.giftNumberSet;
        // A null list adds 0 here, while an empty list adds 1 under the List hashCode contract;
        // this agrees with equals, which also tells the two apart.
        int hashCode_List = hashCode_String2 * 31;
        if (list != null) {
            hashCode_List += list.hashCode();
        }
        int hashCode_List2 = hashCode_List * 31 + this.categories.hashCode();
        int hashCode_int = hashCode_List2 * 31 + Integer.hashCode(this.selectedCategoryPosition);
        // the always-false giftSwitch flag still takes part in the hash
        int hashCode_bool2 = Boolean.hashCode(false);
        // Folds currentCategoryId, then the constant term, then multiplies by 31 ahead of time, so
        // selectedGift is added below only when it is non-null.
        int hashCode_int2 = ((hashCode_int * 31 + Integer.hashCode(this.currentCategoryId)) * 31 + hashCode_bool2) * 31;
        GiftModel giftModel = this.selectedGift;
        int withGift = hashCode_int2;
        if (giftModel != null) {
            withGift += giftModel.hashCode();
        }
        int hashCode_bool3 = Boolean.hashCode(this.showSelectCount);
        int hashCode_bool4 = (withGift * 31 + hashCode_bool3) * 31 + Boolean.hashCode(this.selectAll);
        int hashCode_bool5 = Boolean.hashCode(this.upgradeGift);
        int hashCode_int3 = (hashCode_bool4 * 31 + hashCode_bool5) * 31;
        UpgradeGiftListResp upgradeGiftListResp = this.upgradeList;
        if (upgradeGiftListResp != null) {
            hashCode_int3 += upgradeGiftListResp.hashCode();
        }
        int withTopUpgrade = hashCode_int3 * 31;
        String topUpgradeGiftId = this.topUpgradeGiftId;
        if (topUpgradeGiftId != null) {
            withTopUpgrade += topUpgradeGiftId.hashCode();
        }
        int withSelectedUpgrade = withTopUpgrade * 31;
        String selectedUpgradeGiftId = this.selectedUpgradeGiftId;
        if (selectedUpgradeGiftId != null) {
            withSelectedUpgrade += selectedUpgradeGiftId.hashCode();
        }
        int withSender = withSelectedUpgrade * 31;
        CustomGiftSender customGiftSender = this.customGiftTopSender;
        if (customGiftSender != null) {
            withSender += customGiftSender.hashCode();
        }
        int hashCode_int4 = (withSender * 31 + Integer.hashCode(this.seatRefreshVersion)) * 31 + Boolean.hashCode(this.submitting);
        boolean sendUnknown = this.cpSendUnknown;
        int hashCode_int5 = hashCode_int4 * 31;
        String luckyGiftTipsRes = this.luckyGiftTipsRes;
        if (luckyGiftTipsRes != null) {
            hashCode_int5 += luckyGiftTipsRes.hashCode();
        }
        // Calls hashCode directly, which is why cpStatus must be non-null.
        int hashCode_int6 = hashCode_int5 * 31 + this.cpStatus.hashCode();
        int hashCode_int7 = hashCode_int6 * 31;
        CpPanel cpPanel = this.cpPanel;
        if (cpPanel != null) {
            hashCode_int7 += cpPanel.hashCode();
        }
        int withRecipient = hashCode_int7 * 31;
        Long cpRecipientId = this.cpRecipientId;
        if (cpRecipientId != null) {
            withRecipient += cpRecipientId.hashCode();
        }
        // cpSendUnknown, read into sendUnknown earlier, is the last term folded in, matching its
        // place at the end of equals.
        return withRecipient * 31 + Boolean.hashCode(sendUnknown);
    }

    /**
     * Prints the label UiState, is-prefixed names for loading, upgradeGift and submitting, and a
     * fixed giftSwitch=false entry that has no backing field; null fields print as "null".
     */
    @Override
    public final String toString() {
        boolean loading = this.loading;
        String balance = this.balance;
        String backpackValue = this.backpackValue;
        return "UiState(isLoading=" + loading + ", balance=" + balance + ", backpackValue=" + backpackValue + ", giftNumberSet=" + this.giftNumberSet + ", categories=" + this.categories + ", selectedCategoryPosition=" + this.selectedCategoryPosition + ", currentCategoryId=" + this.currentCategoryId + ", giftSwitch=false, selectedGift=" + this.selectedGift + ", showSelectCount=" + this.showSelectCount + ", selectAll=" + this.selectAll + ", isUpgradeGift=" + this.upgradeGift + ", upgradeList=" + this.upgradeList + ", topUpgradeGiftId=" + this.topUpgradeGiftId + ", selectedUpgradeGiftId=" + this.selectedUpgradeGiftId + ", customGiftTopSender=" + this.customGiftTopSender + ", seatRefreshVersion=" + this.seatRefreshVersion + ", isSubmitting=" + this.submitting + ", luckyGiftTipsRes=" + this.luckyGiftTipsRes + ", cpStatus=" + this.cpStatus + ", cpPanel=" + this.cpPanel + ", cpRecipientId=" + this.cpRecipientId + ", cpSendUnknown=" + this.cpSendUnknown + ")";
    }
}
