package unnamed;

public interface DefaultsHolder {
    /**
     * A single shared constant, the same instance for every implementer.
     */
    public static final BanDialogs defaultValue = BanDialogs.INSTANCE_FOUR;
}
