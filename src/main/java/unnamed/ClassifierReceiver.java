/*
 * Receiver value identified only by a QualifiedName. It carries no annotations: findAnnotation
 * gives null and getAnnotations gives the shared empty list. It equals another ClassifierReceiver
 * when kx2.f holds for the two types, hashes by its type, and prints as the class's full name, a
 * colon and the type.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.EmptyList;

public final class ClassifierReceiver extends AbstractDelegate implements PackageElement {
   public final QualifiedName type;

   public ClassifierReceiver(QualifiedName type) {
      super();
      this.type = type;
   }

   @Override
   public AnnotationElement findAnnotation(QualifiedName name) {
      return null;
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof ClassifierReceiver) {
         ClassifierReceiver receiver = (ClassifierReceiver)other;
         return kx2.f(this.type, receiver.type);
      } else {
         return false;
      }
   }

   @Override
   public Collection getAnnotations() {
      return EmptyList.INSTANCE;
   }

   @Override
   public int hashCode() {
      return this.type.hashCode();
   }

   @Override
   public String toString() {
      Class receiverClass = ClassifierReceiver.class;
      return receiverClass.getName() + ": " + this.type;
   }
}
