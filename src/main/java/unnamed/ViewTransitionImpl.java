/*
 * View utilities that call View and ViewGroup's own transition-alpha, bounds and matrix methods
 * directly. Flag changes are the one case delegated, to ViewFlagsCompat.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

public final class ViewTransitionImpl extends ViewUtilsImpl {
    @Override
    public final void setTransitionAlpha(View view, float f) {
        view.setTransitionAlpha(f);
    }

    @Override
    public final float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        view.setLeftTopRightBottom(i, i2, i3, i4);
    }

    @Override
    public final void setViewFlags(int i, View view) {
        // The helper takes the flags first and the view second, the reverse of this method's
        // parameter names.
        ViewFlagsCompat.setFlags(i, view);
    }

    @Override
    public final void transformMatrixToGlobal(View view, Matrix matrix) {
        // The matrix is changed in place. After the call, it maps the view's local coordinates to
        // screen coordinates.
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformMatrixToLocal(ViewGroup viewGroup, Matrix matrix) {
        // The inverse of the method above: the matrix is changed in place to map screen
        // coordinates into this group's local space.
        viewGroup.transformMatrixToLocal(matrix);
    }
}
