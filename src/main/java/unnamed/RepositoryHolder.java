/*
 * Holds one HostProxy in a final field set at construction.
 */
package unnamed;

public final class RepositoryHolder {
    public final HostProxy repository;

    public RepositoryHolder(HostProxy hostProxy) {
        this.repository = hostProxy;
    }
}
