/*
 * Creates the shared FileCacheManager on first access through LazyServiceFactory(17).
 */
package unnamed;

public abstract class LazyHolder {
    public static final kotlin.Lazy<FileCacheManager> lazyValue = kotlin.LazyKt.lazy(new LazyServiceFactory<>(17));
}
