/*
 * Builds an Iterator over a source object according to an int type tag. Tag 0 treats the source as
 * an Object array, 1 as an Iterable, 2 as a Function2 driving a Kotlin sequence builder, 3 as an
 * existing Iterator, 5 as a String's characters, and anything else as a ViewGroup's children.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;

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
    // The casts rely on the constructor's pairing of source and type; a mismatch fails here with
    // ClassCastException, not at construction.
    switch (this.type) {
    case 0:
      return kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[])source);
    case 1:
      return ((Iterable)source).iterator();
    case 2:
      return kotlin.sequences.SequencesKt.iterator((Function2)this.source);
    case 3:
      // Returns the stored iterator itself, so every call shares one cursor.
      return (Iterator)this.source;
    // case 4: a kotlin stdlib sequence over one value (library code); the app never builds it.
    case 5:
      return 
        kotlin.text.StringsKt.iterator((String)this.source);
    // Also reached for tag 4 and any unknown tag, which are treated as a ViewGroup.
    default:
      return androidx.core.view.ViewGroupKt.iterator((ViewGroup)this.source);
    }
  }
}
