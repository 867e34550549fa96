/*
 * Collects room-creation results for a CreateRoomFragment: on a State.Success it joins the created
 * room, posts true on the live_bus_create_room_success event channel and dismisses the fragment;
 * any other state is ignored.
 */
package unnamed;

import com.jeremyliao.liveeventbus.LiveEventBus;

import live.vopa.base.bean.CreateRoomResp;
import live.vopa.base.net.State;
import live.vopa.me.dialogfragment.CreateRoomFragment;
import kotlin.coroutines.Continuation;

public final class CreateRoomStateCollector implements ValueEmitter {
    public final CreateRoomFragment fragment;

    public CreateRoomStateCollector(CreateRoomFragment createRoomFragment) {
        this.fragment = createRoomFragment;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        State state = (State) object;
        if (state instanceof State.Success) {
            CreateRoomResp data = (CreateRoomResp) ((State.Success) state).getData();
            // A success whose data is null still calls joinRoom, with a null room id.
            RouteUtils2.joinRoom(data != null ? data.getRoom_id() : null, null);
            LiveEventBus.get("live_bus_create_room_success", boolean.class).post(Boolean.TRUE);
            this.fragment.dismissAllowingStateLoss();
        }
        return kj6.a;
    }
}
