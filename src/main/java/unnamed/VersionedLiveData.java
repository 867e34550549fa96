/*
 * A MutableLiveData that counts value changes in version. Every observer is wrapped in a
 * VersionedObserver that records the version current at registration, or -1 for
 * observeIgnoringVersion. removeObserver wraps plain observers the same way, because only wrappers
 * are ever registered.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicInteger;

public final class VersionedLiveData<T> extends MutableLiveData<T> {
    /**
     * The counter starts at -1, so the first setValue brings it to 0.
     */
    public final AtomicInteger version = new AtomicInteger(-1);
    
    public final void clearValue() {
        // Calling super.setValue here bypasses the counter, so clearing a value leaves version
        // unchanged.
        super.setValue(null);
    }
    
    public final void observeIgnoringVersion(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, new VersionedObserver(this, observer, -1));
    }
    
    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, new VersionedObserver(this,
                observer, version.get()));
    }
    
    @Override
    public final void observeForever(Observer<? super T> observer) {
        super.observeForever(new VersionedObserver(this, observer, version.get()));
    }
    
    @Override
    public final void removeObserver(Observer<? super T> observer) {
        // Any other observer is wrapped with -1 before removal, since LiveData itself holds only
        // wrappers.
        if (observer.getClass().isAssignableFrom(VersionedObserver.class))
                super.removeObserver(observer);
        else super.removeObserver(new VersionedObserver(this, observer, -1));
    }
    
    @Override
    public final void setValue(T value) {
        // The version is raised before the value is published, so observers already see the new
        // count when they are notified.
        version.getAndIncrement();
        super.setValue(value);
    }
}
