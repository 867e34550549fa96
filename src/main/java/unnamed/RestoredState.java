package unnamed;

/** A value a BundleDecoder rebuilds from a saved Bundle (player parameters, ratings). */
public interface RestoredState {
}
