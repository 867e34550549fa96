/*
 * Immutable holder pairing a Component with a Clock, both set once in the constructor.
 */
package unnamed;

public final class HandlerPair {
    public final Component component;
    public final Clock clock;

    public HandlerPair(Component component, Clock clock){
        this.component = component;
        this.clock = clock;
    }
}
