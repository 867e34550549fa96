/*
 * Drives one zoom animation frame by frame toward a target scale, on an ImageZoomer (kind 0) or a
 * PhotoZoomer (kind 1), depending on which constructor built it. Each run takes the elapsed part
 * of the target's zoomDuration since startTime and passes it through the target's interpolator. It
 * turns the result into an absolute scale and applies it, around the fixed pivot, as a factor
 * relative to the current scale. The task reposts itself on the target's imageView until the
 * interpolator reaches 1, so one post starts the whole animation.
 */
package unnamed;

public final class AnimationStepTask implements Runnable {
    /**
     * Taken at construction, so the animation clock starts when the task is built, not when it
     * first runs.
     */
    public final long startTime;
    public final float startValue;
    public final float pivotX;
    public final float pivotY;
    public final float endValue;
    public final Object target;
    public final int kind;

    public AnimationStepTask(PhotoZoomer photoZoomer, float startValue, float endValue, float pivotX, float pivotY) {
        this.kind = 1;
        this.target = photoZoomer;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.startTime = System.currentTimeMillis();
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            // Elapsed time over zoomDuration, clamped to 1; for example 150 ms into a 300 ms zoom
            // gives 0.5.
            float fraction = Math.min(1.0f,
                    (1.0f * ((float) (System.currentTimeMillis() - this.startTime))) / ((ImageZoomer) this.target).zoomDuration);
            ImageZoomer imageZoomer = (ImageZoomer) this.target;
            float interpolation = imageZoomer.interpolator.getInterpolation(fraction);
            float scale = FragmentTransactions.interpolate(this.endValue, this.startValue, interpolation, this.startValue);
            RenderDataUtilsJni renderDataUtilsJni = imageZoomer.scaleTarget;
            float currentScale = imageZoomer.getScale();
            // onScale takes a factor relative to the present scale, so dividing the wanted
            // absolute scale by the current one lands on it exactly; wanting 2.0 while at 1.6
            // applies 1.25.
            renderDataUtilsJni.onScale(scale / currentScale, this.pivotX, this.pivotY, 0.0f, 0.0f);
            // Stops reposting once the interpolated value reaches 1; until then it runs again on
            // the next animation frame.
            if (interpolation < 1.0f) {
                imageZoomer.imageView.postOnAnimation(this);
            }
        } else if (i == 1) {
            float fraction2 = Math.min(1.0f,
                    (1.0f * ((float) (System.currentTimeMillis() - this.startTime))) / ((PhotoZoomer) this.target).zoomDuration);
            PhotoZoomer photoZoomer = (PhotoZoomer) this.target;
            float interpolation2 = photoZoomer.interpolator.getInterpolation(fraction2);
            float scale2 = FragmentTransactions.interpolate(this.endValue, this.startValue, interpolation2, this.startValue);
            PhotoZoomer photoZoomer2 = (PhotoZoomer) this.target;
            photoZoomer2.onScale(scale2 / photoZoomer2.getScale(), this.pivotX, this.pivotY);
            if (interpolation2 < 1.0f) {
                photoZoomer.imageView.postOnAnimation(this);
            }
        }
    }

    public AnimationStepTask(ImageZoomer imageZoomer, float startValue, float endValue, float pivotX, float pivotY) {
        this.kind = 0;
        this.target = imageZoomer;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.startTime = System.currentTimeMillis();
        this.startValue = startValue;
        this.endValue = endValue;
    }
}
