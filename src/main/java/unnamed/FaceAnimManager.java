/*
 * Process-wide singleton that plays face animations one after another in the room overlay of the
 * top activity. enqueue() plays at once when idle with an empty queue and otherwise appends to
 * pendingQueue. play() builds an AnimView sized and placed from the bean, adds it to the overlay
 * and hands it to AnimFileLoader with callbacks that receive the current generation. reset() bumps
 * generation, empties the queue, cancels tracked animators, and stops and detaches tracked views.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qgame.animplayer.AnimView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

import live.vopa.base.bean.AnimFaceBean;
import live.vopa.room.RoomJoinActivity;

public final class FaceAnimManager
{

    /**
     * reset() iterates a copy of this set, so the set can change while cancel() runs without
     * breaking the loop.
     */
    public final HashSet animators;

    public final HashSet activeViews;

    public final float[] position;

    public final LinkedList pendingQueue;

    public PathMeasure pathMeasure;

    /**
     * Incremented by each reset(). play() passes the value current at its start to
     * FaceAnimCallback, so each playback carries the generation it began in.
     */
    public volatile int generation;

    /**
     * While this is null or differs from the room's overlay, addToContainer neither adds nor
     * tracks the view.
     */
    public ViewGroup container;

    /**
     * Set by play() and cleared by reset(); while true, enqueue() queues new beans instead of
     * playing them.
     */
    public boolean playing;
    public static volatile FaceAnimManager instance;

    public FaceAnimManager() {
        this.position = new float[2];
        this.activeViews = new HashSet<>();
        this.animators = new HashSet();
        this.pendingQueue = (LinkedList)new LinkedList();
    }

    /**
     * Double-checked locking; the volatile instance field makes the fully constructed object
     * visible to other threads.
     */
    public static FaceAnimManager getInstance() {
        if (instance == null) {
            synchronized (FaceAnimManager.class) {
                if (instance == null) {
                    instance = new FaceAnimManager();
                }
            }
        }
        return instance;
    }

    public final void enqueue(final AnimFaceBean animFaceBean) {
        // Checking the queue as well as the flag keeps order, so a new bean never jumps ahead of
        // ones already waiting.
        if (this.playing || this.pendingQueue.size() > 0) {
            this.pendingQueue.add(animFaceBean);
        }
        else {
            this.play(animFaceBean);
        }
    }

    public final void addToContainer(final View view) {
        final Activity o = ActivityStack.getTopActivity();
        if (o instanceof RoomHost) {
            final RoomJoinActivity roomJoinActivity = (RoomJoinActivity) o;
            final ViewGroup container = roomJoinActivity.getLegacyAnimationOverlay();
            if (container == null || this.container != container) {
                return;
            }
            this.activeViews.add(view);
            container.addView(view);
        }
    }

    public final void removeView2(final View o) {
        this.activeViews.remove(o);
        if (o.getParent() instanceof ViewGroup) {
            ((ViewGroup)o.getParent()).removeView(o);
        }
    }

    public final void reset() {
        ++this.generation;
        this.pendingQueue.clear();
        this.playing = false;
        // Copies are iterated so that cancel(), stopPlay() or removal changing the sets does not
        // disturb the loops.
        for (final Iterator iterator = new HashSet(this.animators).iterator(); iterator.hasNext();) {
            final ValueAnimator valueAnimator = (ValueAnimator) iterator.next();
            valueAnimator.cancel();
        }
        this.animators.clear();
        final Iterator iterator2 = new HashSet(this.activeViews).iterator();
        while (iterator2.hasNext()) {
            final View view = (View)iterator2.next();
            if (view instanceof AnimView) {
                ((AnimView)view).stopPlay();
            }
            this.removeView2(view);
        }
        this.activeViews.clear();
    }

    public final void play(final AnimFaceBean animFaceBean) {
        if (animFaceBean == null) {
            return;
        }
        final Activity o = ActivityStack.getTopActivity();
        // Plays only while the top activity is a room host whose room is visible; otherwise every
        // pending and running face animation is dropped through reset().
        if (o instanceof RoomHost && ((RoomJoinActivity) o).isRoomVisible()) {
            this.playing = true;
            final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(animFaceBean.getWidth(), animFaceBean.getHeight());
            final AnimView animView = new AnimView(o);
            animView.setLayoutParams(layoutParams);
            this.addToContainer(animView);
            // Captured before the download starts, so a reset() during loading leaves this
            // playback holding an older generation than the manager.
            final int generation = this.generation;
            animView.setTranslationX((float)animFaceBean.getStartX());
            animView.setTranslationY((float)animFaceBean.getStartY());
            AnimFileLoader.downloadAndPlay(animFaceBean.getSpecial_start(), (AnimView)animView, new Cache(28, this, (View)animView, animFaceBean, false), new FaceAnimCallback(this, generation, 0));
        }
        else {
            this.reset();
        }
    }


}
