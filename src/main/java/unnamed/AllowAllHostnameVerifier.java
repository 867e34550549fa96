package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * Kind 0 (the only one used, by NetworkFactory's trustAll clients) accepts every host name.
 */
public final class AllowAllHostnameVerifier implements HostnameVerifier {
    public final int kind;

    public AllowAllHostnameVerifier(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return true;
    }
}
