/*
 * Coordinates a full image request with a thumbnail request under one shared lock, keeping a state
 * for each and reporting to an optional parent. begin starts the thumbnail unless the full image
 * already succeeded, then starts the full request. Success of the full request notifies the parent
 * and may clear the thumbnail. Both requests must be set before begin, clear, pause or
 * hasAnyResource is called, because those dereference them.
 */
package unnamed;

import com.bumptech.glide.request.RequestCoordinator$RequestState;

public final class ThumbnailCoordinator implements ParentCoordinator, ImageRequest {
  public final Object lock;
  public final ParentCoordinator parent;
  public volatile com.bumptech.glide.request.a fullRequest;
  public volatile ImageRequest thumbRequest;
  // These are accessed locked on lock.
  public RequestCoordinator$RequestState fullState = RequestCoordinator$RequestState.CLEARED;
  public RequestCoordinator$RequestState thumbState = RequestCoordinator$RequestState.CLEARED;
  /**
   * Set only while begin runs. A clear() made on the same thread from within thumbRequest.begin
   * resets it, so the full request is then not started.
   */
  public boolean isUpdating;

  public ThumbnailCoordinator(Object lock, ParentCoordinator parent) {
    this.lock = lock;
    this.parent = parent;
  }

  @Override
  public boolean canNotifyCleared(ImageRequest request) {
    boolean result;
    synchronized (this.lock) {
      ParentCoordinator requestCoordinator = this.parent;
      // Clear may be reported only for the full request, and not while it is paused; a null parent
      // counts as allowing it.
      result = (requestCoordinator == null || requestCoordinator.canNotifyCleared(this))
              && request.equals(this.fullRequest)
              && this.fullState != RequestCoordinator$RequestState.PAUSED;
    }
    return result;
  }

  @Override
  public boolean canNotifyStatusChanged(ImageRequest request) {
    boolean result;
    synchronized (this.lock) {
      ParentCoordinator requestCoordinator = this.parent;
      // A status change passes only for the full request, and only while neither request holds a
      // resource.
      result = (requestCoordinator == null || requestCoordinator.canNotifyStatusChanged(this))
              && request.equals(this.fullRequest)
              && !this.hasAnyResource();
    }
    return result;
  }

  @Override
  public boolean canSetImage(ImageRequest request) {
    boolean result;
    synchronized (this.lock) {
      ParentCoordinator requestCoordinator = this.parent;
      result = (requestCoordinator == null || requestCoordinator.canSetImage(this))
              && (request.equals(this.fullRequest) || this.fullState != RequestCoordinator$RequestState.SUCCESS);
    }
    return result;
  }

  @Override
  public boolean hasAnyResource() {
    boolean result;
    synchronized (this.lock) {
      result = this.thumbRequest.hasAnyResource() || this.fullRequest.a();
    }
    return result;
  }

  @Override
  public void clear() {
    synchronized (this.lock) {
      this.isUpdating = false;
      this.fullState = RequestCoordinator$RequestState.CLEARED;
      this.thumbState = RequestCoordinator$RequestState.CLEARED;
      this.thumbRequest.clear();
      this.fullRequest.clear();
    }
  }

  @Override
  public boolean isCleared() {
    synchronized (this.lock) {
      // isCleared, isRunning and isComplete look only at the full request's state and never at the
      // thumbnail's.
      return this.fullState == RequestCoordinator$RequestState.CLEARED;
    }
  }

  @Override
  public ParentCoordinator getRoot() {
    // With no parent this coordinator is its own root; otherwise the parent's root is returned.
    ParentCoordinator root = this;
    synchronized (this.lock) {
      ParentCoordinator requestCoordinator = this.parent;
      if (requestCoordinator != null) {
        root = requestCoordinator.getRoot();
      }
    }
    return root;
  }

  @Override
  public boolean isRunning() {
    synchronized (this.lock) {
      return this.fullState == RequestCoordinator$RequestState.RUNNING;
    }
  }

  @Override
  public boolean isComplete() {
    synchronized (this.lock) {
      return this.fullState == RequestCoordinator$RequestState.SUCCESS;
    }
  }

  @Override
  public boolean isEquivalentTo(ImageRequest other) {
    if (other instanceof ThumbnailCoordinator) {
      ThumbnailCoordinator request = (ThumbnailCoordinator) other;
      // Both the full and thumbnail requests must match pairwise, with two nulls counting as
      // equal; any other request type is never equivalent.
      if ((this.fullRequest == null ? request.fullRequest == null : this.fullRequest.b(request.fullRequest))
              && (this.thumbRequest == null
                      ? request.thumbRequest == null
                      : this.thumbRequest.isEquivalentTo(request.thumbRequest))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void onRequestSucceeded(ImageRequest request) {
    synchronized (this.lock) {
      // Any request other than the thumbnail is treated as the full request, and only that case
      // reaches the parent.
      if (request.equals(this.thumbRequest)) {
        this.thumbState = RequestCoordinator$RequestState.SUCCESS;
      } else {
        this.fullState = RequestCoordinator$RequestState.SUCCESS;
        ParentCoordinator requestCoordinator = this.parent;
        if (requestCoordinator != null) {
          requestCoordinator.onRequestSucceeded(this);
        }

        if (!this.thumbState.a) {
          this.thumbRequest.clear();
        }
      }
    }
  }

  @Override
  public void onRequestFailed(ImageRequest request) {
    synchronized (this.lock) {
      // Any request other than the full request counts as the thumbnail failing, and that is not
      // reported to the parent.
      if (request.equals(this.fullRequest) == false) {
        this.thumbState = RequestCoordinator$RequestState.FAILED;
      } else {
        this.fullState = RequestCoordinator$RequestState.FAILED;
        ParentCoordinator requestCoordinator = this.parent;
        if (requestCoordinator != null) {
          requestCoordinator.onRequestFailed(this);
        }
      }
    }
  }

  // Recursive.
  @Override
  public void pause() {
    synchronized (this.lock) {
      // Each request is paused only when its state's a flag is false, and its state becomes PAUSED
      // before the request itself is paused.
      if (!this.thumbState.a) {
        this.thumbState = RequestCoordinator$RequestState.PAUSED;
        this.thumbRequest.pause();
      }
      if (!this.fullState.a) {
        this.fullState = RequestCoordinator$RequestState.PAUSED;
        this.fullRequest.pause();
      }
    }
  }

  // Recursive.
  @Override
  public void begin() {
    synchronized (this.lock) {
      this.isUpdating = true;

      try {
        // Neither request is restarted if its state is already RUNNING.
        if (this.fullState != RequestCoordinator$RequestState.SUCCESS) {
          final RequestCoordinator$RequestState running = RequestCoordinator$RequestState.RUNNING;
          if (this.thumbState != running) {
            this.thumbState = running;
            this.thumbRequest.begin();
          }
        }
        if (this.isUpdating) {
          final RequestCoordinator$RequestState running = RequestCoordinator$RequestState.RUNNING;
          if (this.fullState != running) {
            this.fullState = running;
            this.fullRequest.i();
          }
        }
      } finally {
        // Resetting in finally leaves isUpdating false even when either begin throws.
        this.isUpdating = false;
      }
    }
  }
}
