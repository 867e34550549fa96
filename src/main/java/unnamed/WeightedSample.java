package unnamed;

/**
 * One sample of WeightedMedianTracker: its insertion order, its weight and its value.
 */
public final class WeightedSample {
    public int order;
    public int weight;
    public float value;
}
