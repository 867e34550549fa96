/*
 * Fetches the account balance by launching collectBalance in the ViewModel's coroutine scope with
 * this instance, through which it can reach accountRepository and balance.
 */
package live.vopa.mall.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import live.vopa.base.net.account.AccountRepository;

import unnamed.CoroutineLauncher;
import unnamed.HashUtils;

public final class NoMoneyViewModel extends ViewModel {
    public final AccountRepository accountRepository = new AccountRepository();
    /**
     * Untyped flow built by HashUtils.v from false, unlike the Loading-state flows in the other
     * view models.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow balance = HashUtils.v(false);

    public NoMoneyViewModel() {
    }

    public final void loadBalance() {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, (scope, c) -> NoMoneyViewModelGetBalanceKt.collectBalance(this, c), 3);
    }
}
