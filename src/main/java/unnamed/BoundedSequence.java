/*
 * Sequence over a source treated as holding two elements. Iteration goes through IteratorWrapper,
 * and take returns this same sequence.
 */
package unnamed;

import java.util.Iterator;

public final class BoundedSequence implements SequenceSource, SkippableSequence {
   public final SequenceSource source;

   public BoundedSequence(SequenceSource source) {
      this.source = source;
   }

   @Override
   public final SequenceSource limit(int count) {
      SequenceSource result;
      // A count of 2 or more leaves nothing, so the shared EmptySequence is returned. A count of 1
      // gives SubRangeSequence(source, 1, 2), a single element.
      if (count >= 2) {
         result = EmptySequence.INSTANCE;
      } else {
         result = new SubRangeSequence(this.source, count, 2);
      }

      return result;
   }

   @Override
   public final Iterator iterator() {
      return new IteratorWrapper(this);
   }

   @Override
   public final SequenceSource take() {
      return this;
   }
}
