package unnamed;

public interface Action2
extends FunctionDelegate {
    /**
     * A zero-argument callback. Implementations with no result return Unit.INSTANCE.
     */
    public Object invoke();
}
