/*
 * Gathers a fixed set of collaborators into one object and, once it is filled, builds t from it.
 * The constructor stores most arguments as given and puts constant defaults into c, g, i, m and r.
 * Bits in i can replace the type checker and the fictitious factory list. Several arguments are
 * checked for null up front.
 */
package unnamed;

import java.util.List;

public final class mb1 {
    public final ModuleName a;
    public final ResolveContext b;
    public final MediaHelper c;
    public final tb0 d;
    public final ja e;
    public final ha4 f;
    public final BanDialogs g;
    public final OverrideConflictReporter h;
    public final ObjectPool i;
    public final l12 j;
    public final Iterable k;
    public final kotlin.reflect.jvm.internal.impl.descriptors.b l;
    public final MediaHelper m;
    public final e7 n;
    public final gg4 o;
    public final EntryRegistry p;
    public final TypeConstantsHolder q;
    public final WindowBoundsUtils r;
    public final List s;
    public final kotlin.reflect.jvm.internal.impl.serialization.deserialization.b t;

    /**
     * Only bits 65536 and 524288 of i are read. The first replaces kotlinTypeChecker with
     * Holder.secondInstance, and the second replaces the given list with one holding ba1.a. Either
     * way the argument passed in is ignored.
     */
    public mb1(ModuleName storageManager, ResolveContext moduleDescriptor, tb0 classDataFinder, ja annotationAndConstantLoader, ha4 packageFragmentProvider, OverrideConflictReporter errorReporter, l12 flexibleTypeDeserializer, Iterable typeParameters, kotlin.reflect.jvm.internal.impl.descriptors.b classDescriptorFactories, e7 additionalClassPartsProvider, gg4 samConversionResolver, EntryRegistry contractDeserializer, TypeConstantsHolder kotlinTypeChecker, BanDialogs localClassifierTypeSettings, List fictitiousClassDescriptorFactories, int i) {
        // These defaults are fixed, so callers cannot supply c, g, i, r or m.
        MediaHelper kotlinTypeRefiner = MediaHelper.sharedC;
        BanDialogs lookupTracker = BanDialogs.INSTANCE_THREE;
        ObjectPool typeParameterInitializer = ObjectPool.DEFAULT;
        TypeConstantsHolder kotlinTypeChecker2;
        if ((i & 65536) != 0) {
            TypeConstantsHolder.constants.getClass();
            kotlinTypeChecker2 = Holder.secondInstance;
        } else {
            kotlinTypeChecker2 = kotlinTypeChecker;
        }
        WindowBoundsUtils signaturePropagator = WindowBoundsUtils.DEFAULT;
        List fictitiousClassDescriptorFactories2 = (i & 524288) != 0 ? CoroutineLauncher.listOf(ba1.a) : fictitiousClassDescriptorFactories;
        // Each getClass call throws NullPointerException early for a null argument. Arguments not
        // listed, such as classDataFinder, are stored without a check.
        moduleDescriptor.getClass();
        typeParameters.getClass();
        additionalClassPartsProvider.getClass();
        samConversionResolver.getClass();
        contractDeserializer.getClass();
        kotlinTypeChecker2.getClass();
        this.a = storageManager;
        this.b = moduleDescriptor;
        this.c = kotlinTypeRefiner;
        this.d = classDataFinder;
        this.e = annotationAndConstantLoader;
        this.f = packageFragmentProvider;
        this.g = lookupTracker;
        this.h = errorReporter;
        this.i = typeParameterInitializer;
        this.j = flexibleTypeDeserializer;
        this.k = typeParameters;
        this.l = classDescriptorFactories;
        this.m = wl0.a;
        this.n = additionalClassPartsProvider;
        this.o = samConversionResolver;
        this.p = contractDeserializer;
        this.q = kotlinTypeChecker2;
        this.r = signaturePropagator;
        this.s = fictitiousClassDescriptorFactories2;
        // t is built last and receives this, so every other field is already assigned when it sees
        // the object; moving this line earlier would hand it a half-filled instance.
        this.t = new kotlin.reflect.jvm.internal.impl.serialization.deserialization.b(this);
    }
}
