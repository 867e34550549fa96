package unnamed;

/** An action on an int that a posted RunnableDispatcher (kind 4) applies later. */
public interface Operation {
    void apply(int value);
}
