/*
 * Supplies a RoomJoinActivity's view-model store or its default view-model creation extras on
 * demand, picked by a kind code fixed at construction.
 */
package unnamed;

import live.vopa.room.RoomJoinActivity;

public final class ActivityViewModelSupplier implements Action2 {
  public final int kind;
  public final RoomJoinActivity activity;

  @Override
  public final Object invoke() {
    // Kinds 0 and 2 yield the store, while 1 and every other value yield the extras.
    switch (this.kind) {
      case 0:
        return this.activity.getViewModelStore();
      case 1:
        return this.activity.getDefaultViewModelCreationExtras();
      case 2:
        return this.activity.getViewModelStore();
      default:
        return this.activity.getDefaultViewModelCreationExtras();
    }
  }

  public ActivityViewModelSupplier(RoomJoinActivity roomJoinActivity, int i) {
    this.kind = i;
    this.activity = roomJoinActivity;
  }
}
