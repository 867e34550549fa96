/*
 * Pairs a TrackSelectionState with an int index; both are fixed when the object is built.
 */
package unnamed;

public final class ItemRef {

    public final TrackSelectionState item;
    public final int index;

    public ItemRef(TrackSelectionState trackSelectionState, int i) {
        this.item = trackSelectionState;
        this.index = i;
    }
}
