/*
 * An Action2 whose invoke builds or fetches one value per call, selected by type: list adapters,
 * view models, an API client, state flows starting at false, LiveData, a random id string, the
 * current room id and fixed singletons. A few types run a side effect, posting to an event bus or
 * opening the room message dialog, and then return UnitValue. Object-creating cases build a new
 * instance on every invoke.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.UUID;

import live.vopa.base.manager.RoomManager;
import live.vopa.base.manager.RtcManager;
import live.vopa.mall.adapter.RecommendItemAdapter;
import live.vopa.mall.adapter.SearchHistoryAdapter;
import live.vopa.me.adapter.SignContentAdapter;
import live.vopa.room.R;
import live.vopa.room.games.pk.PKDurationAdapter;
import live.vopa.room.mic.queue.adapter.RoomApplyMicAdapter;
import live.vopa.room.mic.singing.SingerBaoWheatAdapter;
import live.vopa.room.ranking.RoomRankingAdapter;
import live.vopa.room.settings.tools.RoomToolAdapter;

public final class ObjectFactory2 implements Action2 {
    /**
     * Selects the case in invoke; values not listed fall to the default, a new state flow starting
     * at false.
     */
    public final int type;

    public ObjectFactory2(int i) {
        this.type = i;
    }

    @Override // unnamed.Action2
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return new PKDurationAdapter(R.layout.item_pk_duration, null);
            case 1:
                // RoomLeaveRequest.create's default idFactory: a random UUID as the idempotency key.
                return UUID.randomUUID().toString();
            case 2:
                // Posts true on the unread-clear channel of LiveEventBus, then yields UnitValue as
                // the result.
                LiveEventBus.get("live_bus_clear_unread_message", Boolean.TYPE).post(true);
                return UnitValue.INSTANCE;
            case 3:
                return new RoomQueueViewModel();
            case 4:
                return new RoomApplyMicAdapter();
            case 5:
                RoomRankingAdapter roomRankingAdapter = new RoomRankingAdapter(R.layout.room_rv_item_ranking_list, null);
                return roomRankingAdapter;
            case 6:
                return new RoomQueueViewModel();
            case 7:
                // Read at invoke time, so each call returns whatever room id is current then.
                return RoomManager.roomId;
            case 8:
                return new RoomToolAdapter();
            case 9:
                return new RoomToolAdapter();
            // Types 10, 11 and 23 produce no object and fall out of the switch to return
            // UnitValue.
            case 10:
                break;
            case 11:
                // Opens the dialog routed at /moduleNews/RoomMessageDialog only when
                // DensityUtils2.isFastClick() returns false; showDialogFragmentOnce gets null as
                // its second argument.
                if (!DensityUtils2.isFastClick()) {
                    Router.getInstance();
                    CommonUtils2.showDialogFragmentOnce(Router.build("/moduleNews/RoomMessageDialog").navigation(), null);
                    break;
                }
                break;
            case 12:
                return (RoomEntryApi) AppHelper.createApiWithDefaults(RoomEntryApi.class, null, null, 6);
            case 13:
            case 14:
            case 15:
            case 24:
            case 25:
            case 26:
            case 27:
                // Seven type values share this branch: each call makes a new state flow starting
                // at false, the same as the default branch.
                return StateFlowFactory.create(false);
            case 16:
                return RtcManager.INSTANCE;
            case 17:
                return new SearchHistoryAdapter(live.vopa.mall.R.layout.mall_rv_item_search_history, null);
            case 18:
                return new RecommendItemAdapter(live.vopa.mall.R.layout.mall_rv_item_recommend_item, null);
            case 19:
            case 20:
                return new MutableLiveData();
            case 21:
                return new SignContentAdapter(live.vopa.me.R.layout.me_rv_sign_content);
            case 22:
                SingerBaoWheatAdapter singerBaoWheatAdapter = new SingerBaoWheatAdapter(R.layout.room_singer_rv_item_bao_wheat, null);
                // Registers child click handling for the two item views before returning the
                // adapter.
                singerBaoWheatAdapter.addChildClickViewIds(R.id.tv_bao_wheat, R.id.room_item_head);
                return singerBaoWheatAdapter;
            case 23:
                // kotlinx.serialization's own lazy ArrayListSerializer of a generated serializer; the served library runs its copy.
                break;
            case 28:
                return Boolean.TRUE;
            default:
                return StateFlowFactory.create(false);
        }
        return UnitValue.INSTANCE;
    }
}
