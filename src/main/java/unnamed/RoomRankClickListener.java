package unnamed;

import android.view.View;

import live.vopa.base.bean.RoomRankBean;
import live.vopa.base.bean.UserRoom;

/**
 * A tap on a row of the room ranking enters that room. The row may be bound to a null bean, and a
 * bean may lack its room; either way joinRoom gets a null id.
 */
public final class RoomRankClickListener implements View.OnClickListener {
    public final RoomRankBean bean;
    public final int type;

    public RoomRankClickListener(RoomRankBean bean, int type) {
        this.bean = bean;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        UserRoom room = this.bean != null ? this.bean.getUser_room() : null;
        Integer roomId = room != null ? room.getId() : null;
        RouteUtils2.joinRoom(roomId != null ? String.valueOf(roomId) : null, null);
    }
}
