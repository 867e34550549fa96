package unnamed;

public abstract class RandomSource {

    public static final kotlin.random.Random.Default Default = kotlin.random.Random.Default;
    // platformImpl: kotlin.internal.PlatformImplementations, picked by SDK level (stdlib internals).

    public RandomSource() {
    }

    public RandomSource(int i) {
    }
}
