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
    public int page = 1;
    public final kotlinx.coroutines.flow.g loading = HashUtils.v(false);
    public final kotlinx.coroutines.flow.g buying = HashUtils.v(false);
    public final kotlinx.coroutines.flow.g gifting = HashUtils.v(false);
    public final kotlinx.coroutines.flow.g balanceState = HashUtils.v(false);

    public GiftFriendViewModel() {
    }

    public final void loadBalance() {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new GiftFriendViewModel$getBalance$1(this, null), 3);
    }

    /**
     * type picks one of three friend lists, 0 to 2; any other value launches nothing.
     */
    public final void loadFriends(int type, String key, boolean refresh) {
        // A non-empty key means search: refresh is ignored and page is neither reset nor handed to
        // the job.
        if (key != null && key.length() != 0) {
            if (type == 0) {
                CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new GiftFriendViewModel$getFriendsData$4(this, key, null), 3);
            } else if (type == 1) {
                CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new GiftFriendViewModel$getFriendsData$5(this, key, null), 3);
            } else if (type == 2) {
                CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new GiftFriendViewModel$getFriendsData$6(this, key, null), 3);
            }
        } else if (type == 0) {
            // Reset before the launch so the job reads page 1; the refresh flag is also passed to
            // the job.
            if (refresh) {
                page = 1;
            }
            CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new GiftFriendViewModel$getFriendsData$1(this, refresh, null), 3);
        } else if (type == 1) {
            if (refresh) {
                page = 1;
            }
            CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new GiftFriendViewModel$getFriendsData$2(this, refresh, null), 3);
        } else if (type == 2) {
            if (refresh) {
                page = 1;
            }
            CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new GiftFriendViewModel$getFriendsData$3(this, refresh, null), 3);
        }
    }

    /**
     * friendId goes to the job along with the product and sku ids.
     */
    public final void buyProduct(String productId, String skuId, String friendId, Integer isWishData) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, new GiftFriendViewModel$buyProduct$1(this, productId, skuId, friendId, null), 3);
    }
}
