/*
 * Models a corner where the lines from a control point to a start point and to an end point meet.
 * The constructor works out unit directions toward both ends and derives a threshold from the
 * corner angle and the start radius. interpolate turns an input value into a radius using that
 * threshold and getMaxValue. The static computeControlPoints builds a CubicCurve from points and
 * factors it is given, and uses none of the instance state.
 */
package unnamed;

public final class CurveSegment {
    public final long control;
    public final long end;
    public final float endRadius;
    public final long endDirection;
    public long current;
    public final long start;
    public final float startRadius;
    public final long startDirection;
    public final float threshold;

    public CurveSegment(long j, long j2, long j3, CornerRadii cornerRadii) {
        this.start = j;
        this.control = j2;
        this.end = j3;
        // This is a unit vector from the control point back toward start. towardEnd below is the
        // same toward end.
        long towardStart = OffsetMath.normalize(OffsetMath.minus(j, j2));
        this.startDirection = towardStart;
        long towardEnd = OffsetMath.normalize(OffsetMath.minus(j3, j2));
        this.endDirection = towardEnd;
        float firstRadius = cornerRadii.startRadius;
        this.startRadius = firstRadius;
        float secondRadius = cornerRadii.endRadius;
        this.endRadius = secondRadius;
        // Both vectors are unit length, so the dot product is the cosine of the corner angle. For
        // a right angle the cosine is 0 and the sine is 1, so the threshold equals startRadius.
        float cosine = OffsetMath.dot(towardStart, towardEnd);
        float f = 1;
        float f2 = CurveMath.defaultFactor;
        float sine = (float) Math.sqrt(f - (cosine * cosine));
        // When the sine is at most 0.001 the corner is almost straight or fully folded. The
        // threshold is then 0, which avoids dividing by a tiny sine.
        this.threshold = sine > 0.001d ? (firstRadius * (f + cosine)) / sine : 0.0f;
        this.current = PackedOffset.of(0.0f, 0.0f);
    }

    // Builds the cubic curve from the start side towards the corner, intersecting the two tangents where possible
    public static CubicCurve computeControlPoints(float f, float f2, long j, long j2, long j3, long j4, long j5, float f3) {
        // direction is the unit vector from j toward j2. curveStart is j moved along it by
        // f*(1+f2).
        long direction = OffsetMath.normalize(OffsetMath.minus(j2, j));
        long curveStart = OffsetMath.plus(j, OffsetMath.times(OffsetMath.times(direction, f), 1.0f + f2));
        long midpoint = OffsetMath.div(OffsetMath.plus(j3, j4), 2.0f);
        // blended moves from j3 toward the midpoint of j3 and j4 by the fraction f2. curveEnd is
        // j5 moved a distance f3 toward blended.
        long blended = PackedOffset.of(CurveMath.lerp(OffsetMath.getX(j3), OffsetMath.getX(midpoint), f2), CurveMath.lerp(OffsetMath.getY(j3), OffsetMath.getY(midpoint), f2));
        long curveEnd = OffsetMath.plus(j5, OffsetMath.times(CurveMath.directionOf(OffsetMath.getX(blended) - OffsetMath.getX(j5), OffsetMath.getY(blended) - OffsetMath.getY(j5)), f3));
        long endOffset = OffsetMath.minus(curveEnd, j5);
        long perpendicular = PackedOffset.of(-OffsetMath.getY(endOffset), OffsetMath.getX(endOffset));
        // Turning a vector a quarter turn twice reverses it, so normal is the negation of
        // endOffset.
        long normal = PackedOffset.of(-OffsetMath.getY(perpendicular), OffsetMath.getX(perpendicular));
        float denominator = OffsetMath.dot(direction, normal);
        PackedOffset intersection = null;
        // Intersects the tangent line through j2 with the line through curveEnd. This is skipped
        // when the direction is nearly parallel to that line or the ratio numerator/denominator
        // would be huge.
        if (!(Math.abs(denominator) < 0.0001f)) {
            float numerator = OffsetMath.dot(OffsetMath.minus(curveEnd, j2), normal);
            if (!(Math.abs(denominator) < Math.abs(numerator) * 0.0001f)) {
                intersection = new PackedOffset(OffsetMath.plus(j2, OffsetMath.times(direction, numerator / denominator)));
            }
        }
        // Without an intersection, j3 serves as the corner point.
        long j6 = intersection != null ? intersection.value : j3;
        // Places the inner control point two thirds of the way from curveStart to the corner
        // point.
        long controlPoint = OffsetMath.div(OffsetMath.plus(curveStart, OffsetMath.times(j6, 2.0f)), 3.0f);
        return new CubicCurve(new float[]{OffsetMath.getX(curveStart), OffsetMath.getY(curveStart), OffsetMath.getX(controlPoint), OffsetMath.getY(controlPoint), OffsetMath.getX(j6), OffsetMath.getY(j6), OffsetMath.getX(curveEnd), OffsetMath.getY(curveEnd)});
    }

    /**
     * Returns 0 up to the threshold, rises linearly to endRadius at getMaxValue, and stays at
     * endRadius beyond it. For example, with threshold 10 and endRadius 1 the maximum is 20, so f
     * = 15 gives 1*(15-10)/(20-10) = 0.5.
     */
    public final float interpolate(float f) {
        if (f > getMaxValue()) {
            return this.endRadius;
        }
        float f2 = this.threshold;
        return f > f2 ? (this.endRadius * (f - f2)) / (getMaxValue() - f2) : 0.0f;
    }

    public final float getMaxValue() {
        return (1.0f + this.endRadius) * this.threshold;
    }
}
