/*
 * Adds each descriptor it is given to the caller's list after running it through
 * ErrorReporter.validate. Any reported conflict instead throws an IllegalStateException whose
 * message carries the scope's b field and both descriptors, so a conflict always ends collection.
 */
package unnamed;

import java.util.ArrayList;

public final class ScopeConflictCollector extends ArrayIterators {
   public final ArrayList descriptors;
   public final kotlin.reflect.jvm.internal.impl.resolve.scopes.a scope;

   public ScopeConflictCollector(ArrayList descriptorList, kotlin.reflect.jvm.internal.impl.resolve.scopes.a scopeObj) {
      this.descriptors = descriptorList;
      this.scope = scopeObj;
   }

   @Override
   public final void addDescriptor(MemberDescriptor descriptor) {
      descriptor.getClass();
      ErrorReporter.validate(descriptor, null);
      this.descriptors.add(descriptor);
   }

   @Override
   public final void reportConflict(MemberDescriptor existingDescriptor, MemberDescriptor newDescriptor) {
      newDescriptor.getClass();
      throw new IllegalStateException(("Conflict in scope of " + this.scope.b + ": " + existingDescriptor + " vs " + newDescriptor).toString());
   }
}
