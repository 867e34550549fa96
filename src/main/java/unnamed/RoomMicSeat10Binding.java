/*
 * Holds the seat views of the ten-seat mic layout: eight numbered seats plus host and assistant
 * seats, under a RoomMicSeatLayout root. There is no inflate or bind, and the constructor is
 * public and takes every view. Whoever builds it supplies the views directly, so no lookup or null
 * check happens here.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;
import live.vopa.room.mic.seat.RoomDefaultWheatView;
import live.vopa.room.mic.seat.RoomMicSeatLayout;

/** Binding for room_mic_seat10.xml, as the build generates it. */
public final class RoomMicSeat10Binding implements ViewBinding {
  private final RoomMicSeatLayout rootView;
  public final RoomDefaultWheatView dhv1;
  public final RoomDefaultWheatView dhv2;
  public final RoomDefaultWheatView dhv3;
  public final RoomDefaultWheatView dhv4;
  public final RoomDefaultWheatView dhv5;
  public final RoomDefaultWheatView dhv6;
  public final RoomDefaultWheatView dhv7;
  public final RoomDefaultWheatView dhv8;
  public final RoomDefaultWheatView dhvAssistant;
  public final RoomDefaultWheatView dhvHost;

  public RoomMicSeat10Binding(RoomMicSeatLayout rootView, RoomDefaultWheatView dhv1, RoomDefaultWheatView dhv2, RoomDefaultWheatView dhv3, RoomDefaultWheatView dhv4, RoomDefaultWheatView dhv5, RoomDefaultWheatView dhv6, RoomDefaultWheatView dhv7, RoomDefaultWheatView dhv8, RoomDefaultWheatView dhvAssistant, RoomDefaultWheatView dhvHost) {
    this.rootView = rootView;
    this.dhv1 = dhv1;
    this.dhv2 = dhv2;
    this.dhv3 = dhv3;
    this.dhv4 = dhv4;
    this.dhv5 = dhv5;
    this.dhv6 = dhv6;
    this.dhv7 = dhv7;
    this.dhv8 = dhv8;
    this.dhvAssistant = dhvAssistant;
    this.dhvHost = dhvHost;
  }

  /**
   * getRoot returns the RoomMicSeatLayout type itself, so callers reach the seat layout without a
   * cast.
   */
  @Override
  public RoomMicSeatLayout getRoot() {
    return rootView;
  }

}
