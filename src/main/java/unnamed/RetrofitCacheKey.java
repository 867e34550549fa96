/*
 * Pairs a base URL with client options and gives value equality and hashing over both, so keys
 * built from equal values are interchangeable as hash map keys.
 */
package unnamed;

public final class RetrofitCacheKey {
    public final String baseUrl;
    public final ClientOptions clientConfig;

    public RetrofitCacheKey(String baseUrl, ClientOptions clientConfig) {
        // getClass() rejects a null baseUrl with NullPointerException; clientConfig is not
        // checked, but equals and hashCode call it directly, so it must be non-null too.
        baseUrl.getClass();
        this.baseUrl = baseUrl;
        this.clientConfig = clientConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RetrofitCacheKey)) {
                return false;
            }
            RetrofitCacheKey other = (RetrofitCacheKey) obj;
            if (!Equality.areEqual(this.baseUrl, other.baseUrl)) {
                return false;
            }
            if (!this.clientConfig.equals(other.clientConfig)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.baseUrl.hashCode() * 31) + this.clientConfig.hashCode();
    }

    @Override
    public final String toString() {
        return "RetrofitCacheKey(baseUrl=" + this.baseUrl + ", clientConfig=" + this.clientConfig + ")";
    }
}
