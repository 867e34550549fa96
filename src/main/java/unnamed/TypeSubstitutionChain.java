/*
 * Composes two TypeSubstitution instances. Both boolean queries are true if either part is true. c
 * and f feed the first substitution's output into the second. d returns the first non-null answer
 * instead of chaining.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class TypeSubstitutionChain extends TypeSubstitution {
    public final TypeSubstitution first;
    public final TypeSubstitution second;

    public TypeSubstitutionChain(TypeSubstitution first, TypeSubstitution second) {
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.TypeSubstitution
    public final boolean a() {
        // Short-circuits, so second.a() is not called when first.a() is true.
        return this.first.a() || this.second.a();
    }

    @Override // unnamed.TypeSubstitution
    public final boolean b() {
        return this.first.b() || this.second.b();
    }

    @Override // unnamed.TypeSubstitution
    public final ItemCollection c(ItemCollection collection) {
        collection.getClass();
        // Order matters: second transforms first's output, so swapping the two can change the
        // result.
        ItemCollection substitute = this.first.c(collection);
        return this.second.c(substitute);
    }

    @Override // unnamed.TypeSubstitution
    public final TypeSubstitutionResult d(KotlinType key) {
        TypeSubstitutionResult substitution = this.first.d(key);
        // The second substitution is consulted only when the first returns null, and it is never
        // applied to the first's non-null result.
        return substitution == null ? this.second.d(key) : substitution;
    }

    @Override // unnamed.TypeSubstitution
    public final KotlinType f(KotlinType key, Variance variance) {
        // The getClass calls throw NullPointerException on a null key or variance before any
        // substitution runs.
        key.getClass();
        variance.getClass();
        KotlinType substituteWithVariance = this.first.f(key, variance);
        return this.second.f(substituteWithVariance, variance);
    }
}
