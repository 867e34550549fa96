/*
 * Watches touches on a view and, once a drag leaves the view's slop-widened bounds, passes the
 * rest of the gesture to a popup's content view. Subclasses supply the popup through getPopup and
 * decide in onForwardingStarted whether forwarding begins. While not forwarding, onTouch posts two
 * delayed ForwardingRunnable tasks on down and cancels them on up, on cancel, or when the pointer
 * leaves the bounds. While forwarding, each event is moved into the content view's coordinates and
 * handed to onForwardedEvent until the popup stops taking it. mIsTouchActive carries this mode
 * from one call to the next.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

abstract public class TouchForwarder implements View.OnTouchListener, View.OnAttachStateChangeListener {

    /**
     * Scaled slop in pixels; the view's bounds are widened by this on every side before a move
     * counts as leaving them.
     */
    public final float mTouchSlop;

    public final int mTapTimeout;

    /**
     * Midpoint of the tap and long-press timeouts, so a tap timeout of 100 and a long-press
     * timeout of 400 give 250.
     */
    public final int mLongPressTimeout;

    public final View mView;

    abstract public ShowableDialog getPopup();

    abstract public boolean onForwardingStarted();


    /**
     * Scratch buffer for both screen-location lookups in onTouch; each offset has to be applied
     * before the next lookup overwrites it.
     */
    public final int[] mLocation = new int[2];

    /**
     * True while events are being forwarded; reassigned from the result of every onTouch call.
     */
    public boolean mIsTouchActive;

    /**
     * Captured on ACTION_DOWN, used to find the pointer on moves and when forwarding, and reset to
     * -1 on detach.
     */
    public int mActivePointerId;

    public ForwardingRunnable mLongPressRunnable;

    public ForwardingRunnable mTapRunnable;

    public TouchForwarder(View view) {
        mView = view;

        view.setLongClickable(true);
        // Registered so that detaching from the window clears the forwarding state.
        view.addOnAttachStateChangeListener(this);

        final ViewConfiguration config = ViewConfiguration.get(view.getContext());
        mTouchSlop = config.getScaledTouchSlop();
        mTapTimeout = ViewConfiguration.getTapTimeout();
        mLongPressTimeout = (mTapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    /**
     * Either runnable is still null until the first ACTION_DOWN, so each one is checked before
     * removal.
     */
    public final void cancelPendingCallbacks() {
        if (mTapRunnable != null) {
            mView.removeCallbacks(mTapRunnable);
        }
        if (mLongPressRunnable != null) {
            mView.removeCallbacks(mLongPressRunnable);
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        final boolean wasTouchActive = mIsTouchActive;
        boolean forwarded;

        if (wasTouchActive) {
            boolean allowInterception = false;
            final ShowableDialog popup = getPopup();
            if (popup != null && popup.isShowing()) {
                final ForwardingListView contentView = popup.getContentView();

                if (contentView != null && contentView.isShown()) {
                    // Works on a copy without history so the caller's event keeps its coordinates;
                    // the copy is recycled after use.
                    final MotionEvent mpe = MotionEvent.obtainNoHistory(event);

                    mView.getLocationOnScreen(mLocation);
                    // Moves from source-view coordinates to screen coordinates and then into the
                    // content view's; a view at (100,500), content at (80,200) and a touch at
                    // (10,10) give (30,310).
                    mpe.offsetLocation(mLocation[0], mLocation[1]);

                    contentView.getLocationOnScreen(mLocation);
                    mpe.offsetLocation(-mLocation[0], -mLocation[1]);

                    final boolean handled = contentView.onForwardedEvent(mpe, mActivePointerId);
                    mpe.recycle();

                    final int action = event.getActionMasked();
                    // Interception continues only while the content view handles events and the
                    // gesture has not ended with up or cancel.
                    if (handled && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                        allowInterception = true;
                    }
                }
            }

            // Keep forwarding while the popup takes the gesture, otherwise stop unless the popup stays open
            forwarded = allowInterception || !dismissPopup();
        } else {
            forwarded = false;

            if (mView.isEnabled()) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        mActivePointerId = event.getPointerId(0);

                        if (mLongPressRunnable == null) {
                            mLongPressRunnable = new ForwardingRunnable(this, 0);
                        }
                        // Runnable 0 waits for the tap timeout and runnable 1 for the midpoint
                        // timeout; cancelPendingCallbacks drops both.
                        mView.postDelayed(mLongPressRunnable, mTapTimeout);

                        if (mTapRunnable == null) {
                            mTapRunnable = new ForwardingRunnable(this, 1);
                        }
                        mView.postDelayed(mTapRunnable, mLongPressTimeout);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        final int pointerIndex = event.findPointerIndex(mActivePointerId);
                        if (pointerIndex >= 0) {
                            final float pX = event.getX(pointerIndex);
                            final float pY = event.getY(pointerIndex);

                            // Has the pointer moved outside of the view?
                            if ( (!(pX >= -mTouchSlop)
                                    || !(pY >= -mTouchSlop)
                                    || !(pX < mView.getRight() - mView.getLeft() + mTouchSlop)
                                    || !(pY < mView.getBottom() - mView.getTop() + mTouchSlop))) {

                                // Leaving the bounds drops the pending tasks and stops the parent
                                // from intercepting, so the gesture keeps reaching this listener.
                                cancelPendingCallbacks();

                                mView.getParent().requestDisallowInterceptTouchEvent(true);

                                forwarded = onForwardingStarted();
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        cancelPendingCallbacks();
                        break;
                }
            }

            // Once forwarding starts, the view's own touch handling is cancelled
            if (forwarded) {
                // Make sure we cancel any ongoing touch
                final long now = SystemClock.uptimeMillis();
                final MotionEvent event2 = MotionEvent.obtain(now, now,
                        MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                mView.onTouchEvent(event2);
                event2.recycle();
            }
        }

        mIsTouchActive = forwarded;
        // Also returning true when the gesture was already active means the event that ends
        // forwarding is still consumed here.
        return (forwarded || wasTouchActive);
    }

    /**
     * The base version dismisses a showing popup and always returns true, which ends forwarding in
     * onTouch; subclasses can override it.
     */
    public boolean dismissPopup() {
        final ShowableDialog popup = getPopup();

        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {

    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Detaching mid-gesture clears forwarding mode and the pointer id, so the next touch
        // starts over.
        mIsTouchActive = false;
        mActivePointerId = -1;
        if (mLongPressRunnable != null) {
            mView.removeCallbacks(mLongPressRunnable);
        }
    }
}
