package unnamed;

import androidx.lifecycle.Observer;

/**
 * The wrapper VersionedLiveData registers for each observer: it passes on only values set after
 * the version it was registered with, so a new observer does not get the value already held
 * (version -1 passes on the held value too). Two wrappers are equal when they wrap the same
 * observer, which lets removeObserver find the wrapper from the plain observer.
 */
public final class VersionedObserver<T> implements Observer<T> {
    private final VersionedLiveData<T> liveData;
    private final Observer<? super T> observer;
    private int version;

    public VersionedObserver(VersionedLiveData<T> liveData, Observer<? super T> observer, int version) {
        this.liveData = liveData;
        this.observer = observer;
        this.version = version;
    }

    @Override
    public void onChanged(T value) {
        int current = liveData.version.get();
        if (current <= version) return;
        version = current;
        observer.onChanged(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VersionedObserver && observer.equals(((VersionedObserver<?>) other).observer);
    }

    @Override
    public int hashCode() {
        return observer.hashCode();
    }
}
