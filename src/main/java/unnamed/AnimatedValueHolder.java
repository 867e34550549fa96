/*
 * Abstract animation state: start and end values, duration and a running flag, with subclasses
 * applying either endpoint at a given progress.
 */
package unnamed;

public abstract class AnimatedValueHolder {
    public ChildGroupController interpolator;
    public int duration;
    public boolean running;
    public EdgeInsets2 startValue;
    public EdgeInsets2 endValue;
    public abstract void applyEnd(float progress);
    public abstract void applyStart(float progress);
}
