/*
 * Sets the lifecycle calls and state queries that an image load request must support.
 */
package unnamed;

public interface ImageRequest {
    void begin();

    void clear();

    boolean isRunning();

    boolean isComplete();

    boolean isCancelled();

    boolean isResourceSet();

    boolean isEquivalentTo(ImageRequest other);

    void pause();
}
