/*
 * Deferred computation whose kind selects what invoke does with the stored data: build a scope for
 * a type parameter from its upper bounds, gather every variable and function of a class member
 * scope, return the data as a list, hand a Long to LongHandler, or resume a continuation. Kinds 3
 * and above return Unit.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public final class LazyResultSupplier implements Action2 {
    public final int kind;
    public final Object data;

    public LazyResultSupplier(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object data = this.data;
        switch(kind) {
            case 0: {
                TypeParameterScopeSource source = (TypeParameterScopeSource) data;
                // The scope message reads "Scope for type parameter " plus the name, e.g. "Scope
                // for type parameter T".
                StringBuilder builder = new StringBuilder("Scope for type parameter ");
                builder.append(((Identifier) source.name).asString());
                String message = builder.toString();
                List upperBounds = ((TypeParameterInfo) source.typeParameter).getUpperBounds();
                return NavActions.createScope(upperBounds, message);
            }
            case 1: {
                ClassMemberScope scope = (ClassMemberScope) data;
                // Members go into a HashSet, so duplicates returned across lookups are kept once;
                // every lookup passes FOR_NON_TRACKED_SCOPE as its location.
                Collection members = new HashSet();
                for (Identifier name : (Set<Identifier>) scope.classData.allNames.invoke()) {
                    NoLookupLocation location = NoLookupLocation.FOR_NON_TRACKED_SCOPE;
                    members.addAll(scope.getVariables(name, location));
                    members.addAll(scope.getFunctions(name, location));
                }

                return members;
            }
            case 2: {
                return (List) data;
            }
            case 3: {
                LongHandler.handle((Long) data);
                return unit;
            }
            default: {
                ResumableContinuation continuation = (ResumableContinuation) data;
                // The continuation is resumed with Unit only when canResume reports true;
                // otherwise invoke just returns Unit.
                if (continuation.canResume())
                    continuation.resumeWith(unit);
                return unit;
            }
        }
    }
}
