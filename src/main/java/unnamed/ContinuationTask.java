/*
 * Runs as a task that resumes a coroutine continuation with a state that the subclass hands over.
 * run unwraps getDelegate() as a SafeString to reach the inner continuation and its saved state,
 * and installs the thread context for that continuation. It then takes the state once and resumes
 * with failure, success, or the job's cancellation exception. It restores the context afterwards.
 * A DispatchException is reported by its cause field, and any other throwable goes to
 * handleFatalException, so no exception leaves run.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Result;

import kotlinx.coroutines.CoroutinesInternalError;
import kotlinx.coroutines.DispatchException;
import kotlin.coroutines.Continuation;

public abstract class ContinuationTask extends BaseTask {
    /**
     * Modes 1 and 2 are the only ones where run checks the context's job before resuming with a
     * success; other values skip that check.
     */
    public int resumeMode;

    /**
     * run casts this to SafeString, so subclasses must return one; its context is also used when
     * reporting errors.
     */
    public abstract Continuation getDelegate();

    /**
     * Hook called with the job's cancellation exception just before that exception replaces the
     * taken state; the default does nothing.
     */
    public void cancelCompletedResult(CancellationException cancellationException) {
    }

    /**
     * A failure is marked by a FailedResult wrapper; any other state counts as success and yields
     * null here.
     */
    public Throwable getExceptionalResult(Object obj) {
        return obj instanceof FailedResult ? ((FailedResult) obj).cause : null;
    }

    public Object getSuccessfulResult(Object obj) {
        return obj;
    }

    public abstract Object takeState();

    public ContinuationTask(int resumeMode) {
        super(0L, false);
        this.resumeMode = resumeMode;
    }

    /**
     * Reports the throwable wrapped in CoroutinesInternalError naming this task, through the
     * delegate's context, instead of rethrowing it from run.
     */
    public final void handleFatalException(Throwable th) {
        Throwable cause = new CoroutinesInternalError("Fatal exception in coroutines machinery for " + this
                + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", th);
        NavActions.reportUnhandled(getDelegate().getContext(), cause);
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object updateThreadContext;
        UndispatchedState undispatchedCompletion;
        boolean checkCancellation;
        try {
            // Lets Java accept the checked DispatchException handler below
            if (false) {
                throw (DispatchException) null;
            }
            Continuation continuationDelegate = getDelegate();
            // A delegate of another class throws ClassCastException here, which ends in
            // handleFatalException.
            SafeString safeString = (SafeString) continuationDelegate;
            Continuation continuation = safeString.delegate;
            Object obj = safeString.state;
            CoroutineContextRef context = continuation.getContext();
            // The returned token is handed back to restoreThreadContext in the finally block.
            updateThreadContext = SlotIndexUtil.updateThreadContext(context, obj);
            // Undispatched tracking starts only when the token is not UNDEFINED.
            undispatchedCompletion = updateThreadContext != SlotIndexUtil.UNDEFINED ? EventTracker.startUndispatched(continuation, context, updateThreadContext) : null;
            try {
                CoroutineContextRef context2 = continuation.getContext();
                // The state is taken before the job check, so it is consumed even when the resume
                // ends up as a cancellation.
                Object objTakeState = takeState();
                Throwable exceptionalResult = getExceptionalResult(objTakeState);
                if (exceptionalResult == null) {
                    // Only a successful state is checked against the job; a failure is delivered
                    // as it is.
                    checkCancellation = this.resumeMode == 1 || this.resumeMode == 2;
                } else {
                    checkCancellation = false;
                }
                LoadJob loadJob = checkCancellation ? (LoadJob) context2.get(MediaHelper.jobKey) : null;
                // No job in the context, or an active job, resumes normally.
                if (loadJob == null || loadJob.isActive()) {
                    if (exceptionalResult != null) {
                        continuation.resumeWith(new Result.Failure(exceptionalResult));
                    } else {
                        continuation.resumeWith(getSuccessfulResult(objTakeState));
                    }
                } else {
                    // Example: resumeMode 1, success state, cancelled job: the hook gets the
                    // exception and the continuation resumes with that failure.
                    CancellationException cancellationException = loadJob.getCancellationException();
                    cancelCompletedResult(cancellationException);
                    continuation.resumeWith(kotlin.ResultKt.createFailure(cancellationException));
                }
            } finally {
                // Runs even when resumeWith throws; skipped when the undispatched completion still
                // holds the context.
                if (undispatchedCompletion == null || undispatchedCompletion.canReleaseContext()) {
                    SlotIndexUtil.restoreThreadContext(context, updateThreadContext);
                }
            }
        } catch (DispatchException e) {
            NavActions.reportUnhandled(getDelegate().getContext(), e.a);
        } catch (Throwable th) {
            handleFatalException(th);
        }
    }
}
