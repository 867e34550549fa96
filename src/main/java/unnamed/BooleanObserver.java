/*
 * Observer whose mode, fixed at construction, picks one of two reactions for the same dispatcher.
 * In mode 0 the value is ignored and the dispatcher's lucky-gift events are drained through its
 * static helper. In any other mode the value is unboxed as a Boolean. When it is true,
 * EditingEvent.INSTANCE goes to the dispatcher's listener if one is set; false does nothing.
 */
package unnamed;

import androidx.lifecycle.Observer;

import live.vopa.biz.room.home.internal.RoomHomeEventDispatcher;

public final class BooleanObserver implements Observer {

    public final int mode;
    public final RoomHomeEventDispatcher owner;

    public BooleanObserver(RoomHomeEventDispatcher roomHomeEventDispatcher, int i) {
        this.mode = i;
        this.owner = roomHomeEventDispatcher;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0:
                RoomHomeEventDispatcher roomHomeEventDispatcher = owner;
                RoomHomeEventDispatcher.drainLuckyGiftEvents(roomHomeEventDispatcher);
                break;
            default:
                Boolean isEditing = (Boolean) obj;
                RoomHomeEventDispatcher roomHomeEventDispatcher2 = owner;
                if (isEditing) {
                    DispatchingFunction dispatchingFunction = roomHomeEventDispatcher2.listener;
                    if (dispatchingFunction != null) {
                        dispatchingFunction.invoke(EditingEvent.INSTANCE);
                    }
                }
                break;
        }
    }
}
