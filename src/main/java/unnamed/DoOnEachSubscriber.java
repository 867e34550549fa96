/*
 * Sits between an upstream subscription and a downstream subscriber, running side-effect callbacks
 * on each item, on error and after termination before passing the signal on. The done flag is set
 * by the first terminal signal; after that, onNext, tryOnNext and onComplete do nothing, and
 * further errors go to reportUncaught instead of downstream. onSubscribe has to run first, because
 * cancel, request and the queue methods use the upstream and queueSubscription it stores. Failures
 * in the item and completion callbacks cancel upstream and become an error signal, and poll
 * applies the same callbacks to items pulled from the upstream queue.
 */
package unnamed;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

public final class DoOnEachSubscriber implements QueueSubscription, ConditionalSubscriber {

    public final DoOnEachSubscriber actual;
    public final ConsumerAction onNextAction;
    public final ConsumerAction onErrorAction;
    public final CpInvitationDialogFactory onCompleteAction;
    public final CpInvitationDialogFactory onAfterTerminateAction;
    /**
     * Assigned only in onSubscribe, so it is null before that call.
     */
    public DelayedCancellable upstream;
    /**
     * Assigned only when the upstream subscription is itself a QueueSubscription.
     */
    public QueueSubscription queueSubscription;
    public boolean done;

    public DoOnEachSubscriber(DoOnEachSubscriber actual, ConsumerAction onNextAction, ErrorConsumer onErrorAction, CpInvitationDialogFactory onCompleteAction, CpInvitationDialogFactory onAfterTerminateAction) {
        this.actual = actual;
        this.onNextAction = onNextAction;
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = onCompleteAction;
        this.onAfterTerminateAction = onAfterTerminateAction;
    }

    @Override
    public final void cancel() {
        upstream.cancel();
    }

    @Override
    public final void clear() {
        queueSubscription.clear();
    }

    @Override
    public final int requestFusion() {
        return 0;
    }

    public final boolean tryOnNext(Object item) {
        if (done) {
            return false;
        }
        // Returns false when the item was not consumed; if the callback throws, upstream is
        // cancelled before onError so no further items arrive.
        try {
            onNextAction.accept(item);
        } catch (Throwable e) {
            ExceptionUtils.throwIfFatal(e);
            upstream.cancel();
            onError(e);
            return false;
        }

        return actual.tryOnNext(item);
    }

    @Override
    public final boolean isEmpty() {
        return queueSubscription.isEmpty();
    }

    @Override
    public final boolean offer(Object o) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void onNext(Object item) {

        if (done) {
            return;
        }

        // Follows the same failure path as tryOnNext, except that the item is simply dropped with
        // no result to report.
        try {
            onNextAction.accept(item);
        } catch (Throwable e) {
            ExceptionUtils.throwIfFatal(e);
            upstream.cancel();
            onError(e);
            return;
        }

        actual.onNext(item);
    }

    @Override
    public final void request(long n) {
        // Downstream demand passes straight to the upstream through setDelay.
        upstream.setDelay(n);
    }

    @Override
    public final void onComplete() {

        if (done) {
            return;
        }

        try {
            onCompleteAction.getClass();
        } catch (Throwable e) {
            ExceptionUtils.throwIfFatal(e);
            upstream.cancel();
            onError(e);
            return;
        }

        // done is set before downstream completes, so any signal that re-enters during
        // actual.onComplete is ignored or reported rather than delivered.
        done = true;

        actual.onComplete();

        // Downstream has already terminated, so a failure in this after-termination step can only
        // go to reportUncaught.
        try {
            onAfterTerminateAction.getClass();
        } catch (Throwable e) {
            ExceptionUtils.throwIfFatal(e);
            CommonUtils2.reportUncaught(e);
        }
    }

    @Override
    public final void onError(Throwable e) {
        DoOnEachSubscriber dothis = actual;
        if (done) {
            CommonUtils2.reportUncaught(e);
            return;
        }
        done = true;
        deliver: {
            try {
                onErrorAction.accept(e);
            } catch (Throwable x) {
                ExceptionUtils.throwIfFatal(x);
                // When onErrorAction itself fails, downstream receives both throwables together in
                // one CompositeException, with the original error first.
                dothis.onError(new CompositeException(e, x));
                break deliver;
            }

            dothis.onError(e);
        }

        // As in onComplete, this runs after downstream has its terminal signal, so failures here
        // cannot reach it.
        try {
            onAfterTerminateAction.getClass();
        } catch (Throwable x) {
            ExceptionUtils.throwIfFatal(x);
            CommonUtils2.reportUncaught(x);
        }
    }

    @Override
    public final void onSubscribe(DelayedCancellable subscription) {

        // upstream is stored, and downstream is handed this wrapper, only when b accepts the
        // current and new subscriptions.
        if (SubscriptionHelper.b(upstream, subscription)) {
            upstream = subscription;
            if (subscription instanceof QueueSubscription) {
                queueSubscription = (QueueSubscription) subscription;
            }
            actual.onSubscribe(this);
        }
    }

    @Override
    public final Object poll() {
        try {
            ConsumerAction onErrorAction = this.onErrorAction;
            CpInvitationDialogFactory onAfterTerminate = this.onAfterTerminateAction;
            Object item;
            try {
                // If poll throws, onErrorAction runs and the original throwable is rethrown, or a
                // CompositeException if the callback also throws.
                item = queueSubscription.poll();
            } catch (Throwable e) {
                ExceptionUtils.throwIfFatal(e);
                try {
                    onErrorAction.accept(e);
                } catch (Throwable x) {
                    ExceptionUtils.throwIfFatal(x);
                    throw new CompositeException(e, x);
                }
                int helperState = io.reactivex.rxjava3.internal.util.a.a;
                if (e instanceof Exception) {
                    throw (Exception) e;
                }
                throw e;
            }
            // A null item means the queue is empty, so it is returned without running
            // onNextAction.
            if (item != null) {
                try {
                    this.onNextAction.accept(item);
                } catch (Throwable e) {
                    try {
                        ExceptionUtils.throwIfFatal(e);
                        try {
                            onErrorAction.accept(e);
                        } catch (Throwable x) {
                            ExceptionUtils.throwIfFatal(x);
                            throw new CompositeException(e, x);
                        }
                        int helperState = io.reactivex.rxjava3.internal.util.a.a;
                        if (e instanceof Exception) {
                            throw (Exception) e;
                        }
                        throw e;
                    } finally {
                        onAfterTerminate.getClass();
                    }
                }
                onAfterTerminate.getClass();
                return item;
            }
            return item;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions from the queue leave poll, which declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
