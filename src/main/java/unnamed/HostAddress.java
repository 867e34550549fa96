/*
 * Pairs a hostname with a resolved InetAddress as a value object. The constructor normalizes the
 * name through HostNames.normalize and fails when that returns null, so every instance holds a
 * normalized name. equals and hashCode both use the two fields.
 */
package unnamed;

import java.net.InetAddress;

public final class HostAddress {
    public final InetAddress address;
    public final String hostname;

    public HostAddress(String str, InetAddress inetAddress) {
        // These getClass calls throw NullPointerException for a null hostname or address before
        // anything is stored.
        str.getClass();
        inetAddress.getClass();
        this.address = inetAddress;
        String normalize = HostNames.normalize(str);
        if (normalize != null) {
            this.hostname = normalize;
            return;
        }
        Logger3.error("unexpected hostname: " + str);
        // After logging, throw null raises a NullPointerException, so no instance is built for a
        // rejected name.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof HostAddress)) {
            return false;
        }
        HostAddress hostAddress = (HostAddress) obj;
        if (!Equality.equal(hostAddress.hostname, this.hostname) || !Equality.equal(hostAddress.address, this.address)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the address hash plus 31 times the name hash, which matches equals comparing
        // the same two fields.
        return this.address.hashCode() + (this.hostname.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints the name, a slash, then the numeric address text.
        return this.hostname + "/" + this.address.getHostAddress();
    }
}
