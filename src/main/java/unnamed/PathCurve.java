/*
 * Builds a piecewise 2D path through points placed at the knot times xs. Each interval becomes one
 * SplineMotion, either a straight line or a quarter-ellipse arc. The constructor precomputes a
 * normalized arc-length table for each arc so it can be sampled evenly. evaluate, evaluateAll and
 * evaluateAllFloat share one lookup: before the first start time or after the last end position
 * the value continues linearly; otherwise it comes from the first segment whose end covers t. The
 * derivative methods clamp t into the knot range instead of extrapolating.
 */
package unnamed;

import java.util.Arrays;

public final class PathCurve extends AppUtils6 {
    /**
     * Segment boundary times. There are xs.length - 1 segments, and the evaluation methods read
     * segments[0], so at least two knots are needed.
     */
    public final double[] xs;
    public final SplineMotion[] segments;

    /**
     * kinds[i] picks the shape of segment i, and points[i] supplies at least an x and a y. kinds
     * needs xs.length - 1 entries and points needs xs.length entries.
     */
    public PathCurve(int[] kinds, double[] xs, double[][] points) {
        this.xs = xs;
        this.segments = new SplineMotion[xs.length - 1];
        // Remembers the last explicit arc direction (1 or 2) so that kind 3 can flip it; it starts
        // at 1, so a leading kind 3 gives 2.
        int arcMode = 1;
        int prev = 1;
        int i = 0;
        while (true) {
            SplineMotion[] segs = this.segments;
            if (i >= segs.length) return;
            int kind = kinds[i];
            if (kind == 1 || kind == 2) {
                arcMode = kind;
            } else if (kind == 3) {
                // alternates between the two arc directions
                arcMode = arcMode != 1 ? 1 : 2;
            }
            // Maps each kind to an internal mode: 0 becomes 3 (a line), 1, 2, 4 and 5 keep their
            // value, 3 takes the flipped arcMode, and any other kind reuses the previous segment's
            // mode. For example, kinds {1,3,3} give modes 1, 2, 1.
            prev = kind != 0 ? (kind != 1 ? (kind != 2 ? (kind != 3 ? (kind != 4 ? (kind != 5 ? prev : 5) : 4) : arcMode) : 2) : 1) : 3;
            double t0 = xs[i];
            double t1 = xs[i + 1];
            double[] p0 = points[i];
            double x0 = p0[0], y0 = p0[1];
            double[] p1 = points[i + 1];
            double x1 = p1[0], y1 = p1[1];
            SplineMotion spline = new SplineMotion();
            spline.finished = false;
            double deltaX = x1 - x0;
            double deltaY = y1 - y0;
            // Mode 1 reverses the arc, while mode 2 and any unlisted mode keep the normal
            // orientation. Modes 4 and 5 choose from the sign of deltaY: under mode 4, a rising y
            // reverses the arc. Mode 3 falls to the default here but is forced to a line just
            // below.
            switch (prev) {
                case 1:
                    spline.reversed = true;
                    break;
                case 2:
                default:
                    spline.reversed = false;
                    break;
                case 4:
                    spline.reversed = deltaY > 0.0;
                    break;
                case 5:
                    spline.reversed = deltaY < 0.0;
                    break;
            }
            spline.startTime = t0;
            spline.endPosition = t1;
            // The speed is the reciprocal of the segment's duration, so repeated knot times make
            // it infinite.
            spline.speed = 1.0 / (t1 - t0);
            if (3 == prev) spline.finished = true;
            // A segment becomes a line in mode 3 or when either delta is under 0.001, because an
            // ellipse with a near-zero axis degenerates. For example, (0,0) to (5,0.0005) becomes
            // a line. startValue then holds the chord length, and offsetX and offsetY hold the
            // constant velocity.
            if (spline.finished || Math.abs(deltaX) < 0.001 || Math.abs(deltaY) < 0.001) {
                spline.finished = true;
                spline.startX = x0;
                spline.endX = x1;
                spline.startY = y0;
                spline.endY = y1;
                spline.startValue = Math.hypot(deltaY, deltaX);
                spline.length = spline.startValue * spline.speed;
                spline.offsetX = deltaX / (t1 - t0);
                spline.offsetY = deltaY / (t1 - t0);
            } else {
                double[] table = new double[101];
                spline.lookupValues = table;
                // Radii signs and the anchor depend on orientation. offsetX and offsetY become
                // (x1, y0) when reversed and (x0, y1) otherwise.
                double radiusX = spline.reversed ? -deltaX : deltaX;
                spline.radius = radiusX;
                double radiusY = spline.reversed ? deltaY : -deltaY;
                spline.radiusY = radiusY;
                spline.offsetX = spline.reversed ? x1 : x0;
                spline.offsetY = spline.reversed ? y0 : y1;
                double deltaY2 = y0 - y1;
                double lineX = 0.0;
                double lineY = 0.0;
                double arcLength = 0.0;
                int j = 0;
                // This static table is shared across segments and overwritten for each arc; only
                // entries 1 to 90 are written here.
                double[] totalLengths = SplineMotion.LOOKUP_TABLE;
                // Samples the quarter ellipse at each whole degree from 0 to 90 and sums the chord
                // lengths. For deltaX = deltaY = 1 the sum approaches the quarter-circle length
                // π/2 ≈ 1.571.
                while (j <= 90) {
                    double angle = Math.toRadians((j * 90.0) / 90.0);
                    double currentX = Math.sin(angle) * deltaX;
                    double currentY = deltaY2 * Math.cos(angle);
                    if (j > 0) {
                        arcLength += Math.hypot(currentX - lineX, currentY - lineY);
                        totalLengths[j] = arcLength;
                    }
                    lineX = currentX;
                    lineY = currentY;
                    j++;
                }
                spline.startValue = arcLength;
                // Normalizes the cumulative lengths, so entry j becomes the fraction of the arc
                // length reached at j degrees and entry 90 becomes exactly 1.
                for (int k = 0; k <= 90; k++) {
                    totalLengths[k] = totalLengths[k] / arcLength;
                }
                // Inverts that mapping into 101 entries. table[k] is the angle fraction (of 90°)
                // at which k% of the length is reached, found by binary search plus linear
                // interpolation between neighbouring degrees. On a circle, 50% of the length lies
                // at 45°, so table[50] = 0.5. An insertion point of 0 maps to 0.
                for (int k = 0; k <= 100; k++) {
                    double percentage = k / 100.0;
                    int idx = Arrays.binarySearch(totalLengths, percentage);
                    if (idx >= 0) {
                        table[k] = idx / 90.0;
                    } else if (idx == -1) {
                        table[k] = 0.0;
                    } else {
                        int highIdx = -idx - 1;
                        double lower = totalLengths[highIdx - 1];
                        double high = totalLengths[highIdx];
                        double interpolatedIdx = (percentage - lower) / (high - lower) + (highIdx - 1);
                        table[k] = interpolatedIdx / 90.0;
                    }
                }
                // In both branches, length is the total length multiplied by speed, i.e. distance
                // per unit of time.
                spline.length = spline.startValue * spline.speed;
            }
            segs[i] = spline;
            i++;
        }
    }

