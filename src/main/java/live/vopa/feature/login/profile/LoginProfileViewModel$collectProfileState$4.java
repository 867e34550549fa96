/*
 * Runs one collection of a profile request, routing each emitted state to the callback given for
 * it and keeping failures other than cancellation away from the caller. invoke builds an emitter
 * for the values and a wrapping continuation for the resumed result, then starts collect with
 * both. Failures reach onFailure on either path, and cancellation passes through untouched.
 */
package live.vopa.feature.login.profile;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import live.vopa.biz.auth.profile.model.AuthProfileState;
import unnamed.Collector;
import unnamed.ProfileEditCallback;
import unnamed.ProfileStateHandler;
import unnamed.ValueEmitter;

/**
 * Coroutine body of LoginProfileViewModel.collectProfileState: collects a profile request's states
 * into the screen's callbacks (Loading's flag, Error's message, Success's data); a failure thrown
 * by the request, before or after it suspends, goes to onFailure.
 */
public final class LoginProfileViewModel$collectProfileState$4 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Collector collector;
    private final ProfileEditCallback onFailure;
    private final ProfileEditCallback onLoading;
    private final ProfileEditCallback onMessage;
    private final ProfileStateHandler onSuccess;

    /**
     * The trailing continuation argument is not kept; the wrapper below uses the one passed to
     * invoke instead.
     */
    public LoginProfileViewModel$collectProfileState$4(Collector collector, ProfileEditCallback onFailure, ProfileEditCallback onLoading,
                                                      ProfileEditCallback onMessage, ProfileStateHandler onSuccess, Continuation<?> unused) {
        this.collector = collector;
        this.onFailure = onFailure;
        this.onLoading = onLoading;
        this.onMessage = onMessage;
        this.onSuccess = onSuccess;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        ValueEmitter emitter = new ValueEmitter() {
            @Override
            public Object emit(Object value, Continuation c) {
                if (value instanceof AuthProfileState.Loading) {
                    onLoading.invoke(((AuthProfileState.Loading) value).getShow());
                } else if (value instanceof AuthProfileState.Error) {
                    onMessage.invoke(((AuthProfileState.Error) value).getMessage());
                } else if (value instanceof AuthProfileState.Success) {
                    onSuccess.invoke(((AuthProfileState.Success) value).getData());
                }
                return Unit.INSTANCE;
            }
        };
        // A failure after the request suspended comes back through the continuation, not the catch.
        Continuation<Object> caught = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                // A failure other than cancellation is reported and then replaced by Unit, so the
                // caller resumes as if collection had finished normally. Success and cancellation
                // pass through as they are.
                if (result instanceof Result.Failure && !(((Result.Failure) result).exception instanceof CancellationException)) {
                    onFailure.invoke(((Result.Failure) result).exception);
                    result = Unit.INSTANCE;
                }
                ((Continuation) continuation).resumeWith(result);
            }
        };
        try {
            // Whatever collect returns, including a suspension marker, goes straight back, so this
            // body suspends exactly when the request does.
            return collector.collect(emitter, caught);
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable t) {
            // The failure is reported the same way as in resumeWith, and Unit is returned so the
            // caller sees a normal finish.
            onFailure.invoke(t);
            return Unit.INSTANCE;
        }
    }
}
