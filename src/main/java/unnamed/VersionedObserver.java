package unnamed;

import androidx.lifecycle.Observer;

/**
 * Wraps an observer of a VersionedLiveData together with the version current when it registered;
 * it passes on only values set after that, so a new observer does not get the old value again.
 * Two wrappers of the same observer are equal, so removeObserver finds the registered one.
 */
public final class VersionedObserver<T> implements Observer<T> {
    private final VersionedLiveData<?> liveData;
    private final Observer<? super T> observer;
    private final int startVersion;

    public VersionedObserver(VersionedLiveData<?> liveData, Observer<? super T> observer, int startVersion) {
        this.liveData = liveData;
        this.observer = observer;
        this.startVersion = startVersion;
    }

    @Override
    public void onChanged(T value) {
        if (liveData.version.get() > startVersion) observer.onChanged(value);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof VersionedObserver && observer.equals(((VersionedObserver<?>) other).observer);
    }

    @Override
    public int hashCode() {
        return observer.hashCode();
    }
}
