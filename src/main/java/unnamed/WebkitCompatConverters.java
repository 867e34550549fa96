package unnamed;

/**
 * One shared converter, built once at class load from the factory's webkit-to-compat converter.
 */
public abstract class WebkitCompatConverters {
    public static final RefreshListener3 converter =
            new RefreshListener3(
                    LocaleConfig.factory.getWebkitToCompatConverter(),
                    28);
}
