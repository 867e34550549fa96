package unnamed;

/**
 * A state flow that is also a shared flow and a collector (kotlinx's MutableStateFlow); it
 * declares nothing of its own.
 */
public interface CombinedListener
        extends kotlinx.coroutines.flow.MutableStateFlow {
}
