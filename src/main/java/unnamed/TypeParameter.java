/*
 * Read-only view of a type parameter declaration, giving its variance, bounds, position and the
 * declaration that owns it.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public interface TypeParameter extends kc0 {
   boolean isNullable();

   Variance getVariance();

   TypeParameter getOriginal();

   ModuleName getContainingDeclaration();

   int getIndex();

   List getUpperBounds();

   boolean isReified();
}
