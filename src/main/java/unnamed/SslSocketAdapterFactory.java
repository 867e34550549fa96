/*
 * Supplies the platform socket adapter on request, yet its match check returns false for every
 * socket.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class SslSocketAdapterFactory implements SocketAdapterProvider {

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        // The flag is read, but the result stays false whatever its value.
        boolean supported = PlatformSocketAdapter.SUPPORTED;
        return false;
    }

    @Override
    public final SslSocketHandler create(SSLSocket sslSocket) {
        return new PlatformSocketAdapter();
    }
}
