/*
 * Defers one of several unrelated actions until the task is run. Each instance carries a kind, an
 * int and two untyped objects, and run switches on kind and casts target and argument to the types
 * that branch expects. A caller must therefore pair the kind with matching objects, or run throws
 * ClassCastException. Several animation branches compare the int with an id stored on the target
 * and do nothing when it no longer matches, which drops stale runs.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.rong.imlib.IRongCoreCallback;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import live.vopa.core.ui.widget.gift.BigGiftAnimView;
import live.vopa.core.ui.widget.gift.SmallGiftAnimView;
import live.vopa.room.gift.animation.RoomLuckyCardReceiveRenderer;

/** Runs one of several deferred actions, selected by kind. */
public final class DispatchTask3 implements Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 14 runs the small-gift gradient branch.
     */
    public final int kind;
    public final int value;
    public final Object target;
    public final Object argument;

    // kind 12: widens the touch area of a view
    public DispatchTask3(TextView argument, int value, View target) { this.kind = 12; this.argument = argument; this.value = value; this.target = target; }

    /**
     * The constructors differ only in parameter order, and each stores the same four fields.
     */
    public DispatchTask3(int value, Object target, Object argument, int kind) { this.kind = kind; this.value = value; this.target = target; this.argument = argument; }

    public DispatchTask3(Object target, int value, Object argument, int kind) { this.kind = kind; this.target = target; this.value = value; this.argument = argument; }

    public DispatchTask3(Object target, AutoCloseable argument, int value, int kind) { this.kind = kind; this.target = target; this.argument = argument; this.value = value; }

    @Override
    public final void run() {
        switch (kind) {
            // Runs only while the animation identified by value is still current and the view is
            // attached; selecting a non-empty TextView is what lets a marquee-ellipsized label
            // scroll.
            case 0: {
                TextView textView = (TextView) argument;
                BigGiftAnimView BigGiftAnimView = (BigGiftAnimView) target;
                if (BigGiftAnimView.isCurrentAnimation(value) && textView.isAttachedToWindow()) {
                    String segments = textView.getText().toString();
                    if (segments.length() > 0) {
                        textView.setSelected(true);
                    }
                    return;
                }
                return;
            }
            case 1:
                ((IndexedCallback) target).deliverData(value, (CallbackData) argument);
                return;
            case 2:
                ((IndexedCallback) target).deliverResult(value, (CallbackResult) argument);
                return;
            // Unwraps the stored framework callback and forwards the session, with value as the
            // aborted sequence id.
            case 3: {
                Object obj = argument;
                ((CameraCaptureSession.CaptureCallback) ((CaptureCallbackWrapper) target).callback).onCaptureSequenceAborted((CameraCaptureSession) obj, value);
                return;
            }
            // Forwards the device with value as the camera error code.
            case 4: {
                Object obj = argument;
                ((CameraDevice.StateCallback) ((StateCallbackWrapper) target).callback).onError((CameraDevice) obj, value);
                return;
            }
            // Delivers a parsed activity result for request code value. With no registered
            // callback, the result is parked in parsedPendingResults for later delivery. With a
            // callback, it is delivered only if the key was still in launchedKeys, so each launch
            // gets at most one result. An unknown request code drops the result.
            case 5: {
                Object obj = argument;
                ResultRegistry statusFilter = (ComponentResultRegistry) target;
                Serializable activityResult = (Serializable) ((ViewDispatcher) obj).target;
                String key = (String) statusFilter.requestCodeToKey.get(value);
                if (key != null) {
                    CallbackHolder launcher = (CallbackHolder) statusFilter.keyToCallback.get(key);
                    ResultCallback callback2 = launcher != null ? launcher.callback : null;
                    if (callback2 == null) {
                        statusFilter.pendingResults.remove(key);
                        statusFilter.parsedPendingResults.put(key, activityResult);
                    } else if (statusFilter.launchedKeys.remove(key)) {
                        callback2.onResult(activityResult);
                    }
                }
                return;
            }
            // Reports a failed IntentSender launch as result code 0, the canceled code, with the
            // SendIntentException attached as an extra.
            case 6:
                ((ComponentResultRegistry) target).dispatchResult(value, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) argument));
                return;
            case 7:
                ((IndexedEventListener) ((EventForwarder) target).listener).onEvent(value, argument);
                return;
            case 8:
                IRongCoreCallback.CreateGroupCallback.c((IRongCoreCallback.CreateGroupCallback) target, value, (String) argument);
                return;
            case 9:
                IRongCoreCallback.ExamineCreateGroupCallback.a((IRongCoreCallback.ExamineCreateGroupCallback) target, value, (List) argument);
                return;
            case 10:
                IRongCoreCallback.OperationCallbackEx.a((IRongCoreCallback.OperationCallbackEx) target, value, argument);
                return;
            // The set's iterator is a snapshot, so listeners added or removed by an invoked
            // listener do not affect this pass; a value of -1 means no flag is recorded.
            case 11: {  // delivers an event to every listener that is not released
                CopyOnWriteArraySet listenerEntries = (CopyOnWriteArraySet) target;
                ListenerEvent event = (ListenerEvent) argument;
                Iterator entryIterator = listenerEntries.iterator();
                while (entryIterator.hasNext()) {
                    ListenerEntry entry = (ListenerEntry) entryIterator.next();
                    if (!entry.released) {
                        if (value != -1) {
                            entry.flags.add(value);
                        }
                        entry.notified = true;
                        event.invoke(entry.listener);
                    }
                }
                return;
            }
            // getHitRect gives the rect in the parent's coordinates and a negative inset grows it,
            // so with offset 8 a 40x20 hit rect becomes 56x36; target must therefore be the text
            // view's parent for the delegate to line up.
            case 12: {
                View view = (TextView) argument;
                View button = (View) target;
                int offset = value;
                Rect rect = new Rect();
                view.getHitRect(rect);
                rect.inset(-offset, -offset);
                button.setTouchDelegate(new TouchDelegate(rect, view));
                return;
            }
            // Spins the image one full turn about its Y axis over 650 ms, but only for the current
            // animation.
            case 13: {
                ImageView imageView = (ImageView) argument;
                RoomLuckyCardReceiveRenderer RoomLuckyCardReceiveRenderer = (RoomLuckyCardReceiveRenderer) target;
                if (value == RoomLuckyCardReceiveRenderer.animationId && imageView.isAttachedToWindow()) {
                    imageView.animate().rotationYBy(360.0f).setDuration(650L).start();
                    return;
                }
                return;
            }
            // For the current animation, hides the argument view (8 is View.GONE) and resets the
            // card, then pulses it to 112 percent over 160 ms. It clears animating and advances to
            // the next item at once, without waiting for the pulse to end.
            case 14: {
                View view2 = (View) argument;
                RoomLuckyCardReceiveRenderer RoomLuckyCardReceiveRenderer2 = (RoomLuckyCardReceiveRenderer) target;
                int sessionId = value;
                if (sessionId == RoomLuckyCardReceiveRenderer2.animationId) {
                    view2.setVisibility(8);
                    View cardView = RoomLuckyCardReceiveRenderer2.cardView;
                    cardView.animate().cancel();
                    cardView.setScaleX(1.0f);
                    cardView.setScaleY(1.0f);
                    cardView.animate().scaleX(1.12f).scaleY(1.12f).setDuration(160L).withEndAction(new MediaCacheTask(RoomLuckyCardReceiveRenderer2, 25)).start();
                    if (sessionId == RoomLuckyCardReceiveRenderer2.animationId) {
                        RoomLuckyCardReceiveRenderer2.animating = false;
                        RoomLuckyCardReceiveRenderer2.advance();
                    }
                    return;
                }
                return;
            }
            // Paints the name with a left-to-right gradient spanning its width; this is skipped
            // while the width is still 0 before layout, because the gradient would have no extent.
            default: {
                SmallGiftAnimView giftView = (SmallGiftAnimView) target;
                SmallGiftBinding binding = (SmallGiftBinding) argument;
                int token = value;
                if (token == giftView.animationId) {
                    TextView textView2 = binding.nameText;
                    if (textView2.getWidth() > 0) {
                        textView2.getPaint().setShader(new LinearGradient(0.0f, 0.0f, textView2.getWidth(), 0.0f, Color.parseColor("#FCDB98"), Color.parseColor("#FF00B2"), Shader.TileMode.CLAMP));
                        textView2.invalidate();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
