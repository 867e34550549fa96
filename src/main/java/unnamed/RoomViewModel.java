/*
 * Holds a RoomRepository, loading and refreshing flags that start false, and two seat income lists
 * that callers assign directly.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.bean.MicMoneyDetailBean;
import live.vopa.base.bean.MicMoneyListBean;
import live.vopa.base.net.room.RoomRepository;

public final class RoomViewModel extends ViewModel {
    public final RoomRepository repository = new RoomRepository();
    public final MutableStateFlow<Boolean> loadingFlow = StateFlowFactory.create((Boolean) false);
    public final MutableStateFlow<Boolean> refreshingFlow = StateFlowFactory.create((Boolean) false);
    /** A seat's income sessions (getMicPlaceList) and one session's givers (getMicPlaceDetail). */
    public List<MicMoneyListBean> micPlaces;
    public List<MicMoneyDetailBean.ListBean> micPlaceDetail;
}
