package unnamed;

import android.view.ViewGroup;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;

/**
 * Picks an iterator by type. The source's runtime type must match the type, or the cast throws
 * ClassCastException.
 */
public final class IteratorProvider
  implements SequenceSource
{
  public final int type;
  public final Object source;

  public IteratorProvider(Object source, int type)
  {
    this.type = type;
    this.source = source;
  }

  @Override
  public final Iterator iterator() {
    Object source = this.source;
    switch (this.type) {
    case 0:
      return new ChildrenIterator((Object[])source);
    case 1:
      return ((Iterable)source).iterator();
    case 2:
      SequenceBuilderIterator result = new SequenceBuilderIterator();
      result.nextStep = ArrayIterators.createContinuation(result, 
        result, (Function2)this.source);
      return 
        result;
    case 3:
      // Returns the stored iterator itself, so repeated iterator() calls share one cursor.
      return (Iterator)this.source;
    case 4:
      return 
        new ValueIterator(this.source, 
        0);
    case 5:
      return 
        new StringIterator((String)this.source);
    // Any type outside 0 to 5 treats source as a ViewGroup.
    default:
      return new ChildrenIterator((ViewGroup)this.source, 
        3);
    }
  }
}
