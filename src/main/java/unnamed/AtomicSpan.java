package unnamed;

/**
 * Marks a text span that is edited as one unit (a mention or topic in a post): the delete key
 * first selects the whole span (SpanDeleteKeyListener), and the next press removes it.
 */
public interface AtomicSpan {
}
