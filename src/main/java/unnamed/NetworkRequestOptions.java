/*
 * Value object for request options: a fixed success code of 200, a loading policy and the shared
 * ResponseDetailsSerializer instance, with equality, hashing and text over all three.
 */
package unnamed;

import live.vopa.core.network.repository.ResponseDetailsSerializer;

public final class NetworkRequestOptions {

    public final int successCode;
    public final LoadingPolicy loadingPolicy;
    public final ResponseDetailsSerializer eventListener;

    public NetworkRequestOptions(LoadingPolicy loadingPolicy, int i) {
        // Bit 2 of i replaces the passed policy with new LoadingPolicy(3); e.g. i = 2 or 3 uses
        // that default, while i = 0 or 1 keeps the argument as given.
        if ((i & 2) != 0) {
            loadingPolicy = new LoadingPolicy(3);
        }
        ResponseDetailsSerializer eventListener = ResponseDetailsSerializer.INSTANCE;
        this.successCode = 200;
        this.loadingPolicy = loadingPolicy;
        this.eventListener = eventListener;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NetworkRequestOptions)) {
                return false;
            }
            NetworkRequestOptions options = (NetworkRequestOptions) obj;
            if (!(this.successCode == options.successCode)) {
                return false;
            }
            if (!Equality.areEqual(this.loadingPolicy, options.loadingPolicy)) {
                return false;
            }
            if (!Equality.areEqual(this.eventListener, options.eventListener)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // loadingPolicy and eventListener are dereferenced here, so hashing needs a non-null
        // policy, which bit 2 of the constructor flag guarantees.
        int hashCode = (((Integer.hashCode(this.successCode) * 31) + this.loadingPolicy.hashCode()) * 31) + this.eventListener.hashCode();
        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkRequestOptions(successCode=");
        sb.append(this.successCode);
        sb.append(", loadingPolicy=");
        sb.append(this.loadingPolicy);
        sb.append(", eventListener=");
        sb.append(this.eventListener);
        sb.append(")");
        return sb.toString();
    }
}
