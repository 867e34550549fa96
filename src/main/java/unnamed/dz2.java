/*
 * An immutable bundle of 24 references, with no behavior of its own. Twenty-two are taken from
 * constructor arguments, and two come from static constants, so the constructor's parameter list
 * skips those two positions.
 */
package unnamed;

public final class dz2 {
    public final ModuleName a;
    public final RefreshListener3 b;
    public final ViewDelegate c;
    public final kotlin.reflect.jvm.internal.impl.load.kotlin.c d;
    public final MediaHelper e;
    public final OverrideConflictReporter f;
    public final AppUtils5 g;
    public final PermissionHelper h;
    public final BanDialogs i;
    public final AuthSession j;
    public final ViewHelper k;
    public final Router l;
    public final ExposureEvent m;
    public final ObjectPool n;
    public final ResolveContext o;
    public final kotlin.reflect.jvm.internal.impl.builtins.b p;
    public final JavaAnnotationArgumentLoader q;
    public final kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b r;
    public final ImageLoader s;
    public final ActionMapHolder t;
    public final TypeConstantsHolder u;
    public final kotlin.reflect.jvm.internal.impl.load.java.e v;
    public final ViewFilter w;
    public final DefaultsHolder x;

    public dz2(ModuleName moduleName, RefreshListener3 refreshListener, ViewDelegate viewDelegate, kotlin.reflect.jvm.internal.impl.load.kotlin.c kotlinComponent, MediaHelper mediaHelper, OverrideConflictReporter overrideConflictReporter, PermissionHelper permissionHelper, BanDialogs banDialogs, AuthSession authSession, ViewHelper viewHelper, Router router, ExposureEvent exposureEvent, ObjectPool objectPool, ResolveContext resolveContext, kotlin.reflect.jvm.internal.impl.builtins.b builtInsComponent, JavaAnnotationArgumentLoader annotationArgumentLoader, kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b enhancementComponent, ImageLoader imageLoader, ActionMapHolder actionMapHolder, TypeConstantsHolder typeConstantsHolder, kotlin.reflect.jvm.internal.impl.load.java.e javaComponent, ViewFilter viewFilter) {
        // g and x are not constructor parameters; every instance shares the same static objects
        // from AppUtils5.lite and BanDialogs.HELPER.
        this.g = AppUtils5.lite;
        this.x = BanDialogs.HELPER;
        // The parameters map to the fields in letter order, jumping from f to h. Adding a field
        // means keeping this positional mapping in step with every caller.
        this.a = moduleName;
        this.b = refreshListener;
        this.c = viewDelegate;
        this.d = kotlinComponent;
        this.e = mediaHelper;
        this.f = overrideConflictReporter;
        this.h = permissionHelper;
        this.i = banDialogs;
        this.j = authSession;
        this.k = viewHelper;
        this.l = router;
        this.m = exposureEvent;
        this.n = objectPool;
        this.o = resolveContext;
        this.p = builtInsComponent;
        this.q = annotationArgumentLoader;
        this.r = enhancementComponent;
        this.s = imageLoader;
        this.t = actionMapHolder;
        this.u = typeConstantsHolder;
        this.v = javaComponent;
        this.w = viewFilter;
    }
}
