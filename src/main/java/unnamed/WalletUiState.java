/*
 * Immutable snapshot of a wallet screen's state. It covers loading flags, wallet records, banners
 * and countries, and the buyer and selected country. It also holds the agent list with its paging
 * and search keyword, the sale inputs, the recharge options and selection, the wallet detail
 * paging, and an error text. New states come from the static copy method, which takes a
 * replacement for every field except isRechargeLoaded, plus a bitmask of old values to keep.
 * equals, hashCode and toString all cover the full set of 25 fields, so two states holding equal
 * values compare equal and hash alike.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import live.vopa.base.bean.wallet.BuyerUserInfo;
import live.vopa.base.bean.wallet.CountryItem;
import live.vopa.base.bean.wallet.WalletRecordBean;

public final class WalletUiState {
    public final boolean isLoading;
    public final boolean isLoaded;
    public final WalletRecordBean walletRecordBean;
    public final List walletRecordDateItems;
    public final List bannerList;
    public final List countries;
    public final BuyerUserInfo buyerUserInfo;
    public final CountryItem countryItem;
    public final List agentItems;
    public final boolean isAgentOrderLoaded;
    /**
     * Page number for the agent list; the no-argument constructor starts it at 1.
     */
    public final int agentRequestPage;
    public final boolean agentHasMore;
    /**
     * Must be non-null after copy, which throws NullPointerException otherwise. The same holds for
     * the two sale inputs, the three selected recharge strings and the record, agent and recharge
     * lists.
     */
    public final String agentKeyword;
    public final boolean showMyAgentEntry;
    public final String saleUidInput;
    public final String saleGoldAmountInput;
    public final List rechargeItems;
    /**
     * copy can never set this to false: when its mask bit is clear, the new value is true.
     */
    public final boolean isRechargeLoaded;
    public final String selectedRechargeGoldNum;
    public final String selectedRechargePayMoney;
    public final String selectedRechargeProductId;
    /**
     * Page number for wallet details, also starting at 1 in the no-argument constructor.
     */
    public final int requestPage;
    public final boolean isWalletDetailLoading;
    public final boolean hasMore;
    /**
     * May be null; the no-argument constructor leaves it null, and equals and hashCode accept null
     * here.
     */
    public final String error;

    public WalletUiState() {
        // Starting state: not loading or loaded, and no record, buyer, country or error. Lists are
        // fresh and mutable, except rechargeItems, which is Kotlin's shared EmptyList. Both page
        // numbers start at 1, both has-more flags are true and all text inputs are empty.
        this(false, false, null, new ArrayList(), new ArrayList(), new ArrayList(), null, null, new ArrayList(), false, 1, true, "", false, "", "", EmptyList.INSTANCE, false, "", "", "", 1, false, true, null);
    }

    /**
     * Arguments are stored as given, with no list copies, so a caller that later mutates a passed
     * list changes this state too.
     */
    public WalletUiState(boolean isLoading, boolean isLoaded, WalletRecordBean walletRecordBean, List walletRecordDateItems, List bannerList, List countries, BuyerUserInfo buyerUserInfo, CountryItem countryItem, List agentItems, boolean isAgentOrderLoaded, int agentRequestPage, boolean agentHasMore, String agentKeyword, boolean showMyAgentEntry, String saleUidInput, String saleGoldAmountInput, List rechargeItems, boolean isRechargeLoaded, String selectedRechargeGoldNum, String selectedRechargePayMoney, String selectedRechargeProductId, int requestPage, boolean isWalletDetailLoading, boolean hasMore, String error) {
        this.isLoading = isLoading;
        this.isLoaded = isLoaded;
        this.walletRecordBean = walletRecordBean;
        this.walletRecordDateItems = walletRecordDateItems;
        this.bannerList = bannerList;
        this.countries = countries;
        this.buyerUserInfo = buyerUserInfo;
        this.countryItem = countryItem;
        this.agentItems = agentItems;
        this.isAgentOrderLoaded = isAgentOrderLoaded;
        this.agentRequestPage = agentRequestPage;
        this.agentHasMore = agentHasMore;
        this.agentKeyword = agentKeyword;
        this.showMyAgentEntry = showMyAgentEntry;
        this.saleUidInput = saleUidInput;
        this.saleGoldAmountInput = saleGoldAmountInput;
        this.rechargeItems = rechargeItems;
        this.isRechargeLoaded = isRechargeLoaded;
        this.selectedRechargeGoldNum = selectedRechargeGoldNum;
        this.selectedRechargePayMoney = selectedRechargePayMoney;
        this.selectedRechargeProductId = selectedRechargeProductId;
        this.requestPage = requestPage;
        this.isWalletDetailLoading = isWalletDetailLoading;
        this.hasMore = hasMore;
        this.error = error;
    }

    // Each set bit in mask keeps the corresponding value of walletUiState instead of the argument.
    public static WalletUiState copy(WalletUiState walletUiState, boolean isLoading, boolean isLoaded, WalletRecordBean walletRecordBean, ArrayList walletRecordDateItems, ArrayList bannerList, List countries, BuyerUserInfo buyerUserInfo, CountryItem countryItem, List agentItems, boolean isAgentOrderLoaded, int agentRequestPage, boolean agentHasMore, String agentKeyword, boolean showMyAgentEntry, String saleUidInput, String saleGoldAmountInput, ArrayList rechargeItems, String selectedRechargeGoldNum, String selectedRechargePayMoney, String selectedRechargeProductId, int requestPage, boolean isWalletDetailLoading, boolean hasMore, String error, int mask) {
        // Bit n (value 1 << n) guards the nth field in declaration order, from 1 for isLoading to
        // 16777216 for error. For example, mask 3 keeps isLoading and isLoaded and takes all other
        // fields from the arguments. Mask 16777215 keeps everything except error.
        boolean newIsLoading = (mask & 1) != 0 ? walletUiState.isLoading : isLoading;
        boolean newIsLoaded = (mask & 2) != 0 ? walletUiState.isLoaded : isLoaded;
        WalletRecordBean newWalletRecordBean = (mask & 4) != 0 ? walletUiState.walletRecordBean : walletRecordBean;
        List newWalletRecordDateItems = (mask & 8) != 0 ? walletUiState.walletRecordDateItems : walletRecordDateItems;
        List newBannerList = (mask & 16) != 0 ? walletUiState.bannerList : bannerList;
        List newCountries = (mask & 32) != 0 ? walletUiState.countries : countries;
        BuyerUserInfo newBuyerUserInfo = (mask & 64) != 0 ? walletUiState.buyerUserInfo : buyerUserInfo;
        CountryItem newCountryItem = (mask & 128) != 0 ? walletUiState.countryItem : countryItem;
        List newAgentItems = (mask & 256) != 0 ? walletUiState.agentItems : agentItems;
        boolean newIsAgentOrderLoaded = (mask & 512) != 0 ? walletUiState.isAgentOrderLoaded : isAgentOrderLoaded;
        int newAgentRequestPage = (mask & 1024) != 0 ? walletUiState.agentRequestPage : agentRequestPage;
        boolean newAgentHasMore = (mask & 2048) != 0 ? walletUiState.agentHasMore : agentHasMore;
        String newAgentKeyword = (mask & 4096) != 0 ? walletUiState.agentKeyword : agentKeyword;
        boolean newShowMyAgentEntry = (mask & 8192) != 0 ? walletUiState.showMyAgentEntry : showMyAgentEntry;
        String newSaleUidInput = (mask & 16384) != 0 ? walletUiState.saleUidInput : saleUidInput;
        String newSaleGoldAmountInput = (mask & 32768) != 0 ? walletUiState.saleGoldAmountInput : saleGoldAmountInput;
        List newRechargeItems = (mask & 65536) != 0 ? walletUiState.rechargeItems : rechargeItems;
        // There is no isRechargeLoaded parameter; with bit 131072 clear, the result always has
        // isRechargeLoaded true.
        boolean newIsRechargeLoaded = (mask & 131072) != 0 ? walletUiState.isRechargeLoaded : true;
        String newSelectedRechargeGoldNum = (mask & 262144) != 0 ? walletUiState.selectedRechargeGoldNum : selectedRechargeGoldNum;
        String newSelectedRechargePayMoney = (mask & 524288) != 0 ? walletUiState.selectedRechargePayMoney : selectedRechargePayMoney;
        String newSelectedRechargeProductId = (mask & 1048576) != 0 ? walletUiState.selectedRechargeProductId : selectedRechargeProductId;
        int newRequestPage = (mask & 2097152) != 0 ? walletUiState.requestPage : requestPage;
        boolean newIsWalletDetailLoading = (mask & 4194304) != 0 ? walletUiState.isWalletDetailLoading : isWalletDetailLoading;
        boolean newHasMore = (mask & 8388608) != 0 ? walletUiState.hasMore : hasMore;
        String newError = (mask & 16777216) != 0 ? walletUiState.error : error;
        // A null walletUiState fails here even when no mask bit caused it to be read above.
        walletUiState.getClass();
        // These checks reject a null merged value for the nine list and text fields that must be
        // present. A null argument therefore fails only when its mask bit is clear.
        newWalletRecordDateItems.getClass();
        newAgentItems.getClass();
        newAgentKeyword.getClass();
        newSaleUidInput.getClass();
        newSaleGoldAmountInput.getClass();
        newRechargeItems.getClass();
        newSelectedRechargeGoldNum.getClass();
        newSelectedRechargePayMoney.getClass();
        newSelectedRechargeProductId.getClass();
        // Arguments go to the constructor in field order; reordering them would silently swap
        // fields of the same type.
        return new WalletUiState(newIsLoading, newIsLoaded, newWalletRecordBean, newWalletRecordDateItems, newBannerList, newCountries, newBuyerUserInfo, newCountryItem, newAgentItems, newIsAgentOrderLoaded, newAgentRequestPage, newAgentHasMore, newAgentKeyword, newShowMyAgentEntry, newSaleUidInput, newSaleGoldAmountInput, newRechargeItems, newIsRechargeLoaded, newSelectedRechargeGoldNum, newSelectedRechargePayMoney, newSelectedRechargeProductId, newRequestPage, newIsWalletDetailLoading, newHasMore, newError);
    }

    public final boolean isRechargeSelectionValid() {
        // True only when neither the product id nor the pay money is blank.
        // selectedRechargeGoldNum is not checked, so a blank gold number still passes.
        return (StringUtils.isBlank(this.selectedRechargeProductId) || StringUtils.isBlank(this.selectedRechargePayMoney)) ? false : true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletUiState)) {
            return false;
        }
        WalletUiState walletUiState = (WalletUiState) obj;
        // Every field takes part, primitives through != and references through Equality.areEqual;
        // the first difference returns false.
        if (this.isLoading != walletUiState.isLoading || this.isLoaded != walletUiState.isLoaded || !Equality.areEqual(this.walletRecordBean, walletUiState.walletRecordBean) || !Equality.areEqual(this.walletRecordDateItems, walletUiState.walletRecordDateItems) || !Equality.areEqual(this.bannerList, walletUiState.bannerList) || !Equality.areEqual(this.countries, walletUiState.countries) || !Equality.areEqual(this.buyerUserInfo, walletUiState.buyerUserInfo) || !Equality.areEqual(this.countryItem, walletUiState.countryItem) || !Equality.areEqual(this.agentItems, walletUiState.agentItems) || this.isAgentOrderLoaded != walletUiState.isAgentOrderLoaded || this.agentRequestPage != walletUiState.agentRequestPage || this.agentHasMore != walletUiState.agentHasMore || !Equality.areEqual(this.agentKeyword, walletUiState.agentKeyword) || this.showMyAgentEntry != walletUiState.showMyAgentEntry || !Equality.areEqual(this.saleUidInput, walletUiState.saleUidInput) || !Equality.areEqual(this.saleGoldAmountInput, walletUiState.saleGoldAmountInput) || !Equality.areEqual(this.rechargeItems, walletUiState.rechargeItems) || this.isRechargeLoaded != walletUiState.isRechargeLoaded || !Equality.areEqual(this.selectedRechargeGoldNum, walletUiState.selectedRechargeGoldNum) || !Equality.areEqual(this.selectedRechargePayMoney, walletUiState.selectedRechargePayMoney) || !Equality.areEqual(this.selectedRechargeProductId, walletUiState.selectedRechargeProductId) || this.requestPage != walletUiState.requestPage || this.isWalletDetailLoading != walletUiState.isWalletDetailLoading || this.hasMore != walletUiState.hasMore || !Equality.areEqual(this.error, walletUiState.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with the multiply-by-31 scheme. With isLoading true, Boolean.hashCode
        // gives 1231, and 1231 * 31 = 38161 is the seed mixed with isLoaded.
        int loadedHash = FragmentTransactions.mixBoolean(Boolean.hashCode(this.isLoading) * 31, 31, this.isLoaded);
        WalletRecordBean walletRecordBean = this.walletRecordBean;
        // A null walletRecordBean adds 0 before the running value is multiplied by 31; the
        // null-checked lists and objects below work the same way.
        int recordsHash = ListHashUtils.mixList(this.walletRecordDateItems, (loadedHash + (walletRecordBean == null ? 0 : walletRecordBean.hashCode())) * 31, 31);
        List bannerList = this.bannerList;
        int bannerHash = (recordsHash + (bannerList == null ? 0 : bannerList.hashCode())) * 31;
        List countries = this.countries;
        int countriesHash = (bannerHash + (countries == null ? 0 : countries.hashCode())) * 31;
        BuyerUserInfo buyerUserInfo = this.buyerUserInfo;
        int buyerHash = (countriesHash + (buyerUserInfo == null ? 0 : buyerUserInfo.hashCode())) * 31;
        CountryItem countryItem = this.countryItem;
        int agentItemsHash = FragmentTransactions.mixBoolean(ListHashUtils.mixList(this.agentItems, (buyerHash + (countryItem == null ? 0 : countryItem.hashCode())) * 31, 31), 31, this.isAgentOrderLoaded);
        // The helpers take the running hash and 31 and fold fields in declaration order, so
        // reordering them changes every hash code.
        int agentHash = HashUtils.mixString(HashUtils.mixString(FragmentTransactions.mixBoolean(HashUtils.mixString(FragmentTransactions.mixBoolean(HashUtils.mixInt(this.agentRequestPage, agentItemsHash, 31), 31, this.agentHasMore), 31, this.agentKeyword), 31, this.showMyAgentEntry), 31, this.saleUidInput), 31, this.saleGoldAmountInput);
        int rechargeHash = HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(FragmentTransactions.mixBoolean(ListHashUtils.mixList(this.rechargeItems, agentHash, 31), 31, this.isRechargeLoaded), 31, this.selectedRechargeGoldNum), 31, this.selectedRechargePayMoney), 31, this.selectedRechargeProductId);
        int pageHash = FragmentTransactions.mixBoolean(FragmentTransactions.mixBoolean(HashUtils.mixInt(this.requestPage, rechargeHash, 31), 31, this.isWalletDetailLoading), 31, this.hasMore);
        String error = this.error;
        // error is added last without a further multiply, and adds 0 when null.
        return pageHash + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Not every label matches its field name. countryItem prints as selectedCountry,
        // isAgentOrderLoaded as isAgentLoaded and showMyAgentEntry as showAgentEntry. The sale
        // inputs print as saleUid and saleGoldAmount, and the text opens with UiState.
        StringBuilder sb = new StringBuilder("UiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", isLoaded=");
        sb.append(this.isLoaded);
        sb.append(", walletRecordBean=");
        sb.append(this.walletRecordBean);
        sb.append(", walletRecordDateItems=");
        sb.append(this.walletRecordDateItems);
        sb.append(", bannerList=");
        sb.append(this.bannerList);
        sb.append(", countries=");
        sb.append(this.countries);
        sb.append(", buyerUserInfo=");
        sb.append(this.buyerUserInfo);
        sb.append(", selectedCountry=");
        sb.append(this.countryItem);
        sb.append(", agentItems=");
        sb.append(this.agentItems);
        sb.append(", isAgentLoaded=");
        sb.append(this.isAgentOrderLoaded);
        sb.append(", agentRequestPage=");
        sb.append(this.agentRequestPage);
        sb.append(", agentHasMore=");
        sb.append(this.agentHasMore);
        sb.append(", agentKeyword=");
        sb.append(this.agentKeyword);
        sb.append(", showAgentEntry=");
        sb.append(this.showMyAgentEntry);
        sb.append(", saleUid=");
        FragmentTransactions.appendFields(sb, this.saleUidInput, ", saleGoldAmount=", this.saleGoldAmountInput, ", rechargeItems=");
        sb.append(this.rechargeItems);
        sb.append(", isRechargeLoaded=");
        sb.append(this.isRechargeLoaded);
        sb.append(", selectedRechargeGoldNum=");
        FragmentTransactions.appendFields(sb, this.selectedRechargeGoldNum, ", selectedRechargePayMoney=", this.selectedRechargePayMoney, ", selectedRechargeProductId=");
        FragmentTransactions.appendStringAndInt(this.requestPage, this.selectedRechargeProductId, ", requestPage=", ", isWalletDetailLoading=", sb);
        HashUtils.appendBooleans(sb, this.isWalletDetailLoading, ", hasMore=", this.hasMore, ", error=");
        // The output ends with the error value followed by a closing parenthesis.
        return StringBuilders.appendAndBuild(sb, this.error, ")");
    }
}
