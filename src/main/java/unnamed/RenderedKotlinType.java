/*
 * Base for rendered Kotlin types. Nullability and attribute changes are routed to the abstract
 * withNullability and withAttributes, so subclasses implement each change in one place. toString
 * renders annotations, the type constructor, the arguments and a nullability marker.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class RenderedKotlinType extends KotlinTypeProjection implements ExtendedCallback, SimpleTypeContract {


  @Override
  public KotlinTypeProjection makeNullableAsSpecified(boolean newNullable) {
    return this.withNullability(newNullable);
  }

  @Override
  public KotlinTypeProjection replaceAttributes(TypeAttributeBundle newAttr) {
    return this.withAttributes(newAttr);
  }

  public abstract RenderedKotlinType withAttributes(TypeAttributeBundle newAttr);

  public abstract RenderedKotlinType withNullability(boolean withNullability);

  /**
   * Writes each annotation as "[" + rendered + "] ", then the type constructor. When the argument
   * list is non-empty, it then hands the arguments to i0 with ", ", "<" and ">", and finally
   * appends "?" if the type is marked nullable. For example, a nullable type with no annotations
   * or arguments prints as its constructor followed by "?".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();

    Iterator iterator = this.getAnnotations().iterator();

    while (iterator.hasNext()) {
      String[] parts = new String[]{"[", kotlin.reflect.jvm.internal.impl.renderer.b.e.x((TypeAnnotation) iterator.next(), null), "] "};
      int index = 0;
      CharSequence[] chars = parts;

      for (int count = 3; index < count; ++index) {
        CharSequence sequence = chars[index];
        sb.append(sequence);
      }
    }

    sb.append(this.getTypeConstructor());
    if (!((Collection) this.getArguments()).isEmpty()) {
      kotlin.collections.a.i0((Iterable) this.getArguments(), sb, ", ", "<", ">", null, 112);
    }

    if (this.isMarkedNullable()) {
      sb.append("?");
    }

    return sb.toString();
  }
}
