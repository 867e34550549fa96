/*
 * Builds a Kotlin reflection member scope for a class, and its h() returns a one-element list
 * holding a synthesized function named "clone". That function has the owner from the inherited
 * field b, empty annotations, DECLARATION kind, OPEN modality and the default visibility. Its
 * return type is computed from the owner, and it has three empty lists and a null first argument.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public final class CloneMethodScope extends kotlin.reflect.jvm.internal.impl.resolve.scopes.a {

   /**
    * The name is created once and shared by every call to h().
    */
   public static final AnnotationArgumentName cloneName = AnnotationArgumentName.of("clone");


   public CloneMethodScope(ModuleName moduleName, DeclaringClass classDescriptor) {
      super(moduleName, classDescriptor);
   }

   @Override 
   public final List h() {
      CallableMemberDescriptor$Kind kind = CallableMemberDescriptor$Kind.DECLARATION;
      AnnotationSet annotations = DefaultInstanceHolder.EMPTY_INSTANCE;
      DeclaringClass owner = this.b;
      Declaration cloneFunction = Declaration.create(owner, cloneName, kind, annotations);
      ReceiverParameter receiver = owner.receiverParameter();
      RenderedKotlinType returnType = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.e(owner).e();
      Modality modality = Modality.OPEN;
      VisibilityValue visibility = VisibilityValues.defaultValue;
      EmptyList empty = EmptyList.a;
      cloneFunction.initialize(null, receiver, empty, empty, empty, returnType, modality, visibility);
      return CoroutineLauncher.listOf(cloneFunction);
   }
}
