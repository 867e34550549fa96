/*
 * Completer resolver for a DeferrableSurface. The mode picks which surface field receives the
 * completer: d for mode 0, f for any other mode. The field is written while synchronized on the
 * surface's a object, matching other code that locks on it. The method returns a label built from
 * the surface's string form, naming termination or close.
 */
package unnamed;

public final class SurfaceTerminationResolver implements CompleterResolver {

    public final int mode;
    public final DeferrableSurface surface;

    public SurfaceTerminationResolver(DeferrableSurface surface, int mode) {
        this.mode = mode;
        this.surface = surface;
    }

    @Override
    public final Object resolve(androidx.concurrent.futures.b completer) {
        switch (mode) {
            case 0:
                DeferrableSurface deferrableSurface = surface;
                synchronized (deferrableSurface.a) {
                    deferrableSurface.d = completer;
                }
                StringBuilder sb = new StringBuilder("DeferrableSurface-termination(");
                sb.append(deferrableSurface);
                sb.append(")");
                return sb.toString();
            default:
                DeferrableSurface deferrableSurface2 = surface;
                synchronized (deferrableSurface2.a) {
                    deferrableSurface2.f = completer;
                }
                StringBuilder sb2 = new StringBuilder("DeferrableSurface-close(");
                sb2.append(deferrableSurface2);
                sb2.append(")");
                return sb2.toString();
        }
    }
}
