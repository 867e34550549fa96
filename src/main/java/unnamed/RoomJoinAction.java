package unnamed;

import live.vopa.base.bean.GlobalFloatScreenEvent;

/** The tap on a float-screen banner: enters the room the event happened in. */
public final class RoomJoinAction implements Action2 {
    public final GlobalFloatScreenEvent event;
    public final String roomId;

    public RoomJoinAction(GlobalFloatScreenEvent event, String roomId) {
        this.event = event;
        this.roomId = roomId;
    }

    @Override
    public Object invoke() {
        RouteUtils2.joinRoom(roomId, null);
        return kotlin.Unit.INSTANCE;
    }
}
