/*
 * Surface output whose surface future depends on kind. Kind 0 wraps a Surface that is already
 * available in a completed future. Kind 1 returns the surfaceFuture of a ViewfinderSize.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class SurfaceOutput extends da1 {
    public final int kind;
    public final Object source;


    public SurfaceOutput(Surface surface) {
        // The two Surface constructors both set kind 0; only the ViewfinderSize constructor sets
        // kind 1.
        super(k, 0);
        this.kind = 0;
        this.source = surface;
    }

    @Override
    public final PendingFuture f() {
        switch (this.kind) {
            case 0:
                Surface surface = (Surface) this.source;
                return Equality.completedFuture(surface);
            default:
                ViewfinderSize viewfinderSize = (ViewfinderSize) this.source;
                return viewfinderSize.surfaceFuture;
        }
    }

    public SurfaceOutput(Surface surface, Size size, int format) {
        super(size, format);
        this.kind = 0;
        this.source = surface;
    }

    public SurfaceOutput(ViewfinderSize viewfinderSize, Size size) {
        // Kind 1 always passes format 34 to the base class, whatever the caller wants.
        super(size, 34);
        this.kind = 1;
        this.source = viewfinderSize;
    }
}
