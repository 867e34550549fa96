/*
 * Receives the SDK result of a conversation pin request and reports it to the view model. Both
 * outcomes launch finishConversationPin with the request's target id and requested pinned state,
 * so the view model gets one completion per request. Only a TRUE success value counts as success;
 * errors pass false, and the error code is not used.
 */
package live.vopa.news.fragment.message;

import androidx.lifecycle.ViewModelKt;

import io.rong.imlib.RongIMClient;

import unnamed.CoroutineLauncher;
import unnamed.Equality;
import unnamed.PinRequest;

public final class PinResultCallback extends RongIMClient.ResultCallback {
    public final NewsViewModel viewModel;
    public final PinRequest pinRequest;

    public PinResultCallback(NewsViewModel newsViewModel, PinRequest request) {
        this.viewModel = newsViewModel;
        this.pinRequest = request;
    }

    @Override
    public final void onError(RongIMClient.ErrorCode errorCode) {
        PinRequest request = this.pinRequest;
        NewsViewModel newsViewModel = this.viewModel;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(newsViewModel), null, null,
                new NewsViewModel$finishConversationPin$1(newsViewModel, request.targetId, request.pinned, false, null), 3);
    }

    @Override
    public final void onSuccess(final Object obj) {
        Boolean bool = (Boolean) obj;
        PinRequest request = this.pinRequest;
        // A null or false result counts as failure, the same as an error.
        boolean success = Equality.areEqual(bool, Boolean.TRUE);
        NewsViewModel newsViewModel = this.viewModel;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(newsViewModel), null, null,
                new NewsViewModel$finishConversationPin$1(newsViewModel, request.targetId, request.pinned, success, null), 3);
    }
}
