/*
 * Holds a vector image's tree and drawing settings: a root group of nested groups and paths, base
 * and viewport sizes, root alpha, an optional name, and reusable scratch Path, Matrix, PathMeasure
 * and Paint objects. drawNode walks the tree depth-first, composing each group's transform onto
 * its parent's and scaling viewport coordinates to the requested pixel size, then uses each path
 * either as a clip or to fill and stroke. The scratch objects are shared by every node, so each
 * path is finished before the next reuses them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Shader;

import java.util.ArrayList;

public final class VectorRenderState {
    public static final Matrix IDENTITY_MATRIX = new Matrix();
    /**
     * Scratch matrix rewritten for each path: the composed group transform followed by the
     * viewport-to-pixel scale.
     */
    public final Matrix finalPathMatrix = new Matrix();
    public int rootAlpha = 255;
    public Paint strokePaint;
    public Paint fillPaint;
    public PathMeasure pathMeasure;
    public final vm6 rootGroup;
    public float baseWidth = 0.0F;
    public float baseHeight = 0.0F;
    public float viewportWidth = 0.0F;
    public float viewportHeight = 0.0F;
    public String name = null;
    public Boolean autoMirrored = null;
    public final Path sourcePath;
    public final Path renderPath;
    public final ArrayMap2 namedNodes = new ArrayMap2(0);

    public final void drawNode(vm6 group, Matrix parentMatrix, Canvas canvas, int width, int height) {
        Matrix matrix = group.a;
        ArrayList children = group.b;
        // The parent's matrix is copied into the group's own matrix, then pre-concatenated with
        // another of the group's matrices, so that transform applies to points before the
        // ancestors' ones.
        matrix.set(parentMatrix);
        matrix.preConcat(group.j);
        // The save here and the restore at the end confine any clip set by a child path to this
        // group's later children.
        canvas.save();
        for (int i = 0; i < children.size(); i++) {
            VNode vNode = (VNode) children.get(i);
            if (vNode instanceof vm6) {
                drawNode((vm6) vNode, matrix, canvas, width, height);
            } else if (vNode instanceof VPathData) {
                VPathData vPathData = (VPathData) vNode;
                float f = width;
                // Per-axis viewport-to-pixel scale, e.g. width 96 over viewportWidth 24 gives 4; a
                // zero viewport size makes it infinite.
                float f2 = f / this.viewportWidth;
                float f3 = height;
                float f4 = f3 / this.viewportHeight;
                float min = Math.min(f2, f4);
                Matrix matrix2 = this.finalPathMatrix;
                matrix2.set(matrix);
                matrix2.postScale(f2, f4);
                // Maps the unit vectors (0,1) and (1,0) through the group matrix; the absolute
                // cross product divided by the longer result estimates its scale. For a uniform
                // scale of 2 they become (0,2) and (2,0), the cross product is -4 and abs is 4 / 2
                // = 2.
                float[] fArr = {0.0F, 1.0f, 1.0f, 0.0F};
                matrix.mapVectors(fArr);
                float hypot = (float) Math.hypot(fArr[0], fArr[1]);
                float hypot2 = (float) Math.hypot(fArr[2], fArr[3]);
                float f5 = (fArr[0] * fArr[3]) - (fArr[1] * fArr[2]);
                float max = Math.max(hypot, hypot2);
                float abs = max > 0.0F ? Math.abs(f5) / max : 0.0F;
                // A degenerate matrix, with a zero cross product such as a scale of 0 on either
                // axis, skips the path entirely.
                if (abs != 0.0F) {
                    Path path = this.sourcePath;
                    path.reset();
                    PathNode[] pathNodeArr = vPathData.nodes;
                    if (pathNodeArr != null) {
                        PathNode.toPath(pathNodeArr, path);
                    }
                    Path path2 = this.renderPath;
                    path2.reset();
                    // Paths of type tm6 are never painted; they only clip, with fill rule 0 giving
                    // winding and any other value even-odd.
                    if (vPathData instanceof tm6) {
                        path2.setFillType(vPathData.fillRule == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                        path2.addPath(path, matrix2);
                        canvas.clipPath(path2);
                    } else {
                        // Every other path must be a um6, or this cast throws ClassCastException.
                        um6 fullPath = (um6) vPathData;
                        float f6 = fullPath.i;
                        // Trim the path to the requested start/end fractions, shifted by the offset.
                        if (f6 != 0.0F || fullPath.j != 1.0f) {
                            float f7 = fullPath.k;
                            // Example: fractions 0.5 and 1.0 with offset 0.25 become 0.75 and
                            // 0.25; start exceeds end, so the pieces from 0.75 to 1 and from 0 to
                            // 0.25 of the length are joined. With end 1.0 and no offset, the end
                            // wraps to 0 and the second piece is empty.
                            float f8 = (f6 + f7) % 1.0f;
                            float f9 = (fullPath.j + f7) % 1.0f;
                            if (this.pathMeasure == null) {
                                this.pathMeasure = new PathMeasure();
                            }
                            this.pathMeasure.setPath(path, false);
                            float length = this.pathMeasure.getLength();
                            float f10 = f8 * length;
                            float f11 = f9 * length;
                            path.reset();
                            PathMeasure pathMeasure = this.pathMeasure;
                            if (f10 > f11) {
                                pathMeasure.getSegment(f10, length, path, true);
                                this.pathMeasure.getSegment(0.0F, f11, path, true);
                            } else {
                                pathMeasure.getSegment(f10, f11, path, true);
                            }
                            path.rLineTo(0.0F, 0.0F);
                        }
                        path2.addPath(path, matrix2);
                        Allocator2 allocator2 = fullPath.f;
                        // Fill is skipped when there is no shader and the color is 0.
                        if (((Shader) allocator2.shader) != null || allocator2.color != 0) {
                            if (this.fillPaint == null) {
                                // Flag 1 is Paint.ANTI_ALIAS_FLAG; the paint is created once and
                                // reused for every filled path.
                                Paint paint = new Paint(1);
                                this.fillPaint = paint;
                                paint.setStyle(Paint.Style.FILL);
                            }
                            Paint paint2 = this.fillPaint;
                            Shader shader = (Shader) allocator2.shader;
                            if (shader != null) {
                                shader.setLocalMatrix(matrix2);
                                paint2.setShader(shader);
                                paint2.setAlpha(Math.round(fullPath.h * 255.0f));
                            } else {
                                paint2.setShader(null);
                                paint2.setAlpha(255);
                                int color = allocator2.color;
                                // The color's own alpha is scaled while RGB is kept: 0x80FF0000
                                // with multiplier 0.5 has alpha 128 × 0.5 = 64, giving 0x40FF0000.
                                paint2.setColor((color & 0xffffff) | ((int) (Color.alpha(color) * fullPath.h) << 24));
                            }
                            paint2.setColorFilter(null);
                            path2.setFillType(fullPath.fillRule == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                            canvas.drawPath(path2, paint2);
                        }
                        Allocator2 allocator22 = fullPath.d;
                        if (((Shader) allocator22.shader) != null || allocator22.color != 0) {
                            if (this.strokePaint == null) {
                                Paint paint3 = new Paint(1);
                                this.strokePaint = paint3;
                                paint3.setStyle(Paint.Style.STROKE);
                            }
                            Paint paint4 = this.strokePaint;
                            Paint.Join join = fullPath.m;
                            if (join != null) {
                                // Join and cap are only set when present, so a null keeps whatever
                                // the shared stroke paint last used.
                                paint4.setStrokeJoin(join);
                            }
                            Paint.Cap cap = fullPath.l;
                            if (cap != null) {
                                paint4.setStrokeCap(cap);
                            }
                            paint4.setStrokeMiter(fullPath.n);
                            Shader shader2 = (Shader) allocator22.shader;
                            if (shader2 != null) {
                                shader2.setLocalMatrix(matrix2);
                                paint4.setShader(shader2);
                                paint4.setAlpha(Math.round(fullPath.g * 255.0f));
                            } else {
                                paint4.setShader(null);
                                paint4.setAlpha(255);
                                int color2 = allocator22.color;
                                paint4.setColor((color2 & 0xffffff) | ((int) (Color.alpha(color2) * fullPath.g) << 24));
                            }
                            paint4.setColorFilter(null);
                            // Stroke width follows the smaller axis scale times the group scale:
                            // width 2 with min 4 and abs 1 gives 8 pixels.
                            paint4.setStrokeWidth(fullPath.e * (min * abs));
                            canvas.drawPath(path2, paint4);
                        }
                    }
                }
            }
        }
        canvas.restore();
    }

    public int getRootAlpha() {
        return this.rootAlpha;
    }

    public float getAlpha() {
        return getRootAlpha() / 255.0f;
    }

    public void setAlpha(float f) {
        // The cast truncates with no clamping: 0.5 gives 127, not 128, and 2.0 gives 510.
        setRootAlpha((int) (f * 255.0f));
    }

    public void setRootAlpha(int i) {
        this.rootAlpha = i;
    }

    public VectorRenderState(VectorRenderState vectorRenderState) {
        // Paints, the path measure and the scratch matrix are not carried over; the paints and
        // measure are made again on first use.
        this.rootGroup = new vm6(vectorRenderState.rootGroup, this.namedNodes);
        this.sourcePath = new Path(vectorRenderState.sourcePath);
        this.renderPath = new Path(vectorRenderState.renderPath);
        this.baseWidth = vectorRenderState.baseWidth;
        this.baseHeight = vectorRenderState.baseHeight;
        this.viewportWidth = vectorRenderState.viewportWidth;
        this.viewportHeight = vectorRenderState.viewportHeight;
        this.rootAlpha = vectorRenderState.rootAlpha;
        this.name = vectorRenderState.name;
        String str = vectorRenderState.name;
        if (str != null) {
            // The copy, not the source, is registered in this copy's own map under the shared
            // name.
            this.namedNodes.put(str, this);
        }
        this.autoMirrored = vectorRenderState.autoMirrored;
    }

    public VectorRenderState() {
        this.rootGroup = new vm6();
        this.sourcePath = new Path();
        this.renderPath = new Path();
    }
}
