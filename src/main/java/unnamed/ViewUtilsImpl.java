/*
 * Calls View methods that may be missing at run time and records each failure in a static flag, so
 * later calls become silent no-ops instead of throwing again. On SDK 28, the view-flags update
 * instead writes View's private mViewFlags field by reflection; the field is looked up once and
 * cached in MediaUtils2.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public class ViewUtilsImpl extends MediaUtils2 {
    /**
     * These flags start true, only ever change from true to false, and are shared by all
     * instances.
     */
    public static boolean sTransformGlobalAvailable = true;
    public static boolean sTransformLocalAvailable = true;
    public static boolean sSetLeftTopRightBottomAvailable = true;
    public static boolean sSetViewFlagsAvailable = true;

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (sSetLeftTopRightBottomAvailable) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError unused) {
                // Once the flag is false, the method is not tried again for the rest of the
                // process.
                sSetLeftTopRightBottomAvailable = false;
            }
        }
    }

    public void setViewFlags(int flags, View view) {
        // Only SDK 28 takes the reflective path; every other level goes through ViewFlagsCompat.
        if (Build.VERSION.SDK_INT != 28) {
            if (sSetViewFlagsAvailable) {
                try {
                    ViewFlagsCompat.setTransitionVisibility(flags, view);
                    return;
                } catch (NoSuchMethodError unused) {
                    sSetViewFlagsAvailable = false;
                    return;
                }
            }
            return;
        }
        if (!MediaUtils2.viewFlagsFieldFetched) {
            try {
                Field field = View.class.getDeclaredField("mViewFlags");
                MediaUtils2.viewFlagsField = field;
                field.setAccessible(true);
            } catch (NoSuchFieldException unused2) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
            }
            // Marked as fetched even when the field is missing, so the lookup is never repeated; a
            // null field then makes this method a no-op.
            MediaUtils2.viewFlagsFieldFetched = true;
        }
        Field field2 = MediaUtils2.viewFlagsField;
        if (field2 != null) {
            try {
                // Clear the visibility bits before applying the new ones
                int viewFlags = field2.getInt(view) & (-13);
                field2.setInt(view, viewFlags | flags);
            } catch (IllegalAccessException unused3) {
            }
        }
    }

    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (sTransformGlobalAvailable) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError unused) {
                sTransformGlobalAvailable = false;
            }
        }
    }

    public void transformMatrixToLocal(ViewGroup viewGroup, Matrix matrix) {
        if (sTransformLocalAvailable) {
            try {
                viewGroup.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError unused) {
                sTransformLocalAvailable = false;
            }
        }
    }
}
