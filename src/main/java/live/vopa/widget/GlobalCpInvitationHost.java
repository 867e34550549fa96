/*
 * Process-wide host that connects the CP invitation and upgrade features to whatever
 * FragmentActivity is on screen. One-time setup installs navigation hooks into CpInvitationHelper,
 * registers both inboxes with EventBus, subscribes to activity lifecycle events and starts two
 * collectors that live as long as the process. The lifecycle callbacks keep a weak reference to
 * the resumed FragmentActivity, add fragment hooks on create and remove them on destroy. Pause and
 * destroy tear down popups and drop that reference along with collectJob. showPending and the
 * resume job act only on the activity held in that reference.
 */
package live.vopa.widget;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlinx.coroutines.Job;

import live.vopa.biz.cp.invitation.CpInvitationInbox;
import live.vopa.biz.cp.invitation.CpInvitationInitializer;
import live.vopa.biz.cp.upgrade.CpUpgradeInbox;

import unnamed.CpInvitation;
import unnamed.CpInvitationPopupHost;
import unnamed.CpInvitationRecord;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CoroutineLauncher;
import unnamed.CpInvitationFragments;
import unnamed.CpInvitationHelper;
import unnamed.DispatcherHolder;
import kotlinx.coroutines.Dispatchers;
import org.greenrobot.eventbus.EventBus;
import unnamed.FragmentLifecycleHooks;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GlobalCpInvitationHost implements Application.ActivityLifecycleCallbacks {

    /**
     * The single instance registered as the activity lifecycle callbacks.
     */
    public static final GlobalCpInvitationHost INSTANCE = new GlobalCpInvitationHost();

    /**
     * The static initializer field below reads this during class initialization, so the
     * initializer is built when the class is first used. The process lifecycle scope keeps its
     * work alive independent of any activity.
     */
    public static final Lazy lazyProvider = LazyKt.lazy(() -> new CpInvitationInitializer(LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.Companion.get())));

    // The currently resumed FragmentActivity, if any.
    public static WeakReference<FragmentActivity> activityRef;
    /**
     * Only ever set to true, so setup runs at most once per process however often attach is
     * called.
     */
    public static boolean setupDone;

    /**
     * One shared hooks object is registered on every FragmentActivity's manager, so unregistering
     * the same instance on destroy removes it.
     */
    public static final FragmentLifecycleHooks fragmentCallbacks = new FragmentLifecycleHooks(0);
    /**
     * Cancelled and cleared when the tracked activity pauses or is destroyed.
     */
    public static Job collectJob;
    /** The pending-invitation re-check waiting for the earliest deadline (ShowPendingAction sets it). */
    public static Job delayJob;

    /** The process-wide invitation initializer (a static field, as App reads it by name). */
    public static final CpInvitationInitializer initializer = (CpInvitationInitializer) lazyProvider.getValue();

    /** App's start hook: the same one-time setup. */
    public static void attach(Application app) {
        INSTANCE.setup(app);
    }

    /**
     * Does nothing unless a tracked activity still exists, is neither finishing nor destroyed, and
     * is at least RESUMED. A weak reference can still return an activity that is on its way out.
     */
    public static final void showPending() {
        Reference reference = activityRef;
        if (reference != null) {
            FragmentActivity activity = (FragmentActivity) reference.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()
                    && activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Runs on DispatcherHolder.main inside the activity's lifecycle scope, so the work
                // is cancelled if that activity is destroyed.
                CoroutineLauncher.launch(lifecycleScope, DispatcherHolder.main, null,
                        (scope, c) -> new ShowPendingAction(activity).invoke(c), 2);
            }
        }
    }

    // Wires the CP invitation UI hooks once per process.
    public final void setup(Application app) {
        if (setupDone) {
            return;
        }
        setupDone = true;

        // Each hook wraps a fresh function object and returns Unit for the Kotlin caller. This one
        // casts its argument to CpInvitation and throws for any other type; the next hook casts
        // its argument to CpInvitationRecord.
        CpInvitationHelper.primaryNavigator = (fm, invitation) -> { new ShowInvitationDialogFunction().invoke(fm, (CpInvitation) invitation); return Unit.INSTANCE; };
        CpInvitationHelper.secondaryNavigator = (fm, message) -> { new ShowInvitePairDialogFunction().invoke(fm, (CpInvitationRecord) message); return Unit.INSTANCE; };
        CpInvitationHelper.tertiaryNavigator = (fm, invitation) -> { new ShowReceivedInvitationFunction().invoke(fm, invitation); return Unit.INSTANCE; };
        CpInvitationHelper.resultCallback = fm -> { new ShowIntroductionFunction().invoke(fm); return Unit.INSTANCE; };
        CpInvitationHelper.fallbackNavigator = (activity, owner) -> { new OpenCpPageFunction().invoke(activity, owner); return Unit.INSTANCE; };
        CpInvitationHelper.navigator = (activity, owner, user, callback) -> { new OpenProfileFunction().invoke(activity, owner, user, (Function1) callback); return Unit.INSTANCE; };
        // The guard ignores its second argument and opens the CP page with the activity as both
        // activity and owner.
        CpInvitationHelper.guard = (activity, unused) -> { new OpenCpPageFunction().invoke(activity, activity); return Unit.INSTANCE; };

        CpInvitationInbox cpInvitationInbox = CpInvitationInbox.INSTANCE;
        // EventBus rejects registering a subscriber that is already registered, so each inbox
        // keeps its own flag and registers once.
        if (!cpInvitationInbox.registered) {
            cpInvitationInbox.registered = true;
            EventBus.getDefault().register(cpInvitationInbox);
        }
        CpUpgradeInbox cpUpgradeInbox = CpUpgradeInbox.INSTANCE;
        if (!cpUpgradeInbox.registered) {
            cpUpgradeInbox.registered = true;
            EventBus.getDefault().register(cpUpgradeInbox);
        }

        // Only activities created after this call get onActivityCreated, so fragment hooks reach
        // those activities alone.
        app.registerActivityLifecycleCallbacks(this);

        LifecycleOwner lifecycleOwner = ProcessLifecycleOwner.Companion.get();
        // Both collectors run in the process lifecycle scope and keep running across activity
        // changes.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), null, null, (scope, c) -> new CollectInvitationsJob().invoke(c), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), null, null, (scope, c) -> new CollectUpgradesJob().invoke(c), 3);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        FragmentActivity fragmentActivity;

        // Only a FragmentActivity has a support fragment manager; other activities are skipped.
        // Passing true also delivers callbacks for nested child fragments.
        if (activity instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) activity;
        } else {
            fragmentActivity = null;
        }
        if (fragmentActivity != null) {
            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true);
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        boolean isFragmentActivity = activity instanceof FragmentActivity;
        if (isFragmentActivity) {
            // Popups are removed before the fragment hooks go away.
            CpInvitationPopupHost.teardownPopups(activity, 0);
        }

        FragmentActivity fragmentActivity;
        if (isFragmentActivity) {
            fragmentActivity = (FragmentActivity) activity;
        } else {
            fragmentActivity = null;
        }
        if (fragmentActivity != null) {
            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks);
            }
        }

        // Forget the tracked activity and cancel its pending work.
        Reference reference = activityRef;
        // Cleared only if the destroyed activity is the one being tracked. For example, when A is
        // destroyed after B has resumed, the reference points to B and stays. A reference already
        // cleared by the collector yields null, which never equals the activity.
        if ((reference != null ? (FragmentActivity) reference.get() : null) == activity) {
            activityRef = null;
            Job job = collectJob;
            if (job != null) {
                job.cancel((java.util.concurrent.CancellationException) null);
            }
            collectJob = null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (activity instanceof FragmentActivity) {
            CpInvitationPopupHost.teardownPopups(activity, 0);
        }

        // Forget the tracked activity and cancel its pending work.
        Reference reference = activityRef;
        // Pausing clears the tracked activity, so later work never targets an activity that has
        // left the foreground.
        if ((reference != null ? (FragmentActivity) reference.get() : null) == activity) {
            activityRef = null;
            Job job = collectJob;
            if (job != null) {
                job.cancel((java.util.concurrent.CancellationException) null);
            }
            collectJob = null;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Plain activities leave the previous reference untouched.
        if (!(activity instanceof FragmentActivity)) {
            return;
        }

        // A weak reference, so this static field does not keep the activity alive after it is
        // destroyed.
        activityRef = new WeakReference<>((FragmentActivity) activity);
        // The signed-in user's pending invitations load once a session (again after a change of user).
        initializer.initialize();

        // Runs the resume job in the activity's own lifecycle scope, so it stops when that
        // activity is destroyed.
        CoroutineLauncher.launch(
                LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) activity),
                null,
                null,
                (scope, c) -> new ActivityResumedJob(activity).invoke(c),
                3
        );
    }

    /**
     * Saving state, start and stop need no handling; only create, resume, pause and destroy drive
     * this host.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
