/*
 * Static holders for two FactoryHolder instances, one wrapping Strategies.PRIMARY and one
 * Strategies.SECONDARY; requireNonNull makes class initialization fail if either is null.
 */
package unnamed;

import java.util.Objects;

public abstract class SharedFactories {
  public static final FactoryHolder primaryHolder = 
    new FactoryHolder(Objects.requireNonNull(Strategies.PRIMARY));

  public static final FactoryHolder secondaryHolder = 
    new FactoryHolder(Objects.requireNonNull(Strategies.SECONDARY));
}
