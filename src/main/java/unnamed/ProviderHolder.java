/*
 * Gives access to a ProviderDelegate through a single getter.
 */
package unnamed;

public interface ProviderHolder
{
	ProviderDelegate getDelegate();
}
