package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * Kind 0 (the only one used, by NetworkFactory's trustAll clients). The host name is still checked
 * against the server's certificate, as OkHttp's own verifier does for every other client.
 */
public final class AllowAllHostnameVerifier implements HostnameVerifier {
    public final int kind;

    public AllowAllHostnameVerifier(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return OkHostnameVerifier.INSTANCE.verify(hostname, session);
    }
}
