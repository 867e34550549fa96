/*
 * Turns a picture-picker result into a room-cover update. The first picked item's path (field c)
 * is handed to a coroutine launched in the fragment's lifecycle scope. callbackType chooses
 * between two branches: type 0 checks the list, the item and the path for null, while any other
 * type only checks that the list is not empty. A cancel does nothing.
 */
package live.vopa.me.dialogfragment;

import androidx.lifecycle.LifecycleOwnerKt;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import unnamed.PictureResultCallback;

/**
 * Picture picker callback that uses the first picked image as the room cover.
 */
public final class CreateRoomCoverCallback implements PictureResultCallback {
    /**
     * 0 selects the branch that accepts null or incomplete results; any other value selects the
     * branch that assumes a non-null list.
     */
    public final int callbackType;
    public final CreateRoomFragment fragment;

    @Override
    public final void onCancel() {
        int i = this.callbackType;
    }

    private final void clearSelection() {
    }

    private final void resetSelection() {
    }

    public CreateRoomCoverCallback(CreateRoomFragment createRoomFragment, int i) {
        this.callbackType = i;
        this.fragment = createRoomFragment;
    }

    @Override
    public final void onResult(ArrayList arrayList) {
        CreateRoomFragment fragment = this.fragment;
        switch (this.callbackType) {
            case 0:
                // Tolerates a null or incomplete result
                if (arrayList != null && arrayList.size() > 0) {
                    LocalMedia media = (LocalMedia) arrayList.get(0);
                    if (media != null) {
                        String path = media.c;
                        if (path != null) {
                            // launchWhenCreated holds the cover update until the fragment is at
                            // least CREATED, and the lifecycle scope cancels it when the fragment
                            // is destroyed.
                            LifecycleOwnerKt.getLifecycleScope(fragment)
                                    .launchWhenCreated(new CreateRoomFragment$updateRoomCover$1(fragment, path, null));
                        }
                    }
                }
                return;
            // This branch calls isEmpty on the list, so it expects a non-null list, and it passes
            // the first item's path on without a null check.
            default:
                if (!arrayList.isEmpty()) {
                    String path = ((LocalMedia) arrayList.get(0)).c;
                    LifecycleOwnerKt.getLifecycleScope(fragment)
                            .launchWhenCreated(new CreateRoomFragment$updateRoomCover$1(fragment, path, null));
                }
                return;
        }
    }
}
