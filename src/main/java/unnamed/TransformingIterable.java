/*
 * Pairs a source sequence with a Function1, both in public fields. Each iterator() call builds a
 * fresh ViewIterator that is given this object.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class TransformingIterable implements SequenceSource {
   public final SequenceSource source;
   public final Function1 transform;

   public TransformingIterable(SequenceSource source, Function1 transform) {
      this.source = source;
      this.transform = transform;
   }

   @Override
   public final Iterator iterator() {
      return new ViewIterator(this);
   }
}
