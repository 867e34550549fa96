/*
 * Loads a drawable into a view once the view has been laid out, with a default transformation and
 * rounded corners, using the view's measured size.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class GlideLayoutChangeListener implements View.OnLayoutChangeListener {
    public final float cornerRadius;
    public final Drawable drawable;
    public final View view;
    public final String url;

    public GlideLayoutChangeListener(View view, Drawable drawable, float cornerRadius, String url) {
        this.view = view;
        this.drawable = drawable;
        this.cornerRadius = cornerRadius;
        this.url = url;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself first limits the load to the first layout, even if the view is laid out
        // again.
        this.view.removeOnLayoutChangeListener(this);
        // The measured width and height are read here because they are only valid after layout.
        // cornerRadius is truncated to int, so 7.9 becomes 7.
        BaseRequestBuilder request = (BaseRequestBuilder) ((BaseRequestBuilder) com.bumptech.glide.a.f(this.view).j(this.drawable).R(new DefaultTransformation(), new RoundedCornersTransform((int) this.cornerRadius))).A(this.view.getMeasuredWidth(), this.view.getMeasuredHeight());
        request.a0(new ObserverWrapper(this, 1), null, request, CloseUtilsKt.executor);
    }
}
