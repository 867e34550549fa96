/*
 * Draws a corner's shadow as a pie slice filled with a radial gradient. The slice is scaled so it
 * fits bounds that are not square. It fills the shared GradientStyle color and stop arrays in
 * place, builds the gradient from them, and draws under the given matrix inside a save/restore
 * pair. A negative sweep draws the slice with the renderer's colors in reverse order. Otherwise
 * the corner wedge is clipped out and the bounds grow outward by the shadow size.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class CornerShadowDrawer extends MatrixRenderer {

  /**
   * Supplies the arc's bounds, start angle and sweep angle for every draw call.
   */
  public final CornerParams params;

  @Override
  public final void draw(Matrix matrix, GradientStyle shadowRenderer, int shadowSize, Canvas canvas) {
    float startAngle = this.params.startAngle;
    float sweepAngle = this.params.sweepAngle;
    RectF bounds =
        new RectF(this.params.left, this.params.top, this.params.right, this.params.bottom);
    Paint shadowPaint = (Paint) shadowRenderer.gradientStart;
    // True for a negative sweep; this one flag picks both the color order and whether the wedge
    // clip is applied.
    boolean path = sweepAngle < 0.0f;

    Path edgeShadowPath = (Path) shadowRenderer.cachedMatrix;

    // A static array shared by all drawers: each call overwrites entries 0 to 3 before building
    // the gradient from it.
    int[] colors = GradientStyle.shadowColors;
    if (path) {
      colors[0] = 0;
      colors[1] = shadowRenderer.blue;
      colors[2] = shadowRenderer.green;
      colors[3] = shadowRenderer.red;
    } else {
      // Rewinds the cached path and rebuilds it as a closed wedge from the arc's center, so the
      // next clip holds only this corner.
      edgeShadowPath.rewind();
      edgeShadowPath.moveTo(bounds.centerX(), bounds.centerY());
      edgeShadowPath.arcTo(bounds, startAngle, sweepAngle);
      edgeShadowPath.close();
      // A negative inset grows the rect on every side: for a 20-wide arc and shadowSize 5, bounds
      // become 30 wide and the radius becomes 15.
      float inset = -shadowSize;
      bounds.inset(inset, inset);
      colors[0] = 0;
      colors[1] = shadowRenderer.red;
      colors[2] = shadowRenderer.green;
      colors[3] = shadowRenderer.blue;
    }
    float radius = bounds.width() / 2.0f;
    // Stops a zero or negative width from dividing by zero below and from reaching RadialGradient,
    // which rejects a radius that is not positive.
    if (radius <= 0.0f) {
      return;
    }

    // Where the solid shadow color begins, as a fraction of the radius: with radius 15 and
    // shadowSize 5 this is 1 - 5/15 ≈ 0.667.
    float innerStop = 1.0f - (shadowSize / radius);
    float midStop = FragmentTransactions.interpolate(1.0f, innerStop, 2.0f, innerStop);
    float[] stops = GradientStyle.shadowStops;
    stops[1] = innerStop;
    stops[2] = midStop;

    shadowPaint.setShader(new RadialGradient(
          bounds.centerX(),
          bounds.centerY(),
          radius,
          colors,
          stops,
          Shader.TileMode.CLAMP));

    canvas.save();
    canvas.concat(matrix);
    // Squashes the circular gradient along y so it follows an elliptical corner whose height
    // differs from its width.
    canvas.scale(1.0f, bounds.height() / bounds.width());
    if (!path) {
      canvas.clipPath(edgeShadowPath, Region.Op.DIFFERENCE);
      canvas.drawPath(edgeShadowPath, (Paint) shadowRenderer.cachedShader);
    }
    canvas.drawArc(bounds, startAngle, sweepAngle, true, shadowPaint);
    canvas.restore();
  }

  public CornerShadowDrawer(CornerParams cornerParams) {

    super();

    this.params = cornerParams;
  }
}
