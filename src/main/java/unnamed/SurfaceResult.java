/*
 * Immutable pair of a result code and a non-null Surface, with equality, hashing and toString over
 * both fields.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceResult {
    public final Surface surface;
    public final int resultCode;

    public SurfaceResult(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        // A null surface is reported and then rejected; throw null raises a NullPointerException,
        // so no instance holds a null surface.
        if (surface == null) {
            ErrorLogger.reportNull("Null surface");
            throw null;
        }
        this.surface = surface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SurfaceResult) {
	        SurfaceResult result = (SurfaceResult) obj;
	        if (this.resultCode == result.resultCode && this.surface.equals(result.surface)) {
	            return true;
	        }
    	}
        return false;
    }

    @Override
    public final int hashCode() {
        // The code is xored with 1000003 and multiplied before the surface hash is xored in, so
        // results that are equal hash alike.
        return ((this.resultCode ^ 1000003) * 1000003) ^ this.surface.hashCode();
    }

    @Override
    public final String toString() {
        return "Result{resultCode=" + this.resultCode + ", surface=" + this.surface + "}";
    }
}
