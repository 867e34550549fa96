package unnamed;

/**
 * A Kotlin sequence under the name the merged classes use, so Kotlin code can treat these
 * sources as any other Sequence.
 */
public interface SequenceSource<T> extends kotlin.sequences.Sequence<T> {
}
