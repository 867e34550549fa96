/*
 * Passes every ClearRoomChatEvent it receives on to the listener supplied at construction.
 */
package unnamed;

import live.vopa.base.event.ClearRoomChatEvent;
import live.vopa.room.chat.RoomChatClearListener;

import org.greenrobot.eventbus.ThreadMode;

public final class ClearRoomChatSubscriber {
  public final RoomChatClearListener listener;
  
  public ClearRoomChatSubscriber(RoomChatClearListener paramRoomChatClearListener) {
    this.listener = paramRoomChatClearListener;
  }
  
  /**
   * MAIN mode makes EventBus call this on the Android main thread, whatever thread posted the
   * event.
   */
  @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
  public final void onClearRoomChat(ClearRoomChatEvent paramClearRoomChatEvent) {
    this.listener.invoke(paramClearRoomChatEvent);
  }
}
