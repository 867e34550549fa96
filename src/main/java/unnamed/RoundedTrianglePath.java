/*
 * Edge shape that draws a pointed tip of two lines meeting at (y, top), with ends half a chord to
 * each side. For r = 10, halfChord and rise are about 7.07 and top is about -4.14, so the ends sit
 * at y ± 7.07 with height 2.93.
 */
package unnamed;

public final class RoundedTrianglePath extends EdgeShape {
    public final float radius;

    public RoundedTrianglePath(float f) {
        super(0);
        // The radius is kept 0.001 below the value given.
        this.radius = f - 0.001f;
    }

    @Override
    public final void applyPath(float offset, float y, float x, ShapePathBuilder path) {
        double r = this.radius;
        float halfChord = (float) (Math.sqrt(2.0d) * r / 2.0d);
        float rise = (float) Math.sqrt(Math.pow(r, 2.0d) - Math.pow(halfChord, 2.0d));
        float top = (float) -(Math.sqrt(2.0d) * r - r);
        path.reset(y - halfChord, top + rise, 270.0f, 0.0f);
        path.lineTo(y, top);
        path.lineTo(y + halfChord, top + rise);
    }
}
