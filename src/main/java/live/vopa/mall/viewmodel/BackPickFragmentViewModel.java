/*
 * Starts a backpack load for one category in the ViewModel's coroutine scope. The work is handed
 * to collectBackpack, which receives this instance and so can reach mallRepository and the loading
 * flow.
 */
package live.vopa.mall.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import live.vopa.base.net.mall.MallRepository;

import unnamed.CoroutineLauncher;
import unnamed.HashUtils;

public final class BackPickFragmentViewModel extends ViewModel {
    public final MallRepository mallRepository = new MallRepository();
    public final kotlinx.coroutines.flow.MutableStateFlow loading = HashUtils.v(new live.vopa.base.net.State.Loading<>(false));

    public BackPickFragmentViewModel() {
    }

    /**
     * Each call launches a new coroutine, and this method does not cancel earlier ones.
     */
    public final void loadBackpack(String categoryId) {
        CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, (scope, c) -> BackPickFragmentViewModelGetBackpackKt.collectBackpack(this, categoryId, c), 3);
    }
}
