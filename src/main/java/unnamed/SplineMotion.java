/*
 * Moves a point along a quarter ellipse. updateAngle turns elapsed time into an angle through a
 * lookup table and caches its sine and cosine; the getters read those cached values to give the
 * position and a fixed-length tangent, so updateAngle must run first. interpolateX and
 * interpolateY give a separate straight path.
 */
package unnamed;

public final class SplineMotion {
    public double offsetX;
    public double offsetY;
    public double radius;
    public double radiusY;
    public double startX;
    public double endX;
    public double startY;
    public double endY;
    public double speed;
    public double length;
    public boolean finished;

    public double startTime;
    public double startValue;
    public double endPosition;
    public double[] lookupValues;
    public double sinAngle;
    public double cosAngle;
    public boolean reversed;

    public final double getCurrentX() {
        return this.radius * this.sinAngle + this.offsetX;
    }

    public final double getCurrentY() {
        return this.radiusY * this.cosAngle + this.offsetY;
    }

    /**
     * Ellipse tangent at the angle, scaled to length; reversed flips it. If both radii are 0, dc
     * is 0 and the result is NaN.
     */
    public final double getOffsetX() {
        double xr = this.radius * this.cosAngle;
        double yr = -this.radiusY * this.sinAngle;
        double dc = Math.hypot(xr, yr);
        if(this.reversed) {
            xr = -xr;
        }
        return xr * (this.length / dc);
    }

    public final double getOffsetY() {
        double xr = this.radius * this.cosAngle;
        double yr = -this.radiusY * this.sinAngle;
        double dc = Math.hypot(xr, yr);
        if (this.reversed) {
            yr = -yr;
        }
        return yr * (this.length / dc);
    }

    /**
     * Progress is (time - startTime) * speed and is not clamped; e.g. startX 10, endX 30, speed
     * 0.5, two time units in gives 30.
     */
    public final double interpolateX(double time) {
        double dt = (time - this.startTime) * this.speed;
        return (this.endX - this.startX) * dt + this.startX;
    }

    public final double interpolateY(double time) {
        double dt = (time - this.startTime) * this.speed;
        return (this.endY - this.startY) * dt + this.startY;
    }

    // maps the progress through the lookup table to an angle between 0 and PI/2
    public final void updateAngle(double _time) {
        double time = this.reversed ? this.endPosition - _time : _time - this.startTime;
        time *= this.speed;
        double value = 0;
        if(!(time <= 0)) {
            value = 1;
            if(!(time >= 1)) {
                double[] lookupValues = this.lookupValues;
                // Progress 0.5 on a 91-entry table lands at 45.0, giving entry 45; progress 0.505
                // gives 45.45, which lies 45% of the way to entry 46.
                time *= lookupValues.length - 1;
                int val2 = (int) time;
                double val3 = lookupValues[val2];
                value = (lookupValues[val2 + 1] - val3) * (time - val2) + val3;
            }
        }

        double angle = value * (Math.PI / 2);
        this.sinAngle = Math.sin(angle);
        this.cosAngle = Math.cos(angle);
    }

    public static final double[] LOOKUP_TABLE = new double[91];
}
