/*
 * Passes a view-model store and recording stats unchanged to StateHolder and adds no behavior of
 * its own.
 */
package unnamed;

public final class ContentViewHolder
        extends StateHolder {


    public ContentViewHolder(
            ViewModelStore2 viewModelStore,
            RecordingStats recordingStats
    ) {
        super(viewModelStore, recordingStats);
    }
}
