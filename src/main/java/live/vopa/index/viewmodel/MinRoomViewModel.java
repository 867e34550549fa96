/*
 * Starts loading the user's rooms, defaulting type and page through a bit-flag helper. isLoading
 * begins as false.
 */
package live.vopa.index.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.net.index.IndexRepository;

import unnamed.HashUtils;

public final class MinRoomViewModel extends ViewModel {
    public final IndexRepository repository = new IndexRepository();

    public final MutableStateFlow isLoading = HashUtils.stateFlowOf(false);

    /** The first page of the user's rooms (type 0). */
    public final void getMyRoom() {
        getMyRoom$default(this, 0, 1, 3);
    }

    /**
     * Bit 1 of flags replaces type with 0 and bit 2 replaces page with 1. For example, getMyRoom
     * passes flags 3, so both arguments become defaults and the call is launchGetMyRoom(vm, 0, 1).
     */
    public static void getMyRoom$default(MinRoomViewModel minRoomViewModel, int type, int page, int flags) {
        if ((flags & 1) != 0) {
            type = 0;
        }
        if ((flags & 2) != 0) {
            page = 1;
        }
        IndexLaunches.launchGetMyRoom(minRoomViewModel, type, page);
    }
}
