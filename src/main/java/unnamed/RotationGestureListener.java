/*
 * Turns drag gestures on a view into pitch and yaw rotations for a SceneRenderer. Touch events
 * pass through a GestureDetector. onDown records the start point. onScroll converts each movement
 * into degrees, rotates it by the current yaw, accumulates it in rotationDelta and writes rotation
 * matrices into the renderer under the renderer's lock. onYawChanged updates the yaw from the
 * orientation source, and single taps are forwarded as clicks on the renderer's view.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RotationGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, OrientationListener {
    public final SceneRenderer scene;
    /**
     * Pixels per degree: a 50 px drag becomes 2 degrees of rotation.
     */
    public final float sensitivity = 25.0f;
    public final GestureDetector gestureDetector;
    public final PointF lastTouch = new PointF();
    public final PointF rotationDelta = new PointF();
    /**
     * Written by onYawChanged and read by onScroll; volatile makes a write from the orientation
     * callback visible to the gesture code.
     */
    public volatile float yaw;

    public RotationGestureListener(Context context, SceneRenderer scene) {
        this.scene = scene;
        this.gestureDetector = new GestureDetector(context, this);
        // Starts at pi radians until the first orientation update arrives.
        this.yaw = 3.1415927f;
    }

    @Override
    public final void onYawChanged(float f, float[] fArr) {
        // Stores the negated angle, so an orientation yaw of 0.5 is used as -0.5 when rotating
        // drag deltas.
        this.yaw = -f;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        // Returning true claims the gesture, so the detector goes on to deliver scroll events for
        // this touch.
        this.lastTouch.set(motionEvent.getX(), motionEvent.getY());
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        float x = (motionEvent2.getX() - this.lastTouch.x) / this.sensitivity;
        float y = (motionEvent2.getY() - this.lastTouch.y) / this.sensitivity;
        this.lastTouch.set(motionEvent2.getX(), motionEvent2.getY());
        double d = this.yaw;
        float cos = (float) Math.cos(d);
        float sin = (float) Math.sin(d);

        PointF pointF = this.rotationDelta;
        // Rotates the drag by yaw. With yaw pi, cos is -1 and sin is about 0, so a 25 px rightward
        // drag (x = 1, y = 0) adds 1 to rotationDelta.x.
        pointF.x = pointF.x - ((cos * x) - (sin * y));
        // Pitch accumulates the rotated vertical component but is clamped to the range -45 to 45
        // degrees.
        pointF.y = Math.max(-45.0f, Math.min(45.0f, (cos * y) + (sin * x) + pointF.y));
        SceneRenderer sceneRenderer = this.scene;
        PointF pointF2 = this.rotationDelta;

        // Pitch and both matrices are written together under the renderer's lock. The pitch axis
        // is (cos yawAngle, sin yawAngle, 0) from the renderer's own state, and both angles are
        // negated.
        synchronized (sceneRenderer) {
            SceneRenderer sceneRencerer2 = sceneRenderer;
             sceneRencerer2.pitch = pointF2.y;
             float[] fArr = sceneRencerer2.pitchMatrix;
            Matrix.setRotateM(fArr, 0, -pointF2.y, (float) Math.cos(sceneRencerer2.yawAngle), (float) Math.sin(sceneRencerer2.yawAngle), 0.0f);
            Matrix.setRotateM(sceneRencerer2.yawMatrix, 0, -pointF2.x, 0.0f, 1.0f, 0.0f);
        }
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        // A single tap is reported as a click on the renderer's view and returns that call's
        // result.
        return this.scene.view.performClick();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
