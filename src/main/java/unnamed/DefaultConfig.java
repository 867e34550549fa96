/*
 * Single shared default configuration: its settings are SerializationModules.module and its level
 * is fixed at 2.
 */
package unnamed;

public final class DefaultConfig {

    public static final DefaultConfig DEFAULT = new DefaultConfig();
    public final int level;

    public final MixedStateHolder settings;

    public DefaultConfig() {
        MixedStateHolder mixedStateHolder = SerializationModules.module;
        this.settings = mixedStateHolder;
        this.level = 2;
    }
}
