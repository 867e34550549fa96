/*
 * Runs when a request finishes. It unregisters that request from the view model's activeRequests
 * under its request type, then returns UnitValue.INSTANCE. The three values it needs are kept in
 * fields that the constructor sets once.
 */
package live.vopa.feature.profile.presentation;

import unnamed.Disposable2;
import unnamed.ResultCallback;
import unnamed.UnitValue;

public final class RemoveRequestCallback implements ResultCallback {
    public final live.vopa.feature.profile.presentation.ProfileViewModel.RequestType requestType;
    public final live.vopa.feature.profile.presentation.ProfileViewModel viewModel;
    public final Disposable2 $request;

    public RemoveRequestCallback(live.vopa.feature.profile.presentation.ProfileViewModel viewModel,
            live.vopa.feature.profile.presentation.ProfileViewModel.RequestType requestType,
            Disposable2 $request) {
        super();
        this.viewModel = viewModel;
        this.requestType = requestType;
        this.$request = $request;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object argument) {
        // Removal happens the same way whatever Throwable arrives, including null, which passes
        // the cast.
        java.lang.Throwable it = (java.lang.Throwable) argument;
        // Drop the finished request only if it is still the one registered for this type.
        this.viewModel.activeRequests.remove(this.requestType, this.$request);
        return UnitValue.INSTANCE;
    }
}
