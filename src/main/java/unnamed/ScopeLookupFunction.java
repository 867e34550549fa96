/*
 * Maps a name to a scope lookup result: kind 0 asks the owner's delegate for functions with that
 * name, and any other kind asks for properties. Both use FOR_NON_TRACKED_SCOPE as the lookup
 * location and pass the raw matches through the owner's createResult. A null name is reported to
 * ScopedLookup before a NullPointerException is raised.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public final class ScopeLookupFunction implements OneArgFunction {
    public final int kind;
    public final ScopedLookup owner;

    public ScopeLookupFunction(ScopedLookup scopedLookup, int i) {
        this.kind = i;
        this.owner = scopedLookup;
    }

    @Override
    public final Object invoke(Object obj) {
        NoLookupLocation location = NoLookupLocation.FOR_NON_TRACKED_SCOPE;
        ScopedLookup owner = this.owner;
        switch (this.kind) {
            case 0: {
                NameKey name = (NameKey) obj;
                if (name == null) {
                    ScopedLookup.reportNull(8);
                    // throw null raises a NullPointerException if reportNull returns normally.
                    throw null;
                }
                return owner.createResult(name, owner.getDelegate().findFunctions(name, location));
            }
            default: {
                NameKey name = (NameKey) obj;
                if (name == null) {
                    ScopedLookup.reportNull(4);
                    throw null;
                }
                return owner.createResult(name, owner.getDelegate().findProperties(name, location));
            }
        }
    }
}
