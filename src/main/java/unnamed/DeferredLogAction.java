package unnamed;

/**
 * Kinds 0 and 1 open the profile of the user whose id is the value's text (not from the home page)
 * and return Unit. Any other kind returns the value itself.
 */
public final class DeferredLogAction implements NoArgFunction {
    public final int kind;
    public final Object value;

    /**
     * Fixes kind 2, so invoke only hands back the value.
     */
    public DeferredLogAction(Object obj) {
        this.kind = 2;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        Object unit = UnitValue.INSTANCE;
        Object obj = this.value;
        switch (this.kind) {
            case 0:
                // A null value throws here.
                RouteUtils2.openProfile(obj.toString(), false);
                return unit;
            case 1:
                RouteUtils2.openProfile(obj.toString(), false);
                return unit;
            default:
                return obj;
        }
    }

    public DeferredLogAction(Object owner, Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }
}
