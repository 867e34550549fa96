/*
 * Timeline with exactly one window and one period, both placeholders for a single MediaItems
 * value. The period's UID is PlaceholderSource.PERIOD_UID. The window carries SINGLE_WINDOW_UID
 * and is flagged as a placeholder.
 */
package unnamed;

public final class SingleItemTimeline extends Timeline2 {
  public final MediaItems mediaItem;

  public SingleItemTimeline(MediaItems mediaItems) {
    this.mediaItem = mediaItems;
  }

  @Override
  public final int getIndexOfPeriod(Object uid) {
    // Compared by identity, so only the exact PERIOD_UID object maps to index 0; any other object
    // gives -1.
    if (uid == PlaceholderSource.PERIOD_UID) {
      return 0;
    }
    return -1;
  }

  @Override
  public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIdentifiers) {
    // Identifiers are filled only when setIdentifiers is true (id 0 and uid PERIOD_UID); otherwise
    // both are null. The window index is 0 and the duration is the same large negative constant
    // used in getWindow.
    Object obj = setIdentifiers ? Integer.valueOf(0) : null;
    Object val = setIdentifiers ? PlaceholderSource.PERIOD_UID : null;
    period.set(obj, val, 0, -9223372036854775807L, 0L, AdGroupState.NONE, true);
    return period;
  }

  @Override
  public final int getPeriodCount() {
    return 1;
  }

  @Override
  public final Object getUidOfPeriod(int periodIndex) {
    // Ignores periodIndex, since the single period has one fixed UID.
    return PlaceholderSource.PERIOD_UID;
  }

  @Override
  public final Window2 getWindow(int windowIndex, Window2 window, long defaultPositionProjectionUs) {
    window.set(Window2.SINGLE_WINDOW_UID, mediaItem, null, 
      -9223372036854775807L, 
      -9223372036854775807L, 
      -9223372036854775807L, false, true, null, 0L, 
      -9223372036854775807L, 0, 0, 0L);
    // Sets the placeholder flag after window.set writes the other fields.
    window.isPlaceholder = true;
    return window;
  }

  @Override
  public final int getWindowCount() {
    return 1;
  }
}
