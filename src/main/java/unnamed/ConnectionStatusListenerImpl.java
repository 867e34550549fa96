package unnamed;

import io.rong.imlib.RongIMClient;

import live.vopa.news.IMManager;

/**
 * Follows the IM client's connection status: every status goes to the dispatcher, and a token
 * the server no longer accepts starts IMManager's credential refresh. The owner is the app's
 * status hook (a MultiRoleAdapter); the first commit keeps no behaviour for it, so it is only held.
 */
public final class ConnectionStatusListenerImpl implements RongIMClient.ConnectionStatusListener {
    public final Object owner;
    public final ConnectionStatusDispatcher dispatcher;

    public ConnectionStatusListenerImpl(Object owner, ConnectionStatusDispatcher dispatcher) {
        this.owner = owner;
        this.dispatcher = dispatcher;
    }

    @Override
    public void onChanged(ConnectionStatus status) {
        dispatcher.dispatch(status);
        AppLogger.debug("IMManager", "connection status: " + status);
        if (status == ConnectionStatus.TOKEN_INCORRECT) {
            IMManager.INSTANCE.handleConnectFailure("connection status TOKEN_INCORRECT");
        }
    }
}
