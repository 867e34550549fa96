/*
 * Holds a nullable Long countdown flow that starts at null. The constructor starts a
 * RoomPkCountdownLauncher with the lifecycle owner, this object and the text view, so the work
 * begins as soon as the object is built.
 */
package live.vopa.room.games.pk;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.CoroutineLauncher;
import unnamed.StateFlowFactory;

public final class RoomPkCountdown {
    public final MutableStateFlow<Long> countdownState;

    public RoomPkCountdown(AppCompatTextView appCompatTextView, LifecycleOwner lifecycleOwner) {
        // A null owner throws here, before anything is launched.
        lifecycleOwner.getClass();

        this.countdownState = StateFlowFactory.create(null);

        new RoomPkCountdownLauncher(lifecycleOwner, this, appCompatTextView).start();
    }
}
