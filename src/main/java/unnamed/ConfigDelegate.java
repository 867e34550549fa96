/*
 * Lets a type satisfy Config3 by supplying only delegate(). Every default method here passes its
 * arguments unchanged to the Config3 that delegate() returns and hands back that result. Lookups,
 * listing, priority queries and iteration therefore all reflect the delegate's options.
 */
package unnamed;

import androidx.camera.core.impl.Config$OptionPriority;

import java.util.Set;

public interface ConfigDelegate extends Config3 {
    /**
     * Each forwarded method calls this afresh, so an implementation that returns a different
     * Config3 over time changes what later calls see. A null result makes every forwarded call
     * throw NullPointerException.
     */
    Config3 delegate();

    @Override
    default Object retrieveOption(Option option, Object defaultValue) {
        return this.delegate().retrieveOption(option, defaultValue);
    }

    @Override
    default Set listOptions() {
        return this.delegate().listOptions();
    }

    @Override
    default Object retrieveValue(Option option) {
        return this.delegate().retrieveValue(option);
    }

    @Override
    default Set findOptions(Option option) {
        return this.delegate().findOptions(option);
    }

    @Override
    default Object retrieveOptionWithPriority(Option option, Config$OptionPriority optionPriority) {
        return this.delegate().retrieveOptionWithPriority(option, optionPriority);
    }

    @Override
    default void forEachOption(OptionConsumer optionConsumer) {
        this.delegate().forEachOption(optionConsumer);
    }

    @Override
    default Config$OptionPriority getOptionPriority(Option option) {
        return this.delegate().getOptionPriority(option);
    }

    @Override
    default boolean containsOption(Option option) {
        return this.delegate().containsOption(option);
    }
}
