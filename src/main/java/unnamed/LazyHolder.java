package unnamed;

public abstract class LazyHolder {
    /**
     * Created once, when this class initializes, from a LazyServiceFactory built with argument 17.
     */
    public static final LazyHandle lazyValue = kotlin.a.a(new LazyServiceFactory(17));
}