    @Override
    public final double evaluate(double t) {
        // Before the first segment: the value at its start time plus its slope times the negative
        // offset delta, which is a linear extrapolation. Line segments use offsetX as the slope;
        // arcs are positioned with updateAngle first and then read through the getters.
        if (t < this.segments[0].startTime) {
            double delta = t - this.segments[0].startTime;
            if (this.segments[0].finished) {
                return this.segments[0].interpolateX(this.segments[0].startTime) + this.segments[0].offsetX * delta;
            }
            this.segments[0].updateAngle(this.segments[0].startTime);
            return this.segments[0].getCurrentX() + this.segments[0].getOffsetX() * delta;
        } else if (t > this.segments[this.segments.length - 1].endPosition) {
            double limit = this.segments[this.segments.length - 1].endPosition;
            double delta = t - limit;
            if (this.segments[this.segments.length - 1].finished) {
                return this.segments[this.segments.length - 1].interpolateX(limit) + this.segments[this.segments.length - 1].offsetX * delta;
            }
            this.segments[this.segments.length - 1].updateAngle(t);
            return this.segments[this.segments.length - 1].getCurrentX() + this.segments[this.segments.length - 1].getOffsetX() * delta;
        } else {
            // Scans the segments in order and uses the first whose end covers t, so a t exactly on
            // a knot belongs to the earlier segment. NaN is returned only when no segment matches,
            // for example when t is NaN.
            for (int i = 0; i < this.segments.length; i++) {
                if (t <= this.segments[i].endPosition) {
                    if (this.segments[i].finished) {
                        return this.segments[i].interpolateX(t);
                    }
                    this.segments[i].updateAngle(t);
                    return this.segments[i].getCurrentX();
                }
            }
            return Double.NaN;
        }
    }

