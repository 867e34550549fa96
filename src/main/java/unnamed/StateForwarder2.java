/*
 * Forwards each collected State into one of two AlbumViewModel state holders: mode 0 updates
 * mallAlbumDetailState and any other mode updates albumInfoState.
 */
package unnamed;

import live.vopa.base.net.State;
import kotlin.coroutines.Continuation;

public final class StateForwarder2 implements ValueEmitter {
    public final int mode;
    public final AlbumViewModel owner;

    public StateForwarder2(AlbumViewModel owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        switch (this.mode) {
            case 0: {
                // The cast is unchecked, so a value that is not a State throws ClassCastException.
                this.owner.mallAlbumDetailState.update((State) o);
                return kj6.a;
            }
            default: {
                this.owner.albumInfoState.update((State) o);
                return kj6.a;
            }
        }
    }
}
