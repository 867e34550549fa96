package unnamed;

/** What a RoomMarqueeTextView's owner may listen to (the view keeps no listener: setCallback ignores it). */
public interface MarqueeCallback {
}