    @Override
    public final void evaluateAll(double t, double[] point) {
        if (t < this.segments[0].startTime) {
            double delta = t - this.segments[0].startTime;
            if (this.segments[0].finished) {
                point[0] = this.segments[0].interpolateX(this.segments[0].startTime) + this.segments[0].offsetX * delta;
                point[1] = this.segments[0].interpolateY(this.segments[0].startTime) + this.segments[0].offsetY * delta;
                return;
            }
            this.segments[0].updateAngle(this.segments[0].startTime);
            point[0] = this.segments[0].getCurrentX() + this.segments[0].getOffsetX() * delta;
            point[1] = this.segments[0].getCurrentY() + this.segments[0].getOffsetY() * delta;
        } else if (t > this.segments[this.segments.length - 1].endPosition) {
            double limit = this.segments[this.segments.length - 1].endPosition;
            double delta = t - limit;
            if (this.segments[this.segments.length - 1].finished) {
                point[0] = this.segments[this.segments.length - 1].interpolateX(limit) + this.segments[this.segments.length - 1].offsetX * delta;
                point[1] = this.segments[this.segments.length - 1].interpolateY(limit) + this.segments[this.segments.length - 1].offsetY * delta;
            } else {
                this.segments[this.segments.length - 1].updateAngle(t);
                point[0] = this.segments[this.segments.length - 1].getCurrentX() + this.segments[this.segments.length - 1].getOffsetX() * delta;
                point[1] = this.segments[this.segments.length - 1].getCurrentY() + this.segments[this.segments.length - 1].getOffsetY() * delta;
            }
        } else {
            for (int i = 0; i < this.segments.length; i++) {
                if (t <= this.segments[i].endPosition) {
                    if (this.segments[i].finished) {
                        point[0] = this.segments[i].interpolateX(t);
                        point[1] = this.segments[i].interpolateY(t);
                        return;
                    }
                    this.segments[i].updateAngle(t);
                    point[0] = this.segments[i].getCurrentX();
                    point[1] = this.segments[i].getCurrentY();
                    return;
                }
            }
        }
    }

    @Override
    public final void evaluateAllFloat(double t, float[] point) {
        if (t < this.segments[0].startTime) {
            double delta = t - this.segments[0].startTime;
            if (this.segments[0].finished) {
                point[0] = (float) (this.segments[0].interpolateX(this.segments[0].startTime) + this.segments[0].offsetX * delta);
                point[1] = (float) (this.segments[0].interpolateY(this.segments[0].startTime) + this.segments[0].offsetY * delta);
                return;
            }
            this.segments[0].updateAngle(this.segments[0].startTime);
            point[0] = (float) (this.segments[0].getCurrentX() + this.segments[0].getOffsetX() * delta);
            point[1] = (float) (this.segments[0].getCurrentY() + this.segments[0].getOffsetY() * delta);
        } else if (t > this.segments[this.segments.length - 1].endPosition) {
            double limit = this.segments[this.segments.length - 1].endPosition;
            double delta = t - limit;
            if (this.segments[this.segments.length - 1].finished) {
                point[0] = (float) (this.segments[this.segments.length - 1].interpolateX(limit) + this.segments[this.segments.length - 1].offsetX * delta);
                point[1] = (float) (this.segments[this.segments.length - 1].interpolateY(limit) + this.segments[this.segments.length - 1].offsetY * delta);
            } else {
                this.segments[this.segments.length - 1].updateAngle(t);
                point[0] = (float) (this.segments[this.segments.length - 1].getCurrentX() + this.segments[this.segments.length - 1].getOffsetX() * delta);
                point[1] = (float) (this.segments[this.segments.length - 1].getCurrentY() + this.segments[this.segments.length - 1].getOffsetY() * delta);
            }
        } else {
            for (int i = 0; i < this.segments.length; i++) {
                if (t <= this.segments[i].endPosition) {
                    if (this.segments[i].finished) {
                        point[0] = (float) this.segments[i].interpolateX(t);
                        point[1] = (float) this.segments[i].interpolateY(t);
                        return;
                    }
                    this.segments[i].updateAngle(t);
                    point[0] = (float) this.segments[i].getCurrentX();
                    point[1] = (float) this.segments[i].getCurrentY();
                    return;
                }
            }
        }
    }

    @Override
    public final double derivative(double t) {
        double position = t;
        if (t < this.segments[0].startTime) {
            position = this.segments[0].startTime;
        }
        if (position > this.segments[this.segments.length - 1].endPosition) {
            position = this.segments[this.segments.length - 1].endPosition;
        }
        for (int i = 0; i < this.segments.length; i++) {
            if (position <= this.segments[i].endPosition) {
                if (this.segments[i].finished) {
                    return this.segments[i].offsetX;
                }
                this.segments[i].updateAngle(position);
                return this.segments[i].getOffsetX();
            }
        }
        return Double.NaN;
    }

    @Override
    public final void derivativeAll(double t, double[] point) {
        double position = t;
        if (t < this.segments[0].startTime) {
            position = this.segments[0].startTime;
        } else if (position > this.segments[this.segments.length - 1].endPosition) {
            position = this.segments[this.segments.length - 1].endPosition;
        }
        for (int i = 0; i < this.segments.length; i++) {
            if (position <= this.segments[i].endPosition) {
                if (this.segments[i].finished) {
                    point[0] = this.segments[i].offsetX;
                    point[1] = this.segments[i].offsetY;
                    return;
                }
                this.segments[i].updateAngle(position);
                point[0] = this.segments[i].getOffsetX();
                point[1] = this.segments[i].getOffsetY();
                return;
            }
        }
    }

    @Override
    public final double[] getKnots() {
        return this.xs;
    }
}
