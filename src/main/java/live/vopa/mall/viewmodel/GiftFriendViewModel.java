/*
 * Backs a screen for giving a product to a friend. It loads the balance, pages or searches through
 * friends, follows or fans, and buys a product for a chosen friend id. Each action launches a
 * coroutine in the ViewModel's scope and passes this instance to a collector, which can use both
 * repositories, the page counter and the State flows. All list loads share the one page field, so
 * switching list type without refresh keeps the old page number.
 */
package live.vopa.mall.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import live.vopa.base.net.account.AccountRepository;
import live.vopa.base.net.mall.MallRepository;

import unnamed.CoroutineLauncher;
import unnamed.HashUtils;

public final class GiftFriendViewModel extends ViewModel {
    public final MallRepository mallRepository = new MallRepository();
    public final AccountRepository accountRepository = new AccountRepository();
    /**
     * One counter serves all three list types. Only a list load with refresh set resets it, and
     * searches never touch it.
     */
    public int page = 1;
    public final kotlinx.coroutines.flow.MutableStateFlow<live.vopa.base.net.State<live.vopa.base.bean.BuyProductBean>> loading = unnamed.StateFlowFactory.a(new live.vopa.base.net.State.Loading<>(false));
    /** The order ref of a purchase made as a gift for a friend (see GiftFriendOrder.create). */
    public static final String REF_ORDER_GIFT = "gift";
    public final kotlinx.coroutines.flow.MutableStateFlow<live.vopa.base.net.State<live.vopa.base.bean.PriceBean>> buying = unnamed.StateFlowFactory.a(new live.vopa.base.net.State.Loading<>(false));
    public final kotlinx.coroutines.flow.MutableStateFlow<live.vopa.base.net.State<live.vopa.base.bean.rank.FriendsBean>> gifting = unnamed.StateFlowFactory.a(new live.vopa.base.net.State.Loading<>(false));
    public final kotlinx.coroutines.flow.MutableStateFlow<live.vopa.base.net.State<String>> balanceState = unnamed.StateFlowFactory.a(new live.vopa.base.net.State.Loading<>(false));

    public GiftFriendViewModel() {
    }

    public final void loadBalance() {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, (scope, c) -> CollectBalanceKt.collectBalance(this, c), 3);
    }

    /**
     * A non-empty key picks a search, which ignores both refresh and page; a null or empty key
     * picks a paged list. A type of 0, 1 or 2 selects friends, follows or fans, and any other type
     * launches nothing. For example, loadFriends(1, "", true) sets page to 1 and starts
     * collectFollowList, while loadFriends(2, "abc", true) starts collectSearchFans and leaves
     * page unchanged.
     */
    public final void loadFriends(int type, String key, boolean refresh) {
        if (key != null && key.length() != 0) {
            if (type == 0) {
                CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, (scope, c) -> CollectSearchFriendKt.collectSearchFriend(this, key, c), 3);
            } else if (type == 1) {
                CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, (scope, c) -> CollectSearchFollowKt.collectSearchFollow(this, key, c), 3);
            } else if (type == 2) {
                CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, (scope, c) -> CollectSearchFansKt.collectSearchFans(this, key, c), 3);
            }
        } else if (type == 0) {
            if (refresh) {
                page = 1;
            }
            CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, (scope, c) -> CollectFriendListKt.collectFriendList(this, refresh, c), 3);
        } else if (type == 1) {
            if (refresh) {
                page = 1;
            }
            CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, (scope, c) -> CollectFollowListKt.collectFollowList(this, refresh, c), 3);
        } else if (type == 2) {
            if (refresh) {
                page = 1;
            }
            CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, (scope, c) -> CollectFansListKt.collectFansList(this, refresh, c), 3);
        }
    }

    public final void buyProduct(String productId, String skuId, String friendId, Integer isWishData) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, (scope, c) -> CollectBuyProductKt.collectBuyProduct(this, productId, skuId, friendId, c), 3);
    }
}
