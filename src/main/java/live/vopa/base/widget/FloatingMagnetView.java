/*
 * A FrameLayout that follows the finger while dragged, keeps its top edge inside the screen below
 * the status bar, and then snaps to the left or right screen edge on release. The snap is done by
 * MagnetAnimator, whose target and start time are set in animateToEdge before it is posted to its
 * handler. A release within 150 ms of the down event is treated as a tap, which reaches the room
 * home view model through the listener. maxX and maxY are refreshed at each touch down and
 * configuration change, because they depend on the current width and screen size.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.manager.RoomMusicManager;
import live.vopa.biz.room.home.RoomHomeRepository;
import live.vopa.room.home.presentation.RoomHomeViewModel;

import me.jessyan.autosize.utils.ScreenUtils;

import unnamed.AppUtils6;
import unnamed.CallbackDispatcher;
import unnamed.MagnetAnimator;
import unnamed.MagnetListener;
import unnamed.MusicEntry;
import unnamed.RoomHomeHolder;
import unnamed.RoomSession;
import unnamed.UiState10;

public class FloatingMagnetView extends FrameLayout {

    public MagnetListener listener;
    public float startX, startY;
    public float downRawY, downRawX;
    public long downTime;
    public int maxX, maxY;
    /**
     * Side last chosen for snapping; isOnLeft updates it and configuration changes reuse it.
     */
    public boolean left = true;

    public final int statusBarHeight;
    /**
     * Last vertical position applied while dragging, after clamping.
     */
    public float position;
    public static final int MARGIN_EDGE = 0;
    public final MagnetAnimator anchorRunnable = new MagnetAnimator(this);

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FloatingMagnetView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        statusBarHeight = ScreenUtils.getStatusBarHeight();
        setClickable(true);
        updateBounds();
    }

    public float getPosition() {
        return position;
    }

    /**
     * Compares X with half of maxX and also stores the answer in left; e.g. maxX 880 and X 300
     * gives 300 < 440, so left becomes true.
     */
    public boolean isOnLeft() {
        return left = getX() < maxX / 2;
    }

    public void setListener(MagnetListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Bounds are recomputed first so the snap target uses the new screen size, and the view
        // goes back to the same side it was on.
        updateBounds();
        animateToEdge(left);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event == null) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = getX();
                startY = getY();
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downTime = System.currentTimeMillis();
                // Refreshed at every touch down because getWidth() is 0 before layout, which would
                // otherwise leave maxX equal to the full screen width.
                updateBounds();
                // Removing the pending animator stops an unfinished snap from pulling the view
                // away while the user drags it.
                anchorRunnable.handler.removeCallbacks(anchorRunnable);
                break;
            case MotionEvent.ACTION_MOVE:
                setX(event.getRawX() + startX - downRawX);
                // Y is clamped between the status bar height and maxY minus the view height; e.g.
                // status bar 60, screen 2340 and height 200 keep Y within 60 to 2140, while X is
                // not clamped.
                position = event.getRawY() + startY - downRawY;
                if (position < statusBarHeight) {
                    position = statusBarHeight;
                }
                if (position > maxY - getHeight()) {
                    position = maxY - getHeight();
                }
                setY(position);
                break;
            case MotionEvent.ACTION_UP:
                // Called only for its side effect of updating left before the snap.
                isOnLeft();
                animateToEdge(left);
                long time = System.currentTimeMillis() - downTime;
                // a short press counts as a click
                if (time < 150 && listener != null) {
                    MagnetListener magnetListener = listener;
                    // The listener must be a CallbackDispatcher whose target is a RoomHomeHolder,
                    // or these casts throw ClassCastException.
                    RoomHomeHolder roomHomeHolder = (RoomHomeHolder) ((CallbackDispatcher) magnetListener).target;
                    RoomHomeViewModel roomHomeViewModel = roomHomeHolder.viewModel;
                    RoomSession roomSession = roomHomeViewModel.getValidRoom();
                    if (roomSession != null) {
                        boolean isValid = RoomHomeRepository.isSessionActive(roomSession);
                        // When the room session is active and no music table is current, the entry
                        // from a.d0 over the music list becomes the current table, if it is not
                        // null.
                        if (isValid && RoomMusicManager.INSTANCE.getCurrentMusicTable() == null) {
                            MusicEntry music = (MusicEntry) kotlin.collections.a.d0(
                                    RoomMusicManager.INSTANCE.getMusicList());
                            if (music != null)
                                RoomMusicManager.INSTANCE.setCurrentMusicTable(music);
                        }

                        MutableStateFlow stateFlow = roomHomeViewModel.uiState;
                        // A copy of the current UiState10, made with the given arguments including
                        // true and 127, is passed with null to i on the view model's uiState flow.
                        stateFlow.i(null, UiState10.copy(
                                (UiState10) stateFlow.getValue(),
                                null,
                                false,
                                null,
                                false,
                                null,
                                null,
                                null,
                                true,
                                127
                        ));
                    }
                }
                break;
        }
        return true;
    }

    public final void animateToEdge(boolean isLeft) {
        int margin = MARGIN_EDGE;
        // With MARGIN_EDGE 0 the left target is X 0 and the right target is maxX, which puts the
        // view's right edge on the screen's right edge; Y is kept as it is.
        float targetX = isLeft ? margin : maxX - margin;
        float targetY = getY();
        MagnetAnimator animator = anchorRunnable;
        animator.targetX = targetX;
        animator.targetY = targetY;
        animator.startTime = System.currentTimeMillis();
        animator.handler.post(animator);
    }

    public final void updateBounds() {
        if (isInEditMode()) {
            return;
        }
        // Real screen sizes are used, and maxX subtracts the current width so that maxX is the
        // largest X that keeps the whole view on screen.
        maxX = AppUtils6.getRealScreenWidth() - getWidth();
        maxY = AppUtils6.getRealScreenHeight();
    }
}
