/*
 * Base for a context element that acts as its own context: it keeps one key, folds by applying the
 * operation once to itself, and hands lookup, key removal and combining with another context to
 * static helpers in Log3.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class AbstractContextElement implements ContextElement {
    private final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, Function2 operation) {
        // One step only: the accumulator and this element go to the operation together, and the
        // result is cast unchecked to R.
        return (R) operation.invoke(initial, this);
    }

    @Override
    public ContextElement get(ContextKey elementKey) {
        return Log3.getElement(this, elementKey);
    }

    @Override
    public ContextKey getKey() {
        return this.key;
    }

    @Override
    public ElementContext minusKey(ContextKey elementKey) {
        return Log3.minusKey(this, elementKey);
    }

    @Override
    public ElementContext plus(ElementContext context) {
        return Log3.plusContext(this, context);
    }
}
