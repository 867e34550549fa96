/*
 * Forwards both spatializer callbacks, availability changes and enabled changes, to the owning
 * SpatializerManager's refresh(). The spatializer and boolean arguments are ignored, so the same
 * refresh runs whatever the new value is.
 */
package unnamed;

import android.media.Spatializer;
import android.media.Spatializer$OnSpatializerStateChangedListener;

public final class SpatializerStateListener implements Spatializer$OnSpatializerStateChangedListener {
    public final SpatializerManager owner;

    public SpatializerStateListener(SpatializerManager spatializerManager) {
        this.owner = spatializerManager;
    }

    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean z) {
        com.google.common.collect.w wVar = SpatializerManager.sharedValue;
        this.owner.refresh();
    }

    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean z) {
        com.google.common.collect.w wVar = SpatializerManager.sharedValue;
        this.owner.refresh();
    }
}
