/*
 * Lazily maps a SequenceSource and builds a new iterator on each iterator() call. Kind 0 wraps the
 * source's iterator and the mapper in a MappingIterator. Any other kind hands this whole object to
 * a MappedIterator, which reads source and mapper from its fields.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class MappedIterable implements SequenceSource {
    public final int kind;
    public final SequenceSource source;
    public final Function1 mapper;

    public MappedIterable(SequenceSource iterator, Function1 mapper, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                // For kind 1, getClass fails fast with NullPointerException on a null source.
                // Other kinds accept null until iteration starts.
                iterator.getClass();
                this.source = iterator;
                this.mapper = mapper;
                break;
            default:
                this.source = iterator;
                this.mapper = mapper;
                break;
        }
    }

    @Override // unnamed.SequenceSource
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new MappingIterator(this.source.iterator(), this.mapper);
            default:
                return new MappedIterator(this);
        }
    }
}
