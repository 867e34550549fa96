/*
 * Contract for a Google Play services API client. It covers connecting and disconnecting,
 * connection-state checks, required scopes and features, minimum APK version and remote-service
 * binding.
 */
package unnamed;

import com.google.android.gms.common.Feature;

import java.util.Set;

public interface GmsServiceClient {
    Set getScopes();

    void disconnect(String message);

    Feature[] getAvailableFeatures();

    int getMinApkVersion();

    String getStartServiceAction();

    void getRemoteService(OnConnectionFailedListener connectionCallbacks);

    void getRemoteServiceCallback(ViewDelegate callback);

    void getServiceRequest(RemoteServiceAccessor accessor, Set googleApiClient);

    boolean isConnected();

    boolean isConnecting();

    boolean requiresSignIn();

    void connect();
}
