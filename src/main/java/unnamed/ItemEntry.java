/*
 * Immutable entry that pairs the track found at a list position in the holder with a separate
 * index and a label.
 */
package unnamed;

public final class ItemEntry {
    public final TrackSelectionState item;
    public final int position;
    public final String label;

    public ItemEntry(TrackListHolder parent, int position, int index, String label) {
        this.item = (TrackSelectionState) parent.tracks.get(position);
        // The index argument, not the list position used for the lookup above, is what gets stored
        // as position.
        this.position = index;
        this.label = label;
    }
}
