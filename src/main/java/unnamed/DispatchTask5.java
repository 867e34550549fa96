/*
 * Runnable that applies one boolean to one of five kinds of target, chosen by a kind code: a
 * player's play-when-ready flag, a recorder's audio silencing flag, a camera control session's
 * active state, an update sent over a channel, or a refresh of all of an adapter's items. The
 * target is held as Object and cast in each branch, so the kind and target type must match; a
 * mismatch fails with ClassCastException only when the task runs. Three branches act only when the
 * flag differs from the current state.
 */
package unnamed;

import androidx.camera.core.CameraControl$OperationCanceledException;
import androidx.camera.video.Recorder;

public final class DispatchTask5 implements Runnable {
    public final boolean flag;
    /**
     * The object to act on; the type it must have depends on kind.
     */
    public final Object target;
    public final int kind;

    public DispatchTask5(Object target, boolean flag, int KindOfHandling) {
        this.kind = KindOfHandling;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ViewListener2 listener = (ViewListener2) ((i87) this.target).listener;

                int resolved = BinarySearch.defaultValue;

                nv1 player = listener.player;
                // Changing only on a difference keeps event 23 from going to listeners when
                // nothing changed.
                if (player.playWhenReady != flag) {
                    player.playWhenReady = flag;
                    player.listeners.sendEvent(23, new BooleanCallback(flag, 1));
                }
                return;
            case 1:
                Recorder recorder = (Recorder) ((oc3) target).recorder;
                // A change stores the new value and calls I(); the same value again is only
                // logged.
                if (recorder.X != flag) {
                    recorder.X = flag;
                    recorder.I();
                } else Log3.debug("Recorder", "Audio source silenced transitions to the same state " + flag);
                return;
            case 2:
                ControlSessionState control = (ControlSessionState) target;
                if (control.active != flag) {
                    control.active = flag;
                    if (flag) {
                        // If an update is pending, a completer and future pair is built, the
                        // update runs on the updater's executor, and the pending flag is cleared.
                        if (control.pendingUpdate) {
                            SessionConfigUpdater updater = control.updater;
                            // getClass() here only forces a null check on the updater.
                            updater.getClass();
                            androidx.concurrent.futures.b completer = new androidx.concurrent.futures.b();
                            completer.c = new ValueSettableFuture();
                            CancellableTask task = new CancellableTask(completer);
                            completer.b = task;
                            completer.a = StringBuilders.class;
                            try {
                                updater.executor.execute(new DispatchRunnable3(10, updater, completer));
                                completer.a = "updateSessionConfigAsync";
                            } catch (Exception exception) {
                                task.setException(exception);
                            }
                            // When the future completes, an IndexedRunnable with code 13 for this
                            // control runs on the control's executor.
                            Equality.wrapFuture(task).addListener(new IndexedRunnable(control, 13), control.executor);
                            control.pendingUpdate = false;
                        }
                    } else {
                        // On becoming inactive, any pending completer is failed with this
                        // cancellation and the field is cleared.
                        CameraControl$OperationCanceledException cancelled = new CameraControl$OperationCanceledException("The camera control has became inactive.");
                        androidx.concurrent.futures.b pending = control.pendingCompleter;
                        if (pending != null) {
                            pending.c(cancelled);
                            control.pendingCompleter = null;
                        }
                    }
                }
                return;
            case 3:
                UpdateSender holder = (UpdateSender) target;
                StateUpdate update = new StateUpdate();
                update.type = 9;
                // Update type 9 carries the inverse of the flag.
                update.value = !flag;
                holder.channel.send(update);
                return;
            default:
                ItemAdapter adapter = (ItemAdapter) target;
                // Only a true flag with at least one item sends a change notice over the whole
                // list, e.g. 5 items gives start 0, count 5.
                if (flag && adapter.getItemCount() > 0) adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
    }

    /**
     * Sets the same fields as the other constructor; only the argument order differs.
     */
    public DispatchTask5(boolean flag, Object target, int KindOfHandling) {
        this.kind = KindOfHandling;
        this.flag = flag;
        this.target = target;
    }
}
