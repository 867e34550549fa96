/*
 * Consumer that forwards value to a BooleanReceiver listener. Type 0 calls setIndex with it, and
 * any other type calls setIndexState with it and the owner's enabled flag.
 */
package unnamed;

public final class ValueDispatcher implements Consumer {
    public final int type;
    public final PlaybackState owner;
    public final int value;

    public ValueDispatcher(PlaybackState playbackState, int i,
            int i2) {
        // The constructor takes the value before the type, so the second argument becomes value
        // and the third becomes type.
        this.type = i2;
        this.owner = playbackState;
        this.value = i;
    }

    @Override
    public final void invoke(Object listener) {
        int type = this.type;
        PlaybackState playbackState = this.owner;
        int i = this.value;
        BooleanReceiver booleanReceiver = (BooleanReceiver) listener;
        switch (type) {
            case 0: {
                Timeline2 timeline2 = playbackState.timeline;
                booleanReceiver.setIndex(i);
                return;
            }
            default: {
                boolean enabled = playbackState.enabled;
                booleanReceiver.setIndexState(i, enabled);
                return;
            }
        }
    }
}
