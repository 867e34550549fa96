/*
 * Opens CP pages only while the activity and the given lifecycle owner are both resumed.
 * openCpPage and openProfile each pair a request on CpEntryViewModel with a follow-up action and
 * hand both to launchResolved. launchResolved runs resolveRequest in a coroutine bound to the
 * owner's lifecycle scope.
 */
package live.vopa.cp.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import live.vopa.biz.cp.CpInvitationUser;

import unnamed.ActivityCallback;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineLauncher;
import unnamed.DispatchLambda2;
import unnamed.DispatchingFunction;
import unnamed.JobLifecycleObserver;
import kotlin.jvm.functions.Function1;

/** CP 页面入口导航器：在 activity 存活且生命周期为 RESUMED 时，解析后打开目标。*/
public final class CpPageNavigator {
    public static final CpPageNavigator INSTANCE = new CpPageNavigator();

    public static void openCpPage(final FragmentActivity activity, final LifecycleOwner lifecycleOwner) {
        launchResolved(
            activity,
            lifecycleOwner,
            (vm, c) -> CpPageEntryOpenKt.open((CpEntryViewModel) vm, (Continuation) c),
            new ActivityCallback(activity, 0)
        );
    }

    /**
     * The request lambda captures the user, who is also given to the follow-up action together
     * with the caller's callback and the activity.
     */
    public static void openProfile(final FragmentActivity activity, final LifecycleOwner lifecycleOwner, final CpInvitationUser cpInvitationUser, final Function1 callback) {
        launchResolved(
            activity,
            lifecycleOwner,
            (vm, c) -> CpPageEntryOpenProfileKt.openProfile((CpEntryViewModel) vm, cpInvitationUser, (Continuation) c),
            new DispatchLambda2(0, callback, activity, cpInvitationUser)
        );
    }

    public static void launchResolved(
        FragmentActivity activity,
        LifecycleOwner lifecycleOwner,
        Function2 request,
        Function1 action) {
        // If any of these checks fails, the launch is skipped with no error and no retry.
        if (!activity.isFinishing() && !activity.isDestroyed() && !activity.getSupportFragmentManager().isStateSaved()) {
            Lifecycle.State currentState = activity.getLifecycle().getCurrentState();
            Lifecycle.State state = Lifecycle.State.RESUMED;
            // Both lifecycles must be at least RESUMED. Example: the activity is RESUMED but a
            // fragment owner is only STARTED, so nothing launches.
            if (currentState.isAtLeast(state) && lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(state)) {
                // The view model is scoped to the activity, so repeated calls from the same
                // activity share one CpEntryViewModel.
                CpEntryViewModel cpEntryViewModel = new ViewModelProvider(activity).get(CpEntryViewModel.class);
                // The job is started LAZY, so it stays idle until start() below. That lets the
                // observer and the completion handler be attached before the body can run.
                Job job = CoroutineLauncher.launch(
                    LifecycleOwnerKt.getLifecycleScope(lifecycleOwner),
                    null,
                    CoroutineStart.LAZY,
                    (scope, c) -> CpPageEntryResolveRequestKt.resolveRequest(scope, request, cpEntryViewModel, activity, lifecycleOwner, action, (Continuation) c),
                    1
                );
                // The observer wraps the job and is added to the owner's lifecycle. The completion
                // handler receives the same owner and observer.
                JobLifecycleObserver jobLifecycleObserver = new JobLifecycleObserver(job, 0);
                lifecycleOwner.getLifecycle().addObserver(jobLifecycleObserver);
                job.invokeOnCompletion(new DispatchingFunction(3, lifecycleOwner, jobLifecycleObserver));
                job.start();
            }
        }
    }
}
