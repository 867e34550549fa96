/*
 * Holds the views of the twenty-seat mic layout: a RoomMicSeatLayout root and twenty
 * RoomDefaultWheatView seats, which are eighteen numbered seats plus an assistant seat and a host
 * seat. The constructor only stores the references it is given, and getRoot hands back the layout
 * root. No lookup or null check happens here, so whoever builds the binding must pass views that
 * belong to that root.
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

/** Binding for room_mic_seat20.xml, as the build generates it. */
public final class RoomMicSeat20Binding implements ViewBinding {
  /**
   * The seat layout itself is private and is reached only through getRoot.
   */
  private final RoomMicSeatLayout rootView;
  /**
   * The numbered seat fields are declared in string order (1, then 10 to 18, then 2 to 9), not
   * seat order, so match them by name rather than by position.
   */
  public final RoomDefaultWheatView dhv1;
  public final RoomDefaultWheatView dhv10;
  public final RoomDefaultWheatView dhv11;
  public final RoomDefaultWheatView dhv12;
  public final RoomDefaultWheatView dhv13;
  public final RoomDefaultWheatView dhv14;
  public final RoomDefaultWheatView dhv15;
  public final RoomDefaultWheatView dhv16;
  public final RoomDefaultWheatView dhv17;
  public final RoomDefaultWheatView dhv18;
  public final RoomDefaultWheatView dhv2;
  public final RoomDefaultWheatView dhv3;
  public final RoomDefaultWheatView dhv4;
  public final RoomDefaultWheatView dhv5;
  public final RoomDefaultWheatView dhv6;
  public final RoomDefaultWheatView dhv7;
  public final RoomDefaultWheatView dhv8;
  public final RoomDefaultWheatView dhv9;
  public final RoomDefaultWheatView dhvAssistant;
  public final RoomDefaultWheatView dhvHost;

  /**
   * The constructor is public, so callers can assemble the binding directly. Its arguments follow
   * the same string order as the fields, so swapping two seat arguments would still compile but
   * would bind the wrong seat.
   */
  public RoomMicSeat20Binding(RoomMicSeatLayout rootView, RoomDefaultWheatView dhv1, RoomDefaultWheatView dhv10, RoomDefaultWheatView dhv11, RoomDefaultWheatView dhv12, RoomDefaultWheatView dhv13, RoomDefaultWheatView dhv14, RoomDefaultWheatView dhv15, RoomDefaultWheatView dhv16, RoomDefaultWheatView dhv17, RoomDefaultWheatView dhv18, RoomDefaultWheatView dhv2, RoomDefaultWheatView dhv3, RoomDefaultWheatView dhv4, RoomDefaultWheatView dhv5, RoomDefaultWheatView dhv6, RoomDefaultWheatView dhv7, RoomDefaultWheatView dhv8, RoomDefaultWheatView dhv9, RoomDefaultWheatView dhvAssistant, RoomDefaultWheatView dhvHost) {
    this.rootView = rootView;
    this.dhv1 = dhv1;
    this.dhv10 = dhv10;
    this.dhv11 = dhv11;
    this.dhv12 = dhv12;
    this.dhv13 = dhv13;
    this.dhv14 = dhv14;
    this.dhv15 = dhv15;
    this.dhv16 = dhv16;
    this.dhv17 = dhv17;
    this.dhv18 = dhv18;
    this.dhv2 = dhv2;
    this.dhv3 = dhv3;
    this.dhv4 = dhv4;
    this.dhv5 = dhv5;
    this.dhv6 = dhv6;
    this.dhv7 = dhv7;
    this.dhv8 = dhv8;
    this.dhv9 = dhv9;
    this.dhvAssistant = dhvAssistant;
    this.dhvHost = dhvHost;
  }

  @Override
  public RoomMicSeatLayout getRoot() {
    return rootView;
  }

}
