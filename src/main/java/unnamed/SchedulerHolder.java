/*
 * Keeps one shared instance in a static field, created when the class is first initialized.
 */
package unnamed;

public abstract class SchedulerHolder {
    public static final io.reactivex.rxjava3.internal.schedulers.a singleScheduler = new io.reactivex.rxjava3.internal.schedulers.a();
}
