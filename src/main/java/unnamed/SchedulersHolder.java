package unnamed;

/**
 * The static initializer checks each scheduler source for null and fails class loading on the
 * first null.
 */
public abstract class SchedulersHolder {

    // RxJava's Schedulers: the single scheduler, from the served library (its null checks of the
    // other schedulers are the library's own initialization).
    public static final io.reactivex.rxjava3.core.Scheduler scheduler =
            io.reactivex.rxjava3.schedulers.Schedulers.single();
}
