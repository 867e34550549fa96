package unnamed;

/**
 * No-op onBegin and onFinish, so subclasses override only the callbacks they need.
 */
public abstract class EmptyCallbacks implements PairedCallback {
    @Override
    public void onBegin() {
    }

    @Override
    public void onFinish() {
    }
}
