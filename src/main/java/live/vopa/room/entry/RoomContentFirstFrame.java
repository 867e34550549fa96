/*
 * Starts, at most once per instance, the awaitContent coroutine in the lifecycle owner's scope. It
 * hands that coroutine this object with its view and the loader, start, end and content-ready
 * callbacks. Because the scope belongs to the lifecycle owner, the work ends with that owner.
 */
package live.vopa.room.entry;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineStart;

import unnamed.Action2;
import unnamed.CoroutineLauncher;
import unnamed.Disposable2;
import unnamed.FrameCallback;

public final class RoomContentFirstFrame {
    public Disposable2 job;
    public final Action2 contentReady;
    public final FrameCallback loader;
    public final FrameCallback onStart;
    public final FrameCallback onEnd;
    public final LifecycleOwner lifecycleOwner;
    public final View view;

    public RoomContentFirstFrame(FrameLayout frameLayout, LifecycleOwner lifecycleOwner, FrameCallback loader, Action2 action2, FrameCallback onStart, FrameCallback onEnd) {
        frameLayout.getClass();
        lifecycleOwner.getClass();
        this.view = frameLayout;
        this.lifecycleOwner = lifecycleOwner;
        this.loader = loader;
        this.contentReady = action2;
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    public final void start() {
        // A stored job makes later calls do nothing, so repeated start calls never launch a second
        // coroutine.
        if (this.job != null) {
            return;
        }
        // LAZY start means nothing runs until start() on the next line; the job is then kept as
        // the guard checked above.
        Disposable2 launched = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this.lifecycleOwner), null, CoroutineStart.LAZY, new RoomContentFirstFrame$awaitContent$1(this, null), 1);
        launched.start();
        this.job = launched;
    }
}
